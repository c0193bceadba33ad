package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * A player in the ranking table.
 */
class CupRankingPlayer {
    companion object {
        /**
         * One member of the CupRankingPlayerWrapper union; only the name is declared.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupRankingPlayer").build()
    }
}

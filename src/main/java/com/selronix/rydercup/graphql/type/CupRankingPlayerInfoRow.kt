package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * A row in the ranking table that has no associated player data
 */
class CupRankingPlayerInfoRow {
    companion object {
        /**
         * The other member of the CupRankingPlayerWrapper union; it is matched by this name.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupRankingPlayerInfoRow").build()
    }
}

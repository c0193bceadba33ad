package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

/**
 * A union of the possible row types in the ranking table.
 */
class CupRankingPlayerWrapper {
    companion object {
        /**
         * A row is either CupRankingPlayer or CupRankingPlayerInfoRow; CupRankingTotal is not a
         * member.
         */
        val type: UnionType = UnionType(name = "CupRankingPlayerWrapper",
        CupRankingPlayer.type,
        CupRankingPlayerInfoRow.type)
    }
}

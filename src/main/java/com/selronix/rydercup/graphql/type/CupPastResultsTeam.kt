package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Information for a given team on a single date.
 */
class CupPastResultsTeam {
    companion object {
        /**
         * Name-only descriptor; no interfaces or key fields are declared here.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupPastResultsTeam").build()
    }
}

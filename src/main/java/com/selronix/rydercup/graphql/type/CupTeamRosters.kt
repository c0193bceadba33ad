package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Representation of a single cup team rosters (Team Representation, Past Captains...).
 */
class CupTeamRosters {
    companion object {
        /**
         * Name-only descriptor, matched against the schema type name exactly.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupTeamRosters").build()
    }
}

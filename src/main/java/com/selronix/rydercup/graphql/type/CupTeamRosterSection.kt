package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * A developer-friendly way to reference team roster data
 */
class CupTeamRosterSection {
    companion object {
        /**
         * Carries only the type name; no interfaces or key fields are set.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupTeamRosterSection").build()
    }
}

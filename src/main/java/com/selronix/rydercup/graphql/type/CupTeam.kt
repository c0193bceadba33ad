package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Team information for a cup event.
 */
class CupTeam {
    companion object {
        /**
         * Name-only descriptor; no interfaces or key fields are declared.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupTeam").build()
    }
}

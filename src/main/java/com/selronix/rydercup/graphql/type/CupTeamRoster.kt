/*
 * Declares the GraphQL object type CupTeamRoster through a descriptor carrying only its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Individual team's roster data
 */
class CupTeamRoster {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CupTeamRoster").build()
    }
}

/*
 * Exposes a name-only descriptor for the GraphQL object type CurrentLeaderSponsors.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CurrentLeaderSponsors {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CurrentLeaderSponsors").build()
    }
}

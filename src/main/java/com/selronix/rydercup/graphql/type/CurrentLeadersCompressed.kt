/*
 * Exposes a name-only descriptor for the GraphQL object type CurrentLeadersCompressed.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CurrentLeadersCompressed {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CurrentLeadersCompressed").build()
    }
}

/*
 * Declares the GraphQL object type CurrentLeaders by name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CurrentLeaders {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CurrentLeaders").build()
    }
}

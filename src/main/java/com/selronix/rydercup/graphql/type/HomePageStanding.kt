/*
 * Holds the GraphQL object type descriptor for HomePageStanding, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HomePageStanding {
    companion object {
        val type: ObjectType = ObjectType.Builder("HomePageStanding").build()
    }
}

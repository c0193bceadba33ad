/*
 * Declares the GraphQL object type CupPastResultsYear as a descriptor built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Information for a single event.
 */
class CupPastResultsYear {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CupPastResultsYear").build()
    }
}

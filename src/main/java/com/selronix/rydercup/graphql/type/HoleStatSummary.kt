/*
 * Holds the GraphQL object type descriptor for HoleStatSummary, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HoleStatSummary {
    companion object {
        val type: ObjectType = ObjectType.Builder("HoleStatSummary").build()
    }
}

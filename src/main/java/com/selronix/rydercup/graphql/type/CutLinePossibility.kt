/*
 * Exposes a name-only descriptor for the GraphQL object type CutLinePossibility.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CutLinePossibility {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CutLinePossibility").build()
    }
}

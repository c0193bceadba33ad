/*
 * Declares the GraphQL object type CutLineInfo by name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CutLineInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CutLineInfo").build()
    }
}

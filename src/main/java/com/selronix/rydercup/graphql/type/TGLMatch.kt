/*
 * Registers the GraphQL object type named TGLMatch as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TGLMatch {
    companion object {
        val type: ObjectType = ObjectType.Builder("TGLMatch").build()
    }
}

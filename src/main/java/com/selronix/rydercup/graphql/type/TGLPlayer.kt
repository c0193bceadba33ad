/*
 * Registers the GraphQL object type named TGLPlayer as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TGLPlayer {
    companion object {
        val type: ObjectType = ObjectType.Builder("TGLPlayer").build()
    }
}

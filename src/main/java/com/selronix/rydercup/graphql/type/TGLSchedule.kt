/*
 * Registers the GraphQL object type named TGLSchedule as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TGLSchedule {
    companion object {
        val type: ObjectType = ObjectType.Builder("TGLSchedule").build()
    }
}

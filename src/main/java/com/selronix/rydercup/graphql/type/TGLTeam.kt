/*
 * Registers the GraphQL object type named TGLTeam as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TGLTeam {
    companion object {
        val type: ObjectType = ObjectType.Builder("TGLTeam").build()
    }
}

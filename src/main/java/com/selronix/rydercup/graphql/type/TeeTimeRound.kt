/*
 * Registers the GraphQL object type named TeeTimeRound as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeeTimeRound {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeeTimeRound").build()
    }
}

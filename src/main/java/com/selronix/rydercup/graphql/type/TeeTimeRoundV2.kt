/*
 * Registers the GraphQL object type named TeeTimeRoundV2 as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeeTimeRoundV2 {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeeTimeRoundV2").build()
    }
}

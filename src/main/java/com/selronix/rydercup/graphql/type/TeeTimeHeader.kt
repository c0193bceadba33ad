/*
 * Registers the GraphQL object type named TeeTimeHeader as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeeTimeHeader {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeeTimeHeader").build()
    }
}

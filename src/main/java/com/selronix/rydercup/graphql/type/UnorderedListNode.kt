package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class UnorderedListNode {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type UnorderedListNode, with only its
         * name set.
         */
        val type = ObjectType.Builder("UnorderedListNode").build()
    }
}

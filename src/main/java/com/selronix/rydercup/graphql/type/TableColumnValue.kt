/*
 * Declares the GraphQL union TableColumnValue, whose possible members are the TableColumnSegment
 * and UnorderedListNode object types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class TableColumnValue {
    companion object {
        val type: UnionType = UnionType(
                name = "TableColumnValue",
                TableColumnSegment.type, UnorderedListNode.type
            )
    }
}

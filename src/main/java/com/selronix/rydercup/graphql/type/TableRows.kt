/*
 * Declares the GraphQL union TableRows, whose members are the TableHeaderRow and TableDataRow
 * types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class TableRows {
    companion object {
        val type: UnionType = UnionType(
                name = "TableRows",
                TableHeaderRow.type, TableDataRow.type
            )
    }
}

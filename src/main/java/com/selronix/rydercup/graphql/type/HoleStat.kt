/*
 * Defines the HoleStat GraphQL union, whose possible types are the CourseHoleStats and SummaryRow
 * object types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class HoleStat {
    companion object {
        val type: UnionType = UnionType(
            name = "HoleStat",
            CourseHoleStats.type,
            SummaryRow.type
        )
    }
}

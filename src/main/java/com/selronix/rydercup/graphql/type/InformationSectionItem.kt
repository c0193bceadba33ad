/*
 * Describes the InformationSectionItem union, so each item resolves to either Abbreviations or
 * Legend.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class InformationSectionItem {
  companion object {
    val type: UnionType = UnionType("InformationSectionItem",
        Abbreviations.type,
        Legend.type
    )
  }
}

/*
 * Describes the GraphQL union PromoItem, whose members are the PromoSection,
 * PromoSectionNewsSection and FieldPromoSection object types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class PromoItem {
  companion object {
    val type: UnionType = UnionType(
      "PromoItem",
      PromoSection.type,
      PromoSectionNewsSection.type,
      FieldPromoSection.type
    )
  }
}

/*
 * Holds the Apollo schema descriptor for the GraphQL object type FieldPromoSection.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FieldPromoSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("FieldPromoSection").build()
  }
}

/*
 * Builds the ObjectType descriptor for RelatedFact from its type name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * Persona related fact
 *
 */
class RelatedFact {
  companion object {
    val type: ObjectType = ObjectType.Builder("RelatedFact").build()
  }
}

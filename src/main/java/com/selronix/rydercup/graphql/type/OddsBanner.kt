package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * OddsBanner Object - This Object will represent the Banner Image and Title for the Betting
 * Section
 */
class OddsBanner {
  companion object {
    /**
     * Name string must equal the schema type name character for character.
     */
    val type: ObjectType = ObjectType.Builder("OddsBanner").build()
  }
}

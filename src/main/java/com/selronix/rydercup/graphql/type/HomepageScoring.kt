/*
 * Declares the schema object type "HomepageScoring" through its companion object's type
 * descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HomepageScoring {
  companion object {
    val type: ObjectType = ObjectType.Builder("HomepageScoring").build()
  }
}

/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MajorTimeline.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MajorTimeline {
  companion object {
    val type: ObjectType = ObjectType.Builder("MajorTimeline").build()
  }
}

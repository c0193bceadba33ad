/*
 * Holds the Apollo object type descriptor for the GraphQL type AudioStream.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class AudioStream {
  companion object {
    val type: ObjectType = ObjectType.Builder("AudioStream").build()
  }
}

/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type Message.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Message {
  companion object {
    val type: ObjectType = ObjectType.Builder("Message").build()
  }
}

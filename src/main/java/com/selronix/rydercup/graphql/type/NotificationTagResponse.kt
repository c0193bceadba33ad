/*
 * Declares the schema object type named NotificationTagResponse, with only a name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class NotificationTagResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("NotificationTagResponse").build()
  }
}

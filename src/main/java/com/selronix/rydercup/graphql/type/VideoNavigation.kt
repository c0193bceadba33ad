/*
 * Declares one shared schema object type descriptor named VideoNavigation.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class VideoNavigation {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoNavigation").build()
  }
}

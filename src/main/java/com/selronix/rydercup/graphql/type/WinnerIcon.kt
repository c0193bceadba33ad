/*
 * Declares one shared schema object type descriptor named WinnerIcon.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class WinnerIcon {
  companion object {
    val type: ObjectType = ObjectType.Builder("WinnerIcon").build()
  }
}

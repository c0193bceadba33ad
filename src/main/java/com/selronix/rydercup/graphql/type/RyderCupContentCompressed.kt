/*
 * Holds one shared schema descriptor for the RyderCupContentCompressed object type, built only
 * from its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class RyderCupContentCompressed {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupContentCompressed").build()
  }
}

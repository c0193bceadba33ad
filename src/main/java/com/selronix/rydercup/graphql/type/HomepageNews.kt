/*
 * Declares the schema object type "HomepageNews". It is a member of both the HomepageFragment and
 * KopFragment unions.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HomepageNews {
  companion object {
    val type: ObjectType = ObjectType.Builder("HomepageNews").build()
  }
}

/*
 * Declares the schema object type "HomepageProgramStanding", a member of the HomepageFragment
 * union.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HomepageProgramStanding {
  companion object {
    val type: ObjectType = ObjectType.Builder("HomepageProgramStanding").build()
  }
}

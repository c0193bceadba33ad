/*
 * Declares the schema object type "HospitalityCard" through its companion object's type
 * descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HospitalityCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("HospitalityCard").build()
  }
}

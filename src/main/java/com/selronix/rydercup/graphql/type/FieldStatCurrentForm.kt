/*
 * Holds the Apollo schema descriptor for FieldStatCurrentForm, which the FieldStatPlayer union
 * lists as a member.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Current form stats
 */
class FieldStatCurrentForm {
  companion object {
    val type: ObjectType = ObjectType.Builder("FieldStatCurrentForm").build()
  }
}

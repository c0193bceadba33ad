package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FinishStatValue {
  companion object {
    /**
     * Must match the schema typename FinishStatValue exactly, case included.
     */
    val type: ObjectType = ObjectType.Builder("FinishStatValue").build()
  }
}

/*
 * Defines GroupStageRankings, exposing its Apollo ObjectType, built once, through the companion
 * object.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupStageRankings {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupStageRankings").build()
  }
}

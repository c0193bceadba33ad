/*
 * Exposes an Apollo ObjectType descriptor named RyderCupTopicOption, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class RyderCupTopicOption {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "RyderCupTopicOption"
    ).build()
  }
}

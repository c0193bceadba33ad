/*
 * Exposes ScorecardCompressedV3 as an Apollo ObjectType carrying only its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ScorecardCompressedV3 {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ScorecardCompressedV3"
    ).build()
  }
}

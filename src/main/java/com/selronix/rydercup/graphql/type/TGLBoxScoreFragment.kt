/*
 * Names the GraphQL object type TGLBoxScoreFragment through its companion descriptor; the class
 * keeps no state.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TGLBoxScoreFragment(
) {

  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TGLBoxScoreFragment")
        .build()
  }
}

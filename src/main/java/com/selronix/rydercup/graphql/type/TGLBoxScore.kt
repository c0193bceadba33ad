/*
 * Names the GraphQL object type TGLBoxScore; instances of the class carry no state.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TGLBoxScore(
) {

  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TGLBoxScore")
        .build()
  }
}

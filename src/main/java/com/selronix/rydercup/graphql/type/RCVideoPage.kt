/*
 * Exposes an Apollo ObjectType descriptor naming the GraphQL type RCVideoPage.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class RCVideoPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RCVideoPage").build()
  }
}

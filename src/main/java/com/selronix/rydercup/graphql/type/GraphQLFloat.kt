/*
 * Maps the GraphQL scalar "Float" to kotlin.Double, not kotlin.Float.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}

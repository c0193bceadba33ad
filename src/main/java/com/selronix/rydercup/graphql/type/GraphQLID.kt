/*
 * Maps the GraphQL scalar "ID" to the Kotlin class name kotlin.String.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}

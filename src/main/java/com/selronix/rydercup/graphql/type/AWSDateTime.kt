/*
 * Declares the GraphQL custom scalar AWSDateTime and maps it to kotlin.Any.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class AWSDateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("AWSDateTime", "kotlin.Any")
  }
}

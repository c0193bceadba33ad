/*
 * Declares the GraphQL custom scalar AWSTimestamp and maps it to kotlin.Any.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class AWSTimestamp {
  companion object {
    val type: CustomScalarType = CustomScalarType("AWSTimestamp", "kotlin.Any")
  }
}

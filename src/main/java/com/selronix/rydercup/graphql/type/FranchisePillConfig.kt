/*
 * Holds an Apollo object-type descriptor for the schema type "FranchisePillConfig".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FranchisePillConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("FranchisePillConfig").build()
  }
}

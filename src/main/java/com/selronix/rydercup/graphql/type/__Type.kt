/*
 * Declares the Apollo ObjectType for __Type, along with the includeDeprecated argument definitions
 * for its fields and enumValues fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class __Type {
  companion object {
    /**
     * Both definitions share the argument name includeDeprecated, so only the property prefix
     * tells which field each one belongs to.
     */
    val __fields_includeDeprecated: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeDeprecated")
    .build()

    val __enumValues_includeDeprecated: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeDeprecated")
    .build()

    val type: ObjectType = ObjectType.Builder("__Type").build()
  }
}

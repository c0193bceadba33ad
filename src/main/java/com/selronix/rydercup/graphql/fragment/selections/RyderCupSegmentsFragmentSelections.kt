/*
 * Selects a single field, value, typed as a plain GraphQLString without notNull(), so the
 * segment's value is allowed to be null.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.selronix.rydercup.graphql.type.GraphQLString

object RyderCupSegmentsFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )
}

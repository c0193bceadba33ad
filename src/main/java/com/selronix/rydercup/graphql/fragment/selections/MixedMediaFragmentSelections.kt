/*
 * Requests a single required string field, payload, and asks for nothing else from a mixed media
 * object.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString

public object MixedMediaFragmentSelections {
  public val __root: List<CompiledSelection>

  init {
    __root = listOf(
      CompiledField.Builder(
        name = "payload",
        type = GraphQLString.type.notNull()
      ).build()
    )
  }
}

/*
 * Requests the text and link of a call to action. Both are non-null strings.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString

public object RyderCupCTAFragmentSelections {
  public val __root: List<CompiledSelection>

  init {
    __root = listOf(
      CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "link",
        type = GraphQLString.type.notNull()
      ).build()
    )
  }
}

/*
 * Lists the fields requested for a player stat as a fixed set of Apollo compiled selections. The
 * stat's name and its value are both strings, and its color is a StatColor enum. All three are
 * non-null, so a response that is missing any of them does not fit this shape.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.StatColor

public object CategoryPlayerStatFragmentSelections {
  public val __root: List<CompiledSelection>

  init {
    __root = listOf(
      CompiledField.Builder(
        name = "statName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "statValue",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "color",
        type = StatColor.type.notNull()
      ).build()
    )
  }
}

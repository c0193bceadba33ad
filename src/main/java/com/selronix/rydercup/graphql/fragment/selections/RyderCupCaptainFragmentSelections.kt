/*
 * Requests a captain's display name, first name and last name. All three are required strings.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString

public object RyderCupCaptainFragmentSelections {
  public val __root: List<CompiledSelection>

  init {
    __root = listOf(
      CompiledField.Builder(
        name = "displayName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "firstName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "lastName",
        type = GraphQLString.type.notNull()
      ).build()
    )
  }
}

/*
 * Describes the argument-free query for content search options: one non-null root field whose
 * object is read through __typename plus a fragment conditioned on RyderCupMediaSearchOptions.
 */
package com.selronix.rydercup.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.fragment.selections.ContentOptionsFragmentSelections
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.RyderCupMediaSearchOptions

public object GetRyderCupContentOptionsQuerySelections {
  /**
   * The selections from ContentOptionsFragmentSelections apply only when the returned __typename
   * equals RyderCupMediaSearchOptions, the single listed possible type. This list is declared
   * before __root so it is already set when __root embeds it.
   */
  private val __ryderCupContentOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupMediaSearchOptions",
      possibleTypes = listOf("RyderCupMediaSearchOptions")
    ).selections(
      selections = ContentOptionsFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ryderCupContentOptions",
      type = RyderCupMediaSearchOptions.type.notNull()
    ).selections(__ryderCupContentOptions).build()
  )
}

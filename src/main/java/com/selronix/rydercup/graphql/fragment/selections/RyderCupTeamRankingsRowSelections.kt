/*
 * Resolves a rankings row to its concrete type: after __typename, one inline fragment matches
 * InformationRow and another matches StatDetailsPlayer, and only the one whose type condition
 * equals the row's __typename contributes fields.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString

object RyderCupTeamRankingsRowSelections {
  /**
   * Wraps the information-row fields in a second inline fragment on the same type, again preceded
   * by __typename, so the row fields come from RyderCupInformationRowFragmentSelections.__root.
   */
  private val __onInformationRow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InformationRow",
      possibleTypes = listOf("InformationRow")
    ).selections(
      selections = RyderCupInformationRowFragmentSelections.__root
    ).build()
  )

  private val __onStatDetailsPlayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatDetailsPlayer",
      possibleTypes = listOf("StatDetailsPlayer")
    ).selections(
      selections = StatDetailsPlayerFragmentSelections.__root
    ).build()
  )

  /**
   * Both branches reference the private lists above, which must already be set when this
   * initializer runs; Kotlin initializes object properties in source order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InformationRow",
      possibleTypes = listOf("InformationRow")
    ).selections(
      selections = __onInformationRow
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatDetailsPlayer",
      possibleTypes = listOf("StatDetailsPlayer")
    ).selections(
      selections = __onStatDetailsPlayer
    ).build()
  )
}

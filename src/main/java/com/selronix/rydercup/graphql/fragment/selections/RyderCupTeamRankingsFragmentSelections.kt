/*
 * Builds the rankings fragment for both teams: banner and last-updated strings, ranking rows,
 * optional tooltips, a default-team flag and one nullable qualified index per side. The US and
 * European sides use parallel private sub-selections with identical content. Each asks for
 * __typename and then applies an inline fragment that hands off to the shared row or tooltip
 * selections. Row sub-selections use RyderCupRankingsRow as the type condition, with
 * StatDetailsPlayer and InformationRow as its possible types, so RyderCupTeamRankingsRowSelections
 * resolves the concrete row type further down.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLBoolean
import com.selronix.rydercup.graphql.type.GraphQLInt
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.RyderCupRankingsRow
import com.selronix.rydercup.graphql.type.ToolTipComponent

object RyderCupTeamRankingsFragmentSelections {
  /**
   * possibleTypes lists the two concrete types a RyderCupRankingsRow entry can take; the
   * __typename returned with each row tells which one applies.
   */
  private val __usRankings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupRankingsRow",
      possibleTypes = listOf("StatDetailsPlayer", "InformationRow")
    ).selections(
      selections = RyderCupTeamRankingsRowSelections.__root
    ).build()
  )

  private val __euroRankings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupRankingsRow",
      possibleTypes = listOf("StatDetailsPlayer", "InformationRow")
    ).selections(
      selections = RyderCupTeamRankingsRowSelections.__root
    ).build()
  )

  /**
   * possibleTypes names only ToolTipComponent itself, so this inline fragment applies to every
   * tooltip entry.
   */
  private val __usToolTips: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ToolTipComponent",
      possibleTypes = listOf("ToolTipComponent")
    ).selections(
      selections = RyderCupTooltipsSelections.__root
    ).build()
  )

  private val __euroToolTips: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ToolTipComponent",
      possibleTypes = listOf("ToolTipComponent")
    ).selections(
      selections = RyderCupTooltipsSelections.__root
    ).build()
  )

  /**
   * Rankings lists are notNull().list().notNull(), meaning non-null lists of non-null rows. The
   * tooltip lists drop the outer notNull(), so a whole tooltip list may be null, though no entry
   * inside it may be. The sub-selection lists above must be set before this initializer runs,
   * which Kotlin guarantees through declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "usBanner",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "euroBanner",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usLastUpdated",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "euroLastUpdated",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usRankings",
      type = RyderCupRankingsRow.type.notNull().list().notNull()
    ).selections(
      selections = __usRankings
    ).build(),
    CompiledField.Builder(
      name = "euroRankings",
      type = RyderCupRankingsRow.type.notNull().list().notNull()
    ).selections(
      selections = __euroRankings
    ).build(),
    CompiledField.Builder(
      name = "usToolTips",
      type = ToolTipComponent.type.notNull().list()
    ).selections(
      selections = __usToolTips
    ).build(),
    CompiledField.Builder(
      name = "euroToolTips",
      type = ToolTipComponent.type.notNull().list()
    ).selections(
      selections = __euroToolTips
    ).build(),
    CompiledField.Builder(
      name = "defaultUS",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usQualifiedIndex",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "europeQualifiedIndex",
      type = GraphQLInt.type
    ).build()
  )
}

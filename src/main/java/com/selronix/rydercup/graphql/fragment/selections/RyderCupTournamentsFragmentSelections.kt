/*
 * Covers a lighter per-tournament summary: year, scores and team logo strings as scalars, a
 * nullable winner, and an optional course nested through the shared course fragment.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLInt
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.RyderCupCourse

object RyderCupTournamentsFragmentSelections {
  /**
   * This has the same shape as the course sub-selection in RyderCupTournamentFragmentSelections:
   * __typename first, then an inline fragment on RyderCupCourse that reads
   * RyderCupCourseFragmentSelections.__root.
   */
  private val __course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupCourse",
      possibleTypes = listOf("RyderCupCourse")
    ).selections(
      selections = RyderCupCourseFragmentSelections.__root
    ).build()
  )

  /**
   * Unlike the full tournament fragment, winner has no notNull() here, so a summary may carry a
   * null winner while year, both scores and both logos stay required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usScore",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "winner",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "euroScore",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usTeamLogo",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "euroTeamLogo",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = RyderCupCourse.type
    ).selections(
      selections = __course
    ).build()
  )
}

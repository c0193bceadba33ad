/*
 * Sets out the tournament fragment: year, winner and both scores as non-null scalars, the two
 * teams as required nested objects, and course and history info as optional nested objects. Each
 * nested field gets its own private sub-selection of __typename plus an inline fragment that
 * delegates to another fragment's __root, so team, course and history fields are defined once and
 * reused. The usTeam and euroTeam sub-selections are identical, and both point to
 * RyderCupTeamFragmentSelections.__root.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLInt
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.HistoryInfo
import com.selronix.rydercup.graphql.type.RyderCupCourse
import com.selronix.rydercup.graphql.type.RyderCupTeam

object RyderCupTournamentFragmentSelections {
  /**
   * This list stays separate even though __euroTeam has the same content; referencing
   * RyderCupTeamFragmentSelections here initializes that object first if it has not yet been
   * initialized.
   */
  private val __usTeam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupTeam",
      possibleTypes = listOf("RyderCupTeam")
    ).selections(
      selections = RyderCupTeamFragmentSelections.__root
    ).build()
  )

  private val __euroTeam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupTeam",
      possibleTypes = listOf("RyderCupTeam")
    ).selections(
      selections = RyderCupTeamFragmentSelections.__root
    ).build()
  )

  /**
   * The course field type has no notNull(), so a null course carries no nested data and these
   * selections then yield nothing.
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

  private val __historyInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HistoryInfo",
      possibleTypes = listOf("HistoryInfo")
    ).selections(
      selections = RyderCupHistoryInfoFragmentSelections.__root
    ).build()
  )

  /**
   * The scores are strings rather than integers, while year is a non-null GraphQLInt; course and
   * historyInfo are the only nullable fields in this selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "winner",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usTeam",
      type = RyderCupTeam.type.notNull()
    ).selections(
      selections = __usTeam
    ).build(),
    CompiledField.Builder(
      name = "euroTeam",
      type = RyderCupTeam.type.notNull()
    ).selections(
      selections = __euroTeam
    ).build(),
    CompiledField.Builder(
      name = "usScore",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "euroScore",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = RyderCupCourse.type
    ).selections(
      selections = __course
    ).build(),
    CompiledField.Builder(
      name = "historyInfo",
      type = HistoryInfo.type
    ).selections(
      selections = __historyInfo
    ).build()
  )
}

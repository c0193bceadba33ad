/*
 * Describes the argument-free query listing tournament overviews. The root field returns a list,
 * and each element is read through __typename plus a RyderCupTournamentOverview fragment.
 */
package com.selronix.rydercup.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.fragment.selections.RyderCupTournamentsFragmentSelections
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.RyderCupTournamentOverview

public object GetRyderCupTournamentsQuerySelections {
  private val __ryderCupTournaments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupTournamentOverview",
      possibleTypes = listOf("RyderCupTournamentOverview")
    ).selections(
      selections = RyderCupTournamentsFragmentSelections.__root
    ).build()
  )

  /**
   * The type is [RyderCupTournamentOverview!]!, so neither the list nor any element may be null,
   * while an empty list is still valid. The selections in __ryderCupTournaments apply to each
   * element separately.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ryderCupTournaments",
      type = RyderCupTournamentOverview.type.notNull().list().notNull()
    ).selections(__ryderCupTournaments).build()
  )
}

/*
 * Describes the query for one tournament by year. The root field takes the year variable, and its
 * object is read through __typename plus a fragment conditioned on RyderCupTournament, using the
 * selections from RyderCupTournamentFragmentSelections.
 */
package com.selronix.rydercup.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.fragment.selections.RyderCupTournamentFragmentSelections
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.Query
import com.selronix.rydercup.graphql.type.RyderCupTournament

public object GetRyderCupTournamentQuerySelections {
  private val __ryderCupTournament: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupTournament",
      possibleTypes = listOf("RyderCupTournament")
    ).selections(
      selections = RyderCupTournamentFragmentSelections.__root
    ).build()
  )

  /**
   * The type lacks notNull, so a null result is valid, and none of the nested selections are read
   * for it. The year argument is filled from the operation's year variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ryderCupTournament",
      type = RyderCupTournament.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__ryderCupTournament_year)
        .value(CompiledVariable("year")).build()
    )).selections(__ryderCupTournament).build()
  )
}

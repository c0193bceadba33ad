/*
 * Describes the query for team rankings in a given year. The root field takes the year variable,
 * and its object is read through __typename plus a RyderCupTeamRankings fragment.
 */
package com.selronix.rydercup.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.fragment.selections.RyderCupTeamRankingsFragmentSelections
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.Query
import com.selronix.rydercup.graphql.type.RyderCupTeamRankings

public object GetTeamsRankingsQuerySelections {
  /**
   * Listed before __root because object properties initialise in declaration order and __root
   * embeds this list.
   */
  private val __ryderCupTeamRankings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupTeamRankings",
      possibleTypes = listOf("RyderCupTeamRankings")
    ).selections(
      selections = RyderCupTeamRankingsFragmentSelections.__root
    ).build()
  )

  /**
   * The field type has no notNull, so the response may carry null here. In that case the
   * selections from RyderCupTeamRankingsFragmentSelections have nothing to apply to.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ryderCupTeamRankings",
      type = RyderCupTeamRankings.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__ryderCupTeamRankings_year)
        .value(CompiledVariable("year")).build()
    )).selections(__ryderCupTeamRankings).build()
  )
}

/*
 * Describes the query for one statistic's details. The root field takes three arguments, all bound
 * to operation variables, and its non-null object is read through __typename plus a StatDetails
 * fragment.
 */
package com.selronix.rydercup.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.fragment.selections.StatDetailsFragmentSelections
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.Query
import com.selronix.rydercup.graphql.type.StatDetails

public object GetStatDetailsQuerySelections {
  /**
   * The fragment applies only when __typename is StatDetails, the single listed possible type. The
   * list is declared before __root so it is initialised when embedded.
   */
  private val __statDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatDetails",
      possibleTypes = listOf("StatDetails")
    ).selections(
      selections = StatDetailsFragmentSelections.__root
    ).build()
  )

  /**
   * tourCode comes from a variable here, so callers choose it per request. The content-fragments
   * query, by contrast, fixes its tourCode to a literal.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statDetails",
      type = StatDetails.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__statDetails_statId)
        .value(CompiledVariable("statId")).build(),
      CompiledArgument.Builder(Query.__statDetails_tourCode)
        .value(CompiledVariable("tourCode")).build(),
      CompiledArgument.Builder(Query.__statDetails_year)
        .value(CompiledVariable("year")).build()
    )).selections(__statDetails).build()
  )
}

/*
 * Describes the shape of a query for compressed mixed-media content as data the Apollo runtime can
 * walk. It has one non-null root field that takes nine arguments, each bound to an operation
 * variable, and its object is read through __typename plus a fragment conditioned on
 * RyderCupContentCompressed. The private list must be declared before __root, which embeds it.
 * Kotlin initialises object properties top to bottom, so moving __root above it would embed null.
 */
package com.selronix.rydercup.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.fragment.selections.MixedMediaFragmentSelections
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.Query
import com.selronix.rydercup.graphql.type.RyderCupContentCompressed

public object GetMixedMediaQuerySelections {
  /**
   * Requests __typename next to the inline fragment so the returned type name can be checked
   * against possibleTypes before the selections from MixedMediaFragmentSelections are applied.
   */
  private val __ryderCupMixedMediaCompressed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupContentCompressed",
      possibleTypes = listOf("RyderCupContentCompressed")
    ).selections(
      selections = MixedMediaFragmentSelections.__root
    ).build()
  )

  /**
   * The playerIds argument reads the variable named player, not playerIds, so the operation must
   * supply a variable with that name. The other eight arguments each read a variable of the same
   * name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ryderCupMixedMediaCompressed",
      type = RyderCupContentCompressed.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__ryderCupMixedMediaCompressed_ascending)
        .value(CompiledVariable("ascending")).build(),
      CompiledArgument.Builder(Query.__ryderCupMixedMediaCompressed_categories)
        .value(CompiledVariable("categories")).build(),
      CompiledArgument.Builder(Query.__ryderCupMixedMediaCompressed_limit)
        .value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(Query.__ryderCupMixedMediaCompressed_offset)
        .value(CompiledVariable("offset")).build(),
      CompiledArgument.Builder(Query.__ryderCupMixedMediaCompressed_playerIds)
        .value(CompiledVariable("player")).build(),
      CompiledArgument.Builder(Query.__ryderCupMixedMediaCompressed_team)
        .value(CompiledVariable("team")).build(),
      CompiledArgument.Builder(Query.__ryderCupMixedMediaCompressed_topic)
        .value(CompiledVariable("topic")).build(),
      CompiledArgument.Builder(Query.__ryderCupMixedMediaCompressed_type)
        .value(CompiledVariable("type")).build(),
      CompiledArgument.Builder(Query.__ryderCupMixedMediaCompressed_year)
        .value(CompiledVariable("year")).build()
    )).selections(__ryderCupMixedMediaCompressed).build()
  )
}

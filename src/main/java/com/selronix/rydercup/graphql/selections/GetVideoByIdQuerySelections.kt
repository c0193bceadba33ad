/*
 * Describes the query fetching a video page by the id passed as brightcoveId. The single root
 * field takes that variable, and its object is read through __typename plus an RCVideoPage
 * fragment.
 */
package com.selronix.rydercup.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.fragment.selections.RCVideoPageFragmentSelections
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.Query
import com.selronix.rydercup.graphql.type.RCVideoPage

public object GetVideoByIdQuerySelections {
  private val __ryderCupVideoById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RCVideoPage",
      possibleTypes = listOf("RCVideoPage")
    ).selections(
      selections = RCVideoPageFragmentSelections.__root
    ).build()
  )

  /**
   * The type has no notNull, so a null video page is a valid response and the nested selections
   * are then skipped. The argument's schema name and the variable name are both brightcoveId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ryderCupVideoById",
      type = RCVideoPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__ryderCupVideoById_brightcoveId)
        .value(CompiledVariable("brightcoveId")).build()
    )).selections(__ryderCupVideoById).build()
  )
}

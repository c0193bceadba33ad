/*
 * Lists the fields requested for a video in the content carousel.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLID
import com.selronix.rydercup.graphql.type.GraphQLString

public object RyderCupContentCarouselVideoFragmentSelections {
  public val __root: List<CompiledSelection>

  init {
    // id uses the GraphQLID scalar and is required. guid and description may be null. title,
    // thumbnail and poster must be present.
    __root = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "guid",
            type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "description",
            type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "thumbnail",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "poster",
        type = GraphQLString.type.notNull()
      ).build()
    )
  }
}

/*
 * Chooses carousel item fields by the item's concrete type. The root selects __typename and has
 * one inline fragment for Video and one for Image. Each branch selects __typename again and then
 * applies either the video or the image carousel field set. An item whose type is neither Video
 * nor Image gets only __typename.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString

public object RyderCupContentCarouselFragmentSelections {
  private val __onVideo: List<CompiledSelection>

  private val __onImage: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // This branch is nested inside the root's Video fragment. It spreads the video carousel
    // fields, so a Video item yields id, title, poster and the other video fields.
    __onVideo = listOf(
      CompiledField.Builder(
        name = "__typename",
            type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
      ).selections(RyderCupContentCarouselVideoFragmentSelections.__root)
      .build()
    )
    __onImage = listOf(
      CompiledField.Builder(
        name = "__typename",
            type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
      ).selections(RyderCupContentCarouselImageFragmentSelections.__root)
      .build()
    )
    // The two fragments have disjoint possible types, so at most one of them applies to any one
    // item. For example, an Image item matches only the second fragment and receives only its url.
    __root = listOf(
      CompiledField.Builder(
        name = "__typename",
            type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
      ).selections(__onVideo)
      .build(),
      CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
      ).selections(__onImage)
      .build()
    )
  }
}

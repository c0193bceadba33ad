/*
 * Describes the data for a video page: one main video and a list of up-next videos. Both nested
 * selections reuse the field set from VideoFragmentSelections.__root, so changing that set changes
 * both at once.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.Video

public object RCVideoPageFragmentSelections {
  private val __video: List<CompiledSelection>

  private val __upNextVideos: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // Selects __typename next to an inline fragment on Video, so the response carries the concrete
    // type that the fragment's type condition is checked against.
    __video = listOf(
      CompiledField.Builder(
        name = "__typename",
            type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
      ).selections(VideoFragmentSelections.__root)
      .build()
    )
    __upNextVideos = listOf(
      CompiledField.Builder(
        name = "__typename",
            type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
      ).selections(VideoFragmentSelections.__root)
      .build()
    )
    // The video field may be null. upNextVideos may itself be null, but any entries it does
    // contain must be non-null Video objects.
    __root = listOf(
      CompiledField.Builder(
        name = "video",
        type = Video.type
      ).selections(__video).build(),
      CompiledField.Builder(
        name = "upNextVideos",
            type = Video.type.notNull().list()
      ).selections(__upNextVideos).build()
    )
  }
}

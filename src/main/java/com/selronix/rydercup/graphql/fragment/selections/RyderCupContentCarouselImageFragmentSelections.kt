/*
 * Requests just the url of a carousel image, and the url may be null.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.selronix.rydercup.graphql.type.GraphQLString

public object RyderCupContentCarouselImageFragmentSelections {
  public val __root: List<CompiledSelection>

  init {
    __root = listOf(
      CompiledField.Builder(
        name = "url",
            type = GraphQLString.type
      ).build()
    )
  }
}

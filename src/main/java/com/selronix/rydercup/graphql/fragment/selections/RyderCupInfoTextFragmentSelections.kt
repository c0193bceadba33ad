/*
 * Requests the segments of an info text paragraph. The segment list and every segment in it are
 * non-null. Each segment's fields come from RyderCupSegmentsFragmentSelections.__root through a
 * fragment on NewsArticleContentSegment.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.NewsArticleContentSegment

public object RyderCupInfoTextFragmentSelections {
  private val __segments: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // Pairs __typename with a fragment whose condition and only possible type are
    // NewsArticleContentSegment. This fragment applies to every item, given the list's element
    // type.
    __segments = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "NewsArticleContentSegment",
            possibleTypes = listOf("NewsArticleContentSegment")
      ).selections(RyderCupSegmentsFragmentSelections.__root)
      .build()
    )
    // Must be assigned after __segments, because it passes that list to selections().
    __root = listOf(
      CompiledField.Builder(
        name = "segments",
            type = NewsArticleContentSegment.type.notNull().list().notNull()
      ).selections(__segments).build()
    )
  }
}

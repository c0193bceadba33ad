/*
 * Describes the history info section. It has a content carousel, the names of the two captains,
 * text paragraphs and an optional call to action. Each object-valued field wraps its nested
 * selection in __typename plus a type-conditioned fragment that delegates to another fragment's
 * __root. The init block must assign the three private lists before __root, because __root reads
 * them through selections().
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.CallToAction
import com.selronix.rydercup.graphql.type.ContentCarousel
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.NewsArticleNode

public object RyderCupHistoryInfoFragmentSelections {
  private val __contentCarousel: List<CompiledSelection>

  private val __infoText: List<CompiledSelection>

  private val __cta: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // The condition ContentCarousel lists both Video and Image as possible types. The carousel
    // fragment's own Video and Image branches then choose the fields for each item.
    __contentCarousel = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "ContentCarousel",
            possibleTypes = listOf("Video", "Image")
      ).selections(RyderCupContentCarouselFragmentSelections.__root)
      .build()
    )
    // Only a NewsArticleParagraph node receives the info text fields. Any other NewsArticleNode
    // type gets just its __typename.
    __infoText = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "NewsArticleParagraph",
            possibleTypes = listOf("NewsArticleParagraph")
      ).selections(RyderCupInfoTextFragmentSelections.__root)
      .build()
    )
    // Applies the call-to-action text and link fields when the object is a CallToAction.
    __cta = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "CallToAction",
            possibleTypes = listOf("CallToAction")
      ).selections(RyderCupCTAFragmentSelections.__root)
      .build()
    )
    // contentCarousel must be a list, but its items may be null. infoText and cta may be null
    // entirely. usCaptain and europeCaptain are plain nullable strings, not nested captain
    // objects.
    __root = listOf(
      CompiledField.Builder(
        name = "contentCarousel",
            type = ContentCarousel.type.list().notNull()
      ).selections(__contentCarousel).build(),
      CompiledField.Builder(
        name = "usCaptain",
            type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "europeCaptain",
            type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "infoText",
            type = NewsArticleNode.type.list()
      ).selections(__infoText).build(),
      CompiledField.Builder(
        name = "cta",
            type = CallToAction.type
      ).selections(__cta).build()
    )
  }
}

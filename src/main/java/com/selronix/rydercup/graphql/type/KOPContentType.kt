/*
 * Describes the KOPContentType union of eight body-content node types, from paragraphs and headers
 * through links, images, unordered lists and tables.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class KOPContentType {
  companion object {
    val type: UnionType = UnionType("KOPContentType",
        NewsArticleParagraph.type,
        NewsArticleHeader.type,
        NewsArticleText.type,
        NewsArticleLink.type,
        NewsArticleLineBreak.type,
        NewsArticleImage.type,
        UnorderedListNode.type,
        TableFragment.type
    )
  }
}

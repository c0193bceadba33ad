/*
 * Input that pairs a required HistoricalOddsId market with a required class string, backquoted
 * because class is a Kotlin keyword.
 */
package com.selronix.rydercup.graphql.type

data class ArticleOddsMarketsInput(
  val market: HistoricalOddsId,
  val `class`: String,
)

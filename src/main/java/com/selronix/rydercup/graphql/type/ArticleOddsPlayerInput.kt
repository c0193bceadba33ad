package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * A Player. Currently only contains name and id;
 */
data class ArticleOddsPlayerInput(
  val playerName: Optional<String?> = Optional.Absent,
  val playerId: String,
)

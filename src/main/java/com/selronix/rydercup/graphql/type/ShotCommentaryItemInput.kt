/*
 * Carries one shot commentary entry as a GraphQL input value with five non-null fields.
 */
package com.selronix.rydercup.graphql.type

data class ShotCommentaryItemInput(
  val hole: Int,
  val shot: Int,
  val strokeId: Int,
  val commentary: String,
  val active: Boolean,
)

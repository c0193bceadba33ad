/*
 * Data class pairing a tournament id with a StatDetailQueryType; equality compares both fields.
 */
package com.selronix.rydercup.graphql.type

data class StatDetailEventQuery(
  val tournamentId: String,
  val queryType: StatDetailQueryType,
)

/*
 * Input value carrying a provider and an odds format, both required and non-null.
 */
package com.selronix.rydercup.graphql.type

data class OddsUpdateInput(
  val provider: OddsProvider,
  val oddsFormat: OddsFormat,
)

/*
 * Lists the fields read for each tooltip entry: a nullable id typed by RYDER_CUP_RANKING_TOOLTIP,
 * non-null header and logo strings, and a nullable detailCopy string.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.RYDER_CUP_RANKING_TOOLTIP

object RyderCupTooltipsSelections {
  /**
   * Only header and logo use notNull(), so a tooltip may come back with a null id or detailCopy.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = RYDER_CUP_RANKING_TOOLTIP.type
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "detailCopy",
      type = GraphQLString.type
    ).build()
  )
}

/*
 * Lists the two non-null fields a fragment selects on an information row: a display string and an
 * integer sort order, each built once as a CompiledField.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLInt
import com.selronix.rydercup.graphql.type.GraphQLString

object RyderCupInformationRowFragmentSelections {
  /**
   * notNull() declares both fields non-nullable in the selection's type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "leaderboardSortOrder",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}

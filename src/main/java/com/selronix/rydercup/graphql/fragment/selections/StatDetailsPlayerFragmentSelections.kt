/*
 * Compiled selection set for one player row in stat details: identity, country, rank fields and a
 * list of stats. Each stats element gets __typename and, when it is a CategoryPlayerStat, the
 * fields of CategoryPlayerStatFragmentSelections. The set is itself nested under the rows field of
 * StatDetailsFragmentSelections.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.CategoryPlayerStat
import com.selronix.rydercup.graphql.type.GraphQLInt
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.StatRankMovement

public object StatDetailsPlayerFragmentSelections {
  /**
   * Sub-selection applied to every element of the stats list.
   */
  private val __stats: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // __typename is selected so the reader can match the CategoryPlayerStat type condition for
    // each stat.
    __stats = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CategoryPlayerStat",
        possibleTypes = listOf("CategoryPlayerStat")
      ).selections(CategoryPlayerStatFragmentSelections.__root)
      .build()
    )
    // Assigned after __stats because the stats field embeds it. rankChangeTendency is the only
    // nullable field; rank is an Int while rankDiff comes as a string.
    __root = listOf(
      CompiledField.Builder(
        name = "playerId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "playerName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "country",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "countryFlag",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "rank",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "rankDiff",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "rankChangeTendency",
        type = StatRankMovement.type
      ).build(),
      CompiledField.Builder(
        name = "stats",
        type = CategoryPlayerStat.type.notNull().list().notNull()
      ).selections(__stats).build()
    )
  }
}

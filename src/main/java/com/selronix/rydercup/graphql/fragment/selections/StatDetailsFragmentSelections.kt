/*
 * Compiled selection set for the stat-details fragment: the fields, their GraphQL types and
 * nullability that Apollo reads from the response. Each element of rows carries __typename plus,
 * only when it is a StatDetailsPlayer, the fields of StatDetailsPlayerFragmentSelections, so this
 * set nests that fragment. Both lists are built once, in init, with __rows first because __root
 * embeds it.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.CategoryStatType
import com.selronix.rydercup.graphql.type.GraphQLInt
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.StatDetailsRow
import com.selronix.rydercup.graphql.type.TourCode

public object StatDetailsFragmentSelections {
  /**
   * Sub-selection applied to every element of the rows list.
   */
  private val __rows: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // __typename lets the reader decide per row whether the StatDetailsPlayer inline fragment
    // applies; rows of any other type keep only __typename.
    __rows = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "StatDetailsPlayer",
        possibleTypes = listOf("StatDetailsPlayer")
      ).selections(StatDetailsPlayerFragmentSelections.__root)
      .build()
    )
    // Built after __rows, which the rows field embeds; a val without an initializer can't be read
    // before it is assigned, so this order is fixed. tourAvg is the only field here without
    // notNull and may be absent; statHeaders and rows are non-null lists of non-null items.
    __root = listOf(
      CompiledField.Builder(
        name = "tourCode",
        type = TourCode.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "year",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "displaySeason",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "statId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "statType",
        type = CategoryStatType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "statTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "statDescription",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "tourAvg",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "lastProcessed",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "statHeaders",
        type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
        name = "rows",
        type = StatDetailsRow.type.notNull().list().notNull()
      ).selections(__rows).build()
    )
  }
}

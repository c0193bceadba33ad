/*
 * Declares the scalar fields a player fragment reads: an identifier, first name and last name as
 * non-null strings, and country code and country name as nullable strings.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString

object RyderCupPlayerFragmentSelections {
  /**
   * Only the first three fields use notNull(); countryCode and countryName keep the plain
   * GraphQLString type, so either may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "countryCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "countryName",
      type = GraphQLString.type
    ).build()
  )
}

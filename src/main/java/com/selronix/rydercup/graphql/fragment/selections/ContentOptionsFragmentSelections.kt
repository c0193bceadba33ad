/*
 * Builds the selection tree for the content filter options. There are five option lists under one
 * root, and four of them have their own nested field sets held in private lists. The init block
 * fills the private lists before __root, because each root field passes one of them to
 * selections(). If __root were assigned first, it would read an unassigned val. Every list and
 * every element is marked non-null, so an empty list is allowed but a null list or a null entry is
 * not.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.RCContentTypeParent
import com.selronix.rydercup.graphql.type.RCTeamTypeParent
import com.selronix.rydercup.graphql.type.RyderCupContentType
import com.selronix.rydercup.graphql.type.RyderCupPlayerOption
import com.selronix.rydercup.graphql.type.RyderCupTeamType
import com.selronix.rydercup.graphql.type.RyderCupTopicOption

public object ContentOptionsFragmentSelections {
  /**
   * Holds the display and query values for each content type. The query value is typed as the
   * RyderCupContentType enum, not as a plain string.
   */
  private val __contentTypes: List<CompiledSelection>

  private val __teamOptions: List<CompiledSelection>

  /**
   * Holds a player's name, display name and id. Here id is typed as GraphQLString, not as an ID
   * type.
   */
  private val __playerOptions: List<CompiledSelection>

  private val __topicOptions: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    __contentTypes = listOf(
      CompiledField.Builder(
        name = "displayValue",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "queryValue",
        type = RyderCupContentType.type.notNull()
      ).build()
    )
    __teamOptions = listOf(
      CompiledField.Builder(
        name = "displayValue",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "queryValue",
        type = RyderCupTeamType.type.notNull()
      ).build()
    )
    __playerOptions = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "displayName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build()
    )
    __topicOptions = listOf(
      CompiledField.Builder(
        name = "displayValue",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "value",
        type = GraphQLString.type.notNull()
      ).build()
    )
    // A type of X.notNull().list().notNull() means both the list and each item are required.
    // yearOptions has no selections() call because its items are plain strings, not objects with
    // fields.
    __root = listOf(
      CompiledField.Builder(
        name = "contentTypes",
        type = RCContentTypeParent.type.notNull().list().notNull()
      ).selections(__contentTypes).build(),
      CompiledField.Builder(
        name = "teamOptions",
        type = RCTeamTypeParent.type.notNull().list().notNull()
      ).selections(__teamOptions).build(),
      CompiledField.Builder(
        name = "yearOptions",
        type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
        name = "playerOptions",
        type = RyderCupPlayerOption.type.notNull().list().notNull()
      ).selections(__playerOptions).build(),
      CompiledField.Builder(
        name = "topicOptions",
        type = RyderCupTopicOption.type.notNull().list().notNull()
      ).selections(__topicOptions).build()
    )
  }
}

/*
 * Compiled selection set for a video item: identity, title, images, timing, team and three nested
 * lists (categories, tags, topics). Nested lists get their own private sub-selections, all
 * assigned in init before __root, which embeds them.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.AWSTimestamp
import com.selronix.rydercup.graphql.type.Category
import com.selronix.rydercup.graphql.type.ContentTopics
import com.selronix.rydercup.graphql.type.GraphQLID
import com.selronix.rydercup.graphql.type.GraphQLInt
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.RyderCupTeamType

public object VideoFragmentSelections {
  /**
   * categories and tags both select id and name on the Category type, yet each field keeps its own
   * list.
   */
  private val __categories: List<CompiledSelection>

  private val __tags: List<CompiledSelection>

  /**
   * Both topic fields are nullable, so a topic may carry a value without a displayValue or the
   * reverse.
   */
  private val __topics: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    __categories = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build()
    )
    __tags = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build()
    )
    __topics = listOf(
      CompiledField.Builder(
        name = "value",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "displayValue",
        type = GraphQLString.type
      ).build()
    )
    // Required here: id, title, thumbnail, pubdate, categoryDisplayName, duration and poster.
    // guid, startsAt, publishDate, year, team and description may be null. The categories, tags
    // and topics lists may themselves be null, though any elements they hold are not. Note that
    // year is a string in this fragment, while GetRyderCupTournamentQuery sends year as an Int.
    __root = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "guid",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "categories",
        type = Category.type.notNull().list()
      ).selections(__categories).build(),
      CompiledField.Builder(
        name = "thumbnail",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "pubdate",
        type = AWSTimestamp.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "startsAt",
        type = AWSTimestamp.type
      ).build(),
      CompiledField.Builder(
        name = "categoryDisplayName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "duration",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "publishDate",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "poster",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "year",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "tags",
        type = Category.type.notNull().list()
      ).selections(__tags).build(),
      CompiledField.Builder(
        name = "topics",
        type = ContentTopics.type.notNull().list()
      ).selections(__topics).build(),
      CompiledField.Builder(
        name = "team",
        type = RyderCupTeamType.type
      ).build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
      ).build()
    )
  }
}

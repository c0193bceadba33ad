/*
 * Describes a three-level query for a content page's tabs. The root field takes a path variable,
 * its object selects the tabs list, and each tab is read through __typename plus a
 * ContentFragmentTab fragment. Each level's list is declared above the list that embeds it,
 * because object properties initialise top to bottom and a reordered declaration would embed null.
 */
package com.selronix.rydercup.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.fragment.selections.TabFragmentSelections
import com.selronix.rydercup.graphql.type.ContentFragmentTab
import com.selronix.rydercup.graphql.type.ContentFragmentTabs
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.Query

public object GetRyderCupContentTabsQuerySelections {
  private val __tabs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentFragmentTab",
      possibleTypes = listOf("ContentFragmentTab")
    ).selections(
      selections = TabFragmentSelections.__root
    ).build()
  )

  /**
   * The type reads as [ContentFragmentTab!]!: the list and every element are non-null, though the
   * list may still be empty.
   */
  private val __ryderCupContentPageTabs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tabs",
      type = ContentFragmentTab.type.notNull().list().notNull()
    ).selections(__tabs).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ryderCupContentPageTabs",
      type = ContentFragmentTabs.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__ryderCupContentPageTabs_path)
        .value(CompiledVariable("path")).build()
    )).selections(__ryderCupContentPageTabs).build()
  )
}

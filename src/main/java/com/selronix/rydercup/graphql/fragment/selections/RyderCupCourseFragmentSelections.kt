/*
 * Requests the location and name details of a course. All five fields are nullable strings, so any
 * of them may be missing without failing the fragment.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.selronix.rydercup.graphql.type.GraphQLString

public object RyderCupCourseFragmentSelections {
  public val __root: List<CompiledSelection>

  init {
    __root = listOf(
      CompiledField.Builder(
        name = "courseCity",
            type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "courseName",
            type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "countryCode",
            type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "courseState",
            type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "courseCountry",
            type = GraphQLString.type
      ).build()
    )
  }
}

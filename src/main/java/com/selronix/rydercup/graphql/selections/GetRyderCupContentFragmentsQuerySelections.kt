/*
 * Describes the query for compressed content fragments at a path. The non-null root field takes
 * the path from an operation variable, and only the non-null payload string is selected from its
 * object, with no __typename or fragment.
 */
package com.selronix.rydercup.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.ContentFragmentsCompressed
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.Query

public object GetRyderCupContentFragmentsQuerySelections {
  private val __ryderCupContentFragmentsCompressed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payload",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * tourCode is the literal "R" rather than a variable, so every request sends that same value and
   * callers cannot choose it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ryderCupContentFragmentsCompressed",
      type = ContentFragmentsCompressed.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__ryderCupContentFragmentsCompressed_path)
        .value(CompiledVariable("path")).build(),
      CompiledArgument.Builder(Query.__ryderCupContentFragmentsCompressed_tourCode)
        .value("R").build()
    )).selections(__ryderCupContentFragmentsCompressed).build()
  )
}

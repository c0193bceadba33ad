/*
 * Serializes GetRyderCupTournamentQuery's one variable, year, as a JSON number in the request's
 * variables object.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.selronix.rydercup.graphql.GetRyderCupTournamentQuery

object GetRyderCupTournamentQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetRyderCupTournamentQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // IntAdapter writes year as a number, not a string, so the server sees an Int literal.
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
  }
}

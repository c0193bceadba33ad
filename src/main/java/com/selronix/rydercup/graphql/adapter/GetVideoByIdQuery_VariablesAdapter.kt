/*
 * Puts GetVideoByIdQuery's single variable, brightcoveId, into the request's variables JSON as a
 * string.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.selronix.rydercup.graphql.GetVideoByIdQuery

object GetVideoByIdQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetVideoByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must match the variable name declared in the query document, or the server rejects
    // it.
    writer.name("brightcoveId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brightcoveId)
  }
}

/*
 * Serializes the variables of GetRyderCupContentTabsQuery, which carries a single string variable,
 * path, into the request body.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.selronix.rydercup.graphql.GetRyderCupContentTabsQuery

object GetRyderCupContentTabsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetRyderCupContentTabsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Name then value; StringAdapter takes a non-null String, so path is written every time.
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}

/*
 * Writes the GetStatDetailsQuery variables as JSON name/value pairs into an already open object:
 * tourCode and statId unconditionally, then year only when its Optional is Present.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.selronix.rydercup.graphql.GetStatDetailsQuery
import com.selronix.rydercup.graphql.type.adapter.TourCode_ResponseAdapter

object GetStatDetailsQuery_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetStatDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("tourCode")
    TourCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.tourCode)

    writer.name("statId")
    StringAdapter.toJson(writer, customScalarAdapters, value.statId)

    // year is only sent when it was explicitly set
    if (value.year is Optional.Present) {
      writer.name("year")
      // present() unwraps the Optional.Present, so a year explicitly set to null is written as
      // JSON null rather than left out.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.year)
    }
  }
}

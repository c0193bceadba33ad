/*
 * Reads and writes the TourCode enum as its raw JSON string for Apollo.
 */
package com.selronix.rydercup.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.selronix.rydercup.graphql.type.TourCode

object TourCode_ResponseAdapter : Adapter<TourCode> {
  /**
   * The !! makes a null token throw; safeValueOf maps the string to a tour code.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourCode {
    val rawValue = reader.nextString()!!
    return TourCode.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue, matching the text the server sends.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourCode,
  ) {
    writer.value(value.rawValue)
  }
}

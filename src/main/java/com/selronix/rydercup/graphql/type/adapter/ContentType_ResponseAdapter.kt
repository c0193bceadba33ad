/*
 * Reads and writes the ContentType enum as its raw JSON string for Apollo.
 */
package com.selronix.rydercup.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.selronix.rydercup.graphql.type.ContentType

object ContentType_ResponseAdapter : Adapter<ContentType> {
  /**
   * A null from nextString throws at the !!; any other text goes through safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentType {
    val rawValue = reader.nextString()!!
    return ContentType.safeValueOf(rawValue)
  }

  /**
   * The enum is sent back as rawValue, so the wire text matches what was read.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentType,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Reads and writes RyderCupContentType as its raw JSON string in Apollo responses and variables.
 */
package com.selronix.rydercup.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.selronix.rydercup.graphql.type.RyderCupContentType

object RyderCupContentType_ResponseAdapter : Adapter<RyderCupContentType> {
  /**
   * Expects a string token; the !! throws on null before safeValueOf resolves the raw text.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RyderCupContentType {
    val rawValue = reader.nextString()!!
    return RyderCupContentType.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue so the outgoing text uses the server's spelling of the value.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RyderCupContentType,
  ) {
    writer.value(value.rawValue)
  }
}

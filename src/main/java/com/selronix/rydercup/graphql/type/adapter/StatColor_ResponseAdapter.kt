/*
 * Apollo adapter turning the StatColor enum into its raw JSON string and back.
 */
package com.selronix.rydercup.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.selronix.rydercup.graphql.type.StatColor

object StatColor_ResponseAdapter : Adapter<StatColor> {
  /**
   * A null token fails at the !!; other strings resolve through safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatColor {
    val rawValue = reader.nextString()!!
    return StatColor.safeValueOf(rawValue)
  }

  /**
   * Writes the enum's rawValue as a JSON string.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatColor,
  ) {
    writer.value(value.rawValue)
  }
}

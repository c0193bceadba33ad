/*
 * Converts the CategoryStatType enum to and from its raw JSON string for Apollo responses and
 * variables.
 */
package com.selronix.rydercup.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.selronix.rydercup.graphql.type.CategoryStatType

object CategoryStatType_ResponseAdapter : Adapter<CategoryStatType> {
  /**
   * The !! makes a null string throw; safeValueOf then maps the raw text to an enum constant.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryStatType {
    val rawValue = reader.nextString()!!
    return CategoryStatType.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue, the server's spelling, not the Kotlin constant name.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategoryStatType,
  ) {
    writer.value(value.rawValue)
  }
}

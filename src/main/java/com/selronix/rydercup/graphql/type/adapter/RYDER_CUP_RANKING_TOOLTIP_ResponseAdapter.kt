/*
 * Apollo adapter that maps the RYDER_CUP_RANKING_TOOLTIP enum to and from the raw string the
 * server uses.
 */
package com.selronix.rydercup.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.selronix.rydercup.graphql.type.RYDER_CUP_RANKING_TOOLTIP

object RYDER_CUP_RANKING_TOOLTIP_ResponseAdapter : Adapter<RYDER_CUP_RANKING_TOOLTIP> {
  /**
   * Reads one string token; a null fails the !! with an exception, otherwise safeValueOf picks the
   * constant.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RYDER_CUP_RANKING_TOOLTIP {
    val rawValue = reader.nextString()!!
    return RYDER_CUP_RANKING_TOOLTIP.safeValueOf(rawValue)
  }

  /**
   * Emits the constant's rawValue as a plain JSON string.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RYDER_CUP_RANKING_TOOLTIP,
  ) {
    writer.value(value.rawValue)
  }
}

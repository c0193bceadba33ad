/*
 * Converts StatRankMovement, the type of a player's rankChangeTendency, to and from its raw JSON
 * string.
 */
package com.selronix.rydercup.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.selronix.rydercup.graphql.type.StatRankMovement

object StatRankMovement_ResponseAdapter : Adapter<StatRankMovement> {
  /**
   * The !! throws on a null string; safeValueOf turns the raw text into a constant.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatRankMovement {
    val rawValue = reader.nextString()!!
    return StatRankMovement.safeValueOf(rawValue)
  }

  /**
   * Serializes back as rawValue, the server's text for the movement.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatRankMovement,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Converts RyderCupTeamType to and from its raw JSON string for Apollo; used for fields such as a
 * video's team.
 */
package com.selronix.rydercup.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.selronix.rydercup.graphql.type.RyderCupTeamType

object RyderCupTeamType_ResponseAdapter : Adapter<RyderCupTeamType> {
  /**
   * The !! rejects a null string; safeValueOf maps the raw text to a team constant.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RyderCupTeamType {
    val rawValue = reader.nextString()!!
    return RyderCupTeamType.safeValueOf(rawValue)
  }

  /**
   * Outputs rawValue rather than the Kotlin name.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RyderCupTeamType,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Writes the GetMixedMediaQuery variables as JSON name/value pairs in a fixed order. ascending is
 * written on every call, while every other variable is an Optional and is written only when it is
 * Optional.Present. So Absent leaves the key out, whereas Present(null) writes an explicit null.
 * Each value goes through an adapter chain: present() unwraps the Optional, nullable() admits null
 * and list() writes an array.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.selronix.rydercup.graphql.GetMixedMediaQuery
import com.selronix.rydercup.graphql.type.adapter.RyderCupContentType_ResponseAdapter
import com.selronix.rydercup.graphql.type.adapter.RyderCupTeamType_ResponseAdapter

object GetMixedMediaQuery_VariablesAdapter {
  
  fun serializeVariables(writer: JsonWriter, value: GetMixedMediaQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("ascending")
    // ascending is a plain Boolean with no Optional wrapper, so it has no presence check.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ascending)
    if (value.type is Optional.Present) {
      writer.name("type")
      // Example: type = Optional.Absent writes nothing; type = Optional.Present(null) writes
      // "type": null.
      RyderCupContentType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.categories is Optional.Present) {
      writer.name("categories")
      // The list itself may be null but its items may not, since StringAdapter sits inside list().
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categories)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // limit, offset and year use NullableIntAdapter directly, so a present null is written as
      // null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.topic is Optional.Present) {
      writer.name("topic")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.topic)
    }
    if (value.team is Optional.Present) {
      writer.name("team")
      RyderCupTeamType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.player is Optional.Present) {
      writer.name("player")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.player)
    }
    if (value.year is Optional.Present) {
      writer.name("year")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.year)
    }
  }
}

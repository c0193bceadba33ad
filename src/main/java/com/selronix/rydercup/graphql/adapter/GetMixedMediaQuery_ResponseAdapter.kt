/*
 * Converts between JSON and GetMixedMediaQuery.Data, whose one field is an object carrying
 * __typename and payload strings. Data.fromJson reads the top-level object and hands the nested
 * one to the private RyderCupMixedMediaCompressed adapter through obj(), which opens and closes
 * that JSON object around it. toJson writes the same shape back out. A required field still null
 * when its object ends makes missingField throw rather than yield a partial result.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.GetMixedMediaQuery

object GetMixedMediaQuery_ResponseAdapter {
  object Data : Adapter<GetMixedMediaQuery.Data> {
    /**
     * Position in this list is the index selectName returns, so it must stay in step with the when
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("ryderCupMixedMediaCompressed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMixedMediaQuery.Data {
      var _ryderCupMixedMediaCompressed: GetMixedMediaQuery.Data.RyderCupMixedMediaCompressed? = null

      // Runs until selectName returns an index with no branch, which ends the object; a repeated
      // key just overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ryderCupMixedMediaCompressed = RyderCupMixedMediaCompressed.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMixedMediaQuery.Data(
        ryderCupMixedMediaCompressed = _ryderCupMixedMediaCompressed ?: missingField(reader, "ryderCupMixedMediaCompressed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMixedMediaQuery.Data) {
      writer.name("ryderCupMixedMediaCompressed")
      // obj() writes the braces, so the nested adapter emits only its field names and values.
      RyderCupMixedMediaCompressed.obj().toJson(writer, customScalarAdapters, value.ryderCupMixedMediaCompressed)
    }
    private object RyderCupMixedMediaCompressed : Adapter<GetMixedMediaQuery.Data.RyderCupMixedMediaCompressed> {
      val RESPONSE_NAMES: List<String> = listOf("__typename", "payload")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMixedMediaQuery.Data.RyderCupMixedMediaCompressed {
        var __typename: String? = null
        var payload: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> payload = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Both strings are required; if both are absent, __typename is the one missingField
        // reports, since it is checked first.
        return GetMixedMediaQuery.Data.RyderCupMixedMediaCompressed(
          __typename = __typename ?: missingField(reader, "__typename"),
          payload = payload ?: missingField(reader, "payload")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMixedMediaQuery.Data.RyderCupMixedMediaCompressed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("payload")
        StringAdapter.toJson(writer, customScalarAdapters, value.payload)
      }
    }
  }
}

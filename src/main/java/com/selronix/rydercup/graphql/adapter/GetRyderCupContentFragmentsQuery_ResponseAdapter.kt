/*
 * Converts between JSON and GetRyderCupContentFragmentsQuery.Data, which wraps one object holding
 * a single payload string. Data.fromJson reads the top-level object and passes its field to the
 * private RyderCupContentFragmentsCompressed adapter via obj(), which opens and closes the nested
 * JSON object. toJson emits the same shape. Unlike the mixed-media adapter, the nested object
 * selects only payload and no __typename. A required field still null when its object ends makes
 * missingField throw.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.GetRyderCupContentFragmentsQuery

object GetRyderCupContentFragmentsQuery_ResponseAdapter {
  object Data : Adapter<GetRyderCupContentFragmentsQuery.Data> {
    /**
     * selectName returns the position in this list, so the single entry maps to branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("ryderCupContentFragmentsCompressed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupContentFragmentsQuery.Data {
      var _ryderCupContentFragmentsCompressed: GetRyderCupContentFragmentsQuery.Data.RyderCupContentFragmentsCompressed? = null

      // The loop runs until selectName returns a value with no branch, which happens at the end of
      // the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ryderCupContentFragmentsCompressed = RyderCupContentFragmentsCompressed.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking this key makes missingField throw instead of returning Data with a null
      // field.
      return GetRyderCupContentFragmentsQuery.Data(
        ryderCupContentFragmentsCompressed = _ryderCupContentFragmentsCompressed ?: missingField(reader, "ryderCupContentFragmentsCompressed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRyderCupContentFragmentsQuery.Data) {
      writer.name("ryderCupContentFragmentsCompressed")
      RyderCupContentFragmentsCompressed.obj().toJson(writer, customScalarAdapters, value.ryderCupContentFragmentsCompressed)
    }
    private object RyderCupContentFragmentsCompressed : Adapter<GetRyderCupContentFragmentsQuery.Data.RyderCupContentFragmentsCompressed> {
      val RESPONSE_NAMES: List<String> = listOf("payload")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupContentFragmentsQuery.Data.RyderCupContentFragmentsCompressed {
        var payload: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> payload = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // payload is required; if the object ended without it, missingField throws naming
        // "payload".
        return GetRyderCupContentFragmentsQuery.Data.RyderCupContentFragmentsCompressed(
          payload = payload ?: missingField(reader, "payload")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRyderCupContentFragmentsQuery.Data.RyderCupContentFragmentsCompressed) {
        writer.name("payload")
        // Writes payload inside the braces that obj() opened in Data.toJson.
        StringAdapter.toJson(writer, customScalarAdapters, value.payload)
      }
    }
  }
}

/*
 * Turns the JSON response of the content-tabs query into GetRyderCupContentTabsQuery.Data and
 * writes it back out, through three nested adapters. Data holds one ryderCupContentPageTabs
 * object, RyderCupContentPageTabs holds a tabs array, and Tab reads the scalar fields of each
 * array entry. Each fromJson stores fields in local nullable variables as reader.selectName
 * matches names by index, then builds the model, calling missingField for any required field that
 * never arrived. Each toJson writes names and values in RESPONSE_NAMES order, and the braces of
 * each object come from the caller or from the obj() wrapper.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.GetRyderCupContentTabsQuery
import com.selronix.rydercup.graphql.type.ContentType
import com.selronix.rydercup.graphql.type.adapter.ContentType_ResponseAdapter

object GetRyderCupContentTabsQuery_ResponseAdapter {
  object Data : Adapter<GetRyderCupContentTabsQuery.Data> {
    /**
     * The position of a name here is the index selectName returns and the when branches match, so
     * adding or reordering names must keep the branch numbers in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("ryderCupContentPageTabs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRyderCupContentTabsQuery.Data {
      var _ryderCupContentPageTabs: GetRyderCupContentTabsQuery.Data.RyderCupContentPageTabs? = null
      // Only index 0 is handled, and any other selectName result ends the loop, leaving the object
      // close to the caller or to obj().
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ryderCupContentPageTabs = RyderCupContentPageTabs.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the key was never seen, _ryderCupContentPageTabs is still null, and missingField, which
      // returns Nothing, throws instead of building Data.
      return GetRyderCupContentTabsQuery.Data(
        ryderCupContentPageTabs = _ryderCupContentPageTabs ?: missingField(reader, "ryderCupContentPageTabs")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRyderCupContentTabsQuery.Data
    ) {
      writer.name("ryderCupContentPageTabs")
      RyderCupContentPageTabs.obj().toJson(writer, customScalarAdapters,
          value.ryderCupContentPageTabs)
    }

    private object RyderCupContentPageTabs :
        Adapter<GetRyderCupContentTabsQuery.Data.RyderCupContentPageTabs> {
      val RESPONSE_NAMES: List<String> = listOf("tabs")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetRyderCupContentTabsQuery.Data.RyderCupContentPageTabs {
        var _tabs: List<GetRyderCupContentTabsQuery.Data.RyderCupContentPageTabs.Tab>? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // list() reads a JSON array and obj() opens and closes each element's object around
            // Tab.fromJson, so an empty array gives an empty list, which passes the missingField
            // check.
            0 -> _tabs = Tab.obj().list().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return GetRyderCupContentTabsQuery.Data.RyderCupContentPageTabs(
          tabs = _tabs ?: missingField(reader, "tabs")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetRyderCupContentTabsQuery.Data.RyderCupContentPageTabs
      ) {
        writer.name("tabs")
        Tab.obj().list().toJson(writer, customScalarAdapters, value.tabs)
      }

      private object Tab : Adapter<GetRyderCupContentTabsQuery.Data.RyderCupContentPageTabs.Tab> {
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "contentType",
          "label",
          "path",
          "webview"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetRyderCupContentTabsQuery.Data.RyderCupContentPageTabs.Tab {
          var __typename: String? = null
          var _contentType: ContentType? = null
          var _label: String? = null
          var _path: String? = null
          var _webview: String? = null
          // A name appearing twice overwrites the earlier value, so the last occurrence wins.
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              // label and webview use the nullable adapter and get no missingField check, so an
              // absent key and an explicit null both end up as null.
              2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _webview = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // For example, an entry with __typename, contentType and path "/news" but no label or
          // webview builds a Tab with label and webview null, while an entry without path makes
          // missingField throw for "path".
          return GetRyderCupContentTabsQuery.Data.RyderCupContentPageTabs.Tab(
            __typename = __typename ?: missingField(reader, "__typename"),
            contentType = _contentType ?: missingField(reader, "contentType"),
            label = _label,
            path = _path ?: missingField(reader, "path"),
            webview = _webview
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetRyderCupContentTabsQuery.Data.RyderCupContentPageTabs.Tab
        ) {
          // Every field is written, nullable ones included, so a null label or webview comes out
          // as a JSON null instead of being left out.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("contentType")
          ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
          writer.name("label")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
          writer.name("path")
          StringAdapter.toJson(writer, customScalarAdapters, value.path)
          writer.name("webview")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.webview)
        }
      }
    }
  }
}

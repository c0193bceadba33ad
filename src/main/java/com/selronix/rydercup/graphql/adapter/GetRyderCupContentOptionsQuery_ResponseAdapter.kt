/*
 * Converts the JSON response of the Ryder Cup content options query into
 * GetRyderCupContentOptionsQuery.Data and back, using Apollo adapters nested to match the
 * response's shape. Data reads one ryderCupContentOptions object. That object's adapter reads six
 * lists, and each element is handled by ContentType, TeamOption, PlayerOption or TopicOption.
 * Every fromJson matches keys against its RESPONSE_NAMES, fills nullable locals, then fails
 * through missingField if any stayed null. Every toJson writes all fields in a fixed order, while
 * the obj() and list() wrappers supply the braces and brackets around them.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.GetRyderCupContentOptionsQuery
import com.selronix.rydercup.graphql.type.RyderCupContentType
import com.selronix.rydercup.graphql.type.RyderCupTeamType
import com.selronix.rydercup.graphql.type.adapter.RyderCupContentType_ResponseAdapter
import com.selronix.rydercup.graphql.type.adapter.RyderCupTeamType_ResponseAdapter

/**
 * Holds no state; Data is the only adapter visible outside it, and all the others are reached
 * through Data.
 */
public object GetRyderCupContentOptionsQuery_ResponseAdapter {
  public object Data : Adapter<GetRyderCupContentOptionsQuery.Data> {
    /**
     * A name's position in this list is its branch number in fromJson's when, so adding or
     * reordering names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "ryderCupContentOptions"
    )

    /**
     * Reads fields without calling beginObject itself, so the reader must already be inside the
     * object, as obj() arranges for the nested adapter below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupContentOptionsQuery.Data {
      var ryderCupContentOptions: GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions? = null
      while(true) {
        // selectName yields the index of a listed key; any result outside the listed indexes ends
        // the loop, which is how the end of the object is reached.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the field reading; if this key
          // appears twice, the later value replaces the earlier one.
          0 -> ryderCupContentOptions = RyderCupContentOptions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response lacking this key fails here rather than producing a
      // Data object without its options.
      if (ryderCupContentOptions == null) missingField(reader, "ryderCupContentOptions")
      return GetRyderCupContentOptionsQuery.Data(
        ryderCupContentOptions = ryderCupContentOptions
      )
    }

    /**
     * Writes only the name and value pair; the enclosing braces come from whatever wraps this
     * adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRyderCupContentOptionsQuery.Data,
    ) {
      // The name has to be written before the value so that the writer has a key for the object
      // that follows.
      writer.name("ryderCupContentOptions")
      RyderCupContentOptions.obj().toJson(writer, customScalarAdapters, value.ryderCupContentOptions)
    }

    /**
     * Reads the options object, where __typename is required just like the five option fields.
     */
    private object RyderCupContentOptions : Adapter<GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions> {
      public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "contentTypes",
        "teamOptions",
        "yearOptions",
        "playerOptions",
        "topicOptions"
      )

      /**
       * Each local stays null until its key is seen. For example, if every key except yearOptions
       * is present, the loop sets five locals, and the yearOptions check throws before the
       * constructor runs.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions {
        var __typename: String? = null
        var contentTypes: List<GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.ContentType>? = null
        var teamOptions: List<GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.TeamOption>? = null
        var yearOptions: List<String>? = null
        var playerOptions: List<GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.PlayerOption>? = null
        var topicOptions: List<GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.TopicOption>? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // obj().list() reads a JSON array and applies the ContentType adapter to each element,
            // opening and closing every element object.
            1 -> contentTypes = ContentType.obj().list().fromJson(reader, customScalarAdapters)
            2 -> teamOptions = TeamOption.obj().list().fromJson(reader, customScalarAdapters)
            // yearOptions holds plain strings, so the list wraps StringAdapter directly with no
            // obj() layer.
            3 -> yearOptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
            4 -> playerOptions = PlayerOption.obj().list().fromJson(reader, customScalarAdapters)
            5 -> topicOptions = TopicOption.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The checks run in RESPONSE_NAMES order, so when several keys are absent, the earliest
        // one in that order is the one reported.
        if (__typename == null) missingField(reader, "__typename")
        if (contentTypes == null) missingField(reader, "contentTypes")
        if (teamOptions == null) missingField(reader, "teamOptions")
        if (yearOptions == null) missingField(reader, "yearOptions")
        if (playerOptions == null) missingField(reader, "playerOptions")
        if (topicOptions == null) missingField(reader, "topicOptions")
        return GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions(
          __typename = __typename,
          contentTypes = contentTypes,
          teamOptions = teamOptions,
          yearOptions = yearOptions,
          playerOptions = playerOptions,
          topicOptions = topicOptions
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions,
      ) {
        // All six fields are always written in RESPONSE_NAMES order; no branch here skips a field.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("contentTypes")
        ContentType.obj().list().toJson(writer, customScalarAdapters, value.contentTypes)
        writer.name("teamOptions")
        TeamOption.obj().list().toJson(writer, customScalarAdapters, value.teamOptions)
        writer.name("yearOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.yearOptions)
        writer.name("playerOptions")
        PlayerOption.obj().list().toJson(writer, customScalarAdapters, value.playerOptions)
        writer.name("topicOptions")
        TopicOption.obj().list().toJson(writer, customScalarAdapters, value.topicOptions)
      }

      /**
       * Reads one content type entry, pairing its display text with a RyderCupContentType
       * converted by that type's own adapter.
       */
      private object ContentType : Adapter<GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.ContentType> {
        public val RESPONSE_NAMES: List<String> = listOf(
          "displayValue",
          "queryValue"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.ContentType {
          var displayValue: String? = null
          var queryValue: RyderCupContentType? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> displayValue = StringAdapter.fromJson(reader, customScalarAdapters)
              // The enum adapter turns the raw JSON value into a RyderCupContentType; what happens
              // to an unrecognised value is decided inside RyderCupContentType_ResponseAdapter.
              1 -> queryValue = RyderCupContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (displayValue == null) missingField(reader, "displayValue")
          if (queryValue == null) missingField(reader, "queryValue")
          return GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.ContentType(
            displayValue = displayValue,
            queryValue = queryValue
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.ContentType,
        ) {
          writer.name("displayValue")
          StringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
          writer.name("queryValue")
          RyderCupContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.queryValue)
        }
      }

      /**
       * Reads a player entry whose name, displayName and id are all required strings.
       */
      private object PlayerOption : Adapter<GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.PlayerOption> {
        public val RESPONSE_NAMES: List<String> = listOf(
          "name",
          "displayName",
          "id"
        )

        /**
         * Keys can arrive in any order because each is matched by name. For example, id, name,
         * displayName gives selectName results 2, 0 and 1 and fills the same three locals.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.PlayerOption {
          var name: String? = null
          var displayName: String? = null
          var id: String? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (name == null) missingField(reader, "name")
          if (displayName == null) missingField(reader, "displayName")
          if (id == null) missingField(reader, "id")
          return GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.PlayerOption(
            name = name,
            displayName = displayName,
            id = id
          )
        }

        /**
         * Writes name, displayName and id in that order, whatever order the response that was read
         * used.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.PlayerOption,
        ) {
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("displayName")
          StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
      }

      /**
       * Has the same shape as ContentType, except that queryValue is a RyderCupTeamType converted
       * by its own adapter.
       */
      private object TeamOption : Adapter<GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.TeamOption> {
        public val RESPONSE_NAMES: List<String> = listOf(
          "displayValue",
          "queryValue"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.TeamOption {
          var displayValue: String? = null
          var queryValue: RyderCupTeamType? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> displayValue = StringAdapter.fromJson(reader, customScalarAdapters)
              // The team enum is decoded by RyderCupTeamType_ResponseAdapter, so changes to the
              // team type's values are handled there rather than here.
              1 -> queryValue = RyderCupTeamType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (displayValue == null) missingField(reader, "displayValue")
          if (queryValue == null) missingField(reader, "queryValue")
          return GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.TeamOption(
            displayValue = displayValue,
            queryValue = queryValue
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.TeamOption,
        ) {
          writer.name("displayValue")
          StringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
          writer.name("queryValue")
          RyderCupTeamType_ResponseAdapter.toJson(writer, customScalarAdapters, value.queryValue)
        }
      }

      /**
       * Unlike the other two option entries, the second field here is a plain string named value
       * rather than an enum named queryValue.
       */
      private object TopicOption : Adapter<GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.TopicOption> {
        public val RESPONSE_NAMES: List<String> = listOf(
          "displayValue",
          "value"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.TopicOption {
          var displayValue: String? = null
          // This local shares the name value with the toJson parameter, but the two live in
          // different functions, so they do not clash.
          var value: String? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> displayValue = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (displayValue == null) missingField(reader, "displayValue")
          if (value == null) missingField(reader, "value")
          return GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.TopicOption(
            displayValue = displayValue,
            value = value
          )
        }

        /**
         * Mirrors fromJson: the parameter named value is the whole TopicOption, and its own value
         * field is written last.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetRyderCupContentOptionsQuery.Data.RyderCupContentOptions.TopicOption,
        ) {
          writer.name("displayValue")
          StringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
          writer.name("value")
          // value.value is the entry's value string, taken from the TopicOption passed in as the
          // parameter.
          StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
      }
    }
  }
}

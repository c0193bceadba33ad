/*
 * Converts the JSON response of GetVideoByIdQuery to and from its nested Kotlin data classes, with
 * one adapter object per generated type, nested the same way the types are: Data, then
 * RyderCupVideoById, then Video and a list of UpNextVideo, each with Category, Tag and Topic
 * lists. Each fromJson reads keys by their position in its RESPONSE_NAMES, keeps the values in
 * local nullable variables, and builds the object once the reader has no more listed keys, failing
 * through missingField when a required key never appeared. Each toJson writes the same keys in
 * RESPONSE_NAMES order and writes nulls explicitly. Nested objects pass through obj(), arrays
 * through list() and optional values through nullable(), which handle braces, brackets and JSON
 * null around the inner adapter. The adapters keep no state between calls and work only on the
 * reader or writer they are given.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.GetVideoByIdQuery
import com.selronix.rydercup.graphql.type.RyderCupTeamType
import com.selronix.rydercup.graphql.type.adapter.RyderCupTeamType_ResponseAdapter

/**
 * Only Data is reachable from outside, and every nested adapter is private and used only by its
 * parent adapter.
 */
public object GetVideoByIdQuery_ResponseAdapter {
  public object Data : Adapter<GetVideoByIdQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so index 0 here is what the
     * single when branch below matches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ryderCupVideoById")

    /**
     * The one key is optional: a response object with no ryderCupVideoById key still yields
     * Data(ryderCupVideoById = null) rather than an error, because nothing here calls
     * missingField.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoByIdQuery.Data {
      var _ryderCupVideoById: GetVideoByIdQuery.Data.RyderCupVideoById? = null
      // selectName moves to the next key and returns its index in RESPONSE_NAMES, and any other
      // result, such as the -1 at the end of the object, falls into else and ends the loop.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() is the outer wrapper, so a JSON null is turned into Kotlin null before
          // obj() would try to open an object, and otherwise obj() opens and closes the braces
          // around RyderCupVideoById.fromJson.
          0 -> _ryderCupVideoById = RyderCupVideoById.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetVideoByIdQuery.Data(
        ryderCupVideoById = _ryderCupVideoById
      )
    }

    /**
     * Writes only the name and value pair; the key is always written, with a JSON null when
     * value.ryderCupVideoById is null, so the output keeps the same shape as the parsed input.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideoByIdQuery.Data,
    ) {
      writer.name("ryderCupVideoById")
      RyderCupVideoById.obj().nullable().toJson(writer, customScalarAdapters, value.ryderCupVideoById)
    }

    /**
     * Reached only through Data, wrapped in obj().nullable(), so its fromJson runs inside an
     * already opened object and never sees a JSON null.
     */
    private object RyderCupVideoById : Adapter<GetVideoByIdQuery.Data.RyderCupVideoById> {
      /**
       * A when branch number is tied to a position here, so reordering or inserting a name without
       * renumbering the branches in fromJson would send values to the wrong variables.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "video", "upNextVideos")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoByIdQuery.Data.RyderCupVideoById {
        var __typename: String? = null
        var _video: GetVideoByIdQuery.Data.RyderCupVideoById.Video? = null
        // Starts as null and stays null when the key is absent; if a key appears twice, the later
        // value replaces the earlier one.
        var _upNextVideos: List<GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo>? = null
        loop@while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
            // Only the list as a whole is nullable: list() is applied to obj() alone, so the array
            // elements are read as non-null UpNextVideo objects.
            2 -> _upNextVideos = UpNextVideo.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // __typename is the only required key at this level; missingField returns Nothing, so an
        // absent __typename ends the parse with an exception instead of building a partial object.
        return GetVideoByIdQuery.Data.RyderCupVideoById(
          __typename = __typename ?: missingField(reader, "__typename"),
          video = _video,
          upNextVideos = _upNextVideos
        )
      }

      /**
       * Writes the three keys in the same order as RESPONSE_NAMES, and video and upNextVideos go
       * through the same wrapper chains used to read them, so a written value reads back with the
       * same adapter.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetVideoByIdQuery.Data.RyderCupVideoById,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("video")
        Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)

        writer.name("upNextVideos")
        UpNextVideo.obj().list().nullable().toJson(writer, customScalarAdapters, value.upNextVideos)
      }

      /**
       * Its field set, RESPONSE_NAMES and adapter choices match UpNextVideo exactly, but it builds
       * a different target type, so a schema change to one usually has to be repeated in the
       * other.
       */
      private object Video : Adapter<GetVideoByIdQuery.Data.RyderCupVideoById.Video> {
        /**
         * Seventeen names map to branches 0 to 16 below. For example, a "duration" key gives index
         * 9, which is read with IntAdapter into the duration variable.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "guid", "title", "categories", "thumbnail", "pubdate", "startsAt", "categoryDisplayName", "duration", "publishDate", "poster", "year", "tags", "topics", "team", "description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoByIdQuery.Data.RyderCupVideoById.Video {
          var __typename: String? = null
          var id: String? = null
          var guid: String? = null
          var title: String? = null
          var _categories: List<GetVideoByIdQuery.Data.RyderCupVideoById.Video.Category>? = null
          var thumbnail: String? = null
          // pubdate and startsAt are typed Any, read by AnyAdapter, which returns whatever JSON
          // value is present, such as a string, number, map or list, without converting it to a
          // date.
          var pubdate: Any? = null
          var startsAt: Any? = null
          var categoryDisplayName: String? = null
          var duration: Int? = null
          var publishDate: String? = null
          var poster: String? = null
          var year: String? = null
          var _tags: List<GetVideoByIdQuery.Data.RyderCupVideoById.Video.Tag>? = null
          var _topics: List<GetVideoByIdQuery.Data.RyderCupVideoById.Video.Topic>? = null
          var _team: RyderCupTeamType? = null
          var description: String? = null
          // Trace for {"__typename":"V","id":"7","duration":30}: selectName yields 0, 1 and 9 in
          // turn, sets those three variables, then reaches the end and breaks, and construction
          // fails at missingField for title, the first required key still null.
          loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              // guid uses the nullable string adapter and is therefore optional, unlike id just
              // above, which is read with StringAdapter and checked by missingField.
              2 -> guid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
              // Same nesting as the other object lists: JSON null for the whole array gives null,
              // and otherwise each element is an object read by Category.
              4 -> _categories = Category.obj().list().nullable().fromJson(reader, customScalarAdapters)
              5 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
              6 -> pubdate = AnyAdapter.fromJson(reader, customScalarAdapters)
              // Unlike pubdate, startsAt goes through NullableAnyAdapter and is not checked by
              // missingField, so it may be null or absent.
              7 -> startsAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              8 -> categoryDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
              // duration is read as a JSON integer through IntAdapter and is required at
              // construction.
              9 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
              10 -> publishDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              11 -> poster = StringAdapter.fromJson(reader, customScalarAdapters)
              12 -> year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              13 -> _tags = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
              14 -> _topics = Topic.obj().list().nullable().fromJson(reader, customScalarAdapters)
              // team is converted by RyderCupTeamType_ResponseAdapter, and nullable() turns a JSON
              // null into a null team before that adapter is called.
              15 -> _team = RyderCupTeamType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              16 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // Eight keys are required here (__typename, id, title, thumbnail, pubdate,
          // categoryDisplayName, duration, poster), and the missingField checks run in argument
          // order, so the first one missing is the one reported. The other nine are passed on as
          // null when absent.
          return GetVideoByIdQuery.Data.RyderCupVideoById.Video(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            guid = guid,
            title = title ?: missingField(reader, "title"),
            categories = _categories,
            thumbnail = thumbnail ?: missingField(reader, "thumbnail"),
            pubdate = pubdate ?: missingField(reader, "pubdate"),
            startsAt = startsAt,
            categoryDisplayName = categoryDisplayName ?: missingField(reader, "categoryDisplayName"),
            duration = duration ?: missingField(reader, "duration"),
            publishDate = publishDate,
            poster = poster ?: missingField(reader, "poster"),
            year = year,
            tags = _tags,
            topics = _topics,
            team = _team,
            description = description
          )
        }

        /**
         * Writes every one of the seventeen keys, nulls included, in RESPONSE_NAMES order, using
         * the same adapter for each field as fromJson, so output of this method parses back
         * through fromJson.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetVideoByIdQuery.Data.RyderCupVideoById.Video,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("guid")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.guid)

          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)

          writer.name("categories")
          Category.obj().list().nullable().toJson(writer, customScalarAdapters, value.categories)

          writer.name("thumbnail")
          StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)

          writer.name("pubdate")
          // pubdate is written with the non-null AnyAdapter, which matches its required status
          // when read, while startsAt below uses NullableAnyAdapter.
          AnyAdapter.toJson(writer, customScalarAdapters, value.pubdate)

          writer.name("startsAt")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startsAt)

          writer.name("categoryDisplayName")
          StringAdapter.toJson(writer, customScalarAdapters, value.categoryDisplayName)

          writer.name("duration")
          IntAdapter.toJson(writer, customScalarAdapters, value.duration)

          writer.name("publishDate")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishDate)

          writer.name("poster")
          StringAdapter.toJson(writer, customScalarAdapters, value.poster)

          writer.name("year")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)

          writer.name("tags")
          Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)

          writer.name("topics")
          Topic.obj().list().nullable().toJson(writer, customScalarAdapters, value.topics)

          writer.name("team")
          // The list and team wrappers mirror the read side: nullable() writes a JSON null, and
          // otherwise list() and obj() write the brackets and braces.
          RyderCupTeamType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.team)

          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }

        /**
         * Reads one element of the categories array; obj() in Video supplies the surrounding
         * braces, so this only walks the keys.
         */
        private object Category : Adapter<GetVideoByIdQuery.Data.RyderCupVideoById.Video.Category> {
          public val RESPONSE_NAMES: List<String> = listOf("id", "name")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoByIdQuery.Data.RyderCupVideoById.Video.Category {
            var id: Int? = null
            var name: String? = null
            loop@while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // The category id is an integer, unlike the video id, which is read as a string.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            // Both keys are required: {"id":3} alone throws through missingField for name, while
            // {"id":3,"name":"x"} gives Category(3, "x").
            return GetVideoByIdQuery.Data.RyderCupVideoById.Video.Category(
              id = id ?: missingField(reader, "id"),
              name = name ?: missingField(reader, "name")
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetVideoByIdQuery.Data.RyderCupVideoById.Video.Category,
          ) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
          }
        }

        /**
         * Same shape as Category, with a required Int id and a required String name, but bound to
         * the Tag type, so the two are kept separate even though their code matches.
         */
        private object Tag : Adapter<GetVideoByIdQuery.Data.RyderCupVideoById.Video.Tag> {
          public val RESPONSE_NAMES: List<String> = listOf("id", "name")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoByIdQuery.Data.RyderCupVideoById.Video.Tag {
            var id: Int? = null
            var name: String? = null
            loop@while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            // Both fields must have been seen; missingField reports id first if both are absent.
            return GetVideoByIdQuery.Data.RyderCupVideoById.Video.Tag(
              id = id ?: missingField(reader, "id"),
              name = name ?: missingField(reader, "name")
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetVideoByIdQuery.Data.RyderCupVideoById.Video.Tag,
          ) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
          }
        }

        /**
         * Both fields are optional, so Topic parsing never calls missingField; an empty object {}
         * yields Topic(null, null).
         */
        private object Topic : Adapter<GetVideoByIdQuery.Data.RyderCupVideoById.Video.Topic> {
          public val RESPONSE_NAMES: List<String> = listOf("value", "displayValue")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoByIdQuery.Data.RyderCupVideoById.Video.Topic {
            var value: String? = null
            var displayValue: String? = null
            loop@while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            // A key that appears with a JSON null and a key that is missing both leave the
            // variable null, so the two cases cannot be told apart in the result.
            return GetVideoByIdQuery.Data.RyderCupVideoById.Video.Topic(
              value = value,
              displayValue = displayValue
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetVideoByIdQuery.Data.RyderCupVideoById.Video.Topic,
          ) {
            // Here value is the method parameter holding the Topic, and value.value is that
            // Topic's own value property.
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

            writer.name("displayValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
          }
        }
      }

      /**
       * Mirrors Video key for key, with the same seventeen names, required set and adapters, and
       * differs only in the target types it builds, including its own nested Category, Tag and
       * Topic.
       */
      private object UpNextVideo : Adapter<GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo> {
        /**
         * Branch numbers in fromJson below depend on this order, exactly as in Video.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "guid", "title", "categories", "thumbnail", "pubdate", "startsAt", "categoryDisplayName", "duration", "publishDate", "poster", "year", "tags", "topics", "team", "description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo {
          var __typename: String? = null
          var id: String? = null
          var guid: String? = null
          var title: String? = null
          var _categories: List<GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Category>? = null
          var thumbnail: String? = null
          var pubdate: Any? = null
          var startsAt: Any? = null
          var categoryDisplayName: String? = null
          var duration: Int? = null
          var publishDate: String? = null
          var poster: String? = null
          var year: String? = null
          var _tags: List<GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Tag>? = null
          var _topics: List<GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Topic>? = null
          var _team: RyderCupTeamType? = null
          var description: String? = null
          loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> guid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
              // These nested adapters resolve to UpNextVideo's own private Category, Tag and Topic
              // objects, not Video's, because the nearest enclosing scope wins.
              4 -> _categories = Category.obj().list().nullable().fromJson(reader, customScalarAdapters)
              5 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
              6 -> pubdate = AnyAdapter.fromJson(reader, customScalarAdapters)
              7 -> startsAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              8 -> categoryDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
              9 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
              10 -> publishDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              11 -> poster = StringAdapter.fromJson(reader, customScalarAdapters)
              12 -> year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              13 -> _tags = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
              14 -> _topics = Topic.obj().list().nullable().fromJson(reader, customScalarAdapters)
              15 -> _team = RyderCupTeamType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              16 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // Same eight required keys as Video; each element of upNextVideos must satisfy them, so
          // one incomplete element fails the whole list and so the whole response.
          return GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            guid = guid,
            title = title ?: missingField(reader, "title"),
            categories = _categories,
            thumbnail = thumbnail ?: missingField(reader, "thumbnail"),
            pubdate = pubdate ?: missingField(reader, "pubdate"),
            startsAt = startsAt,
            categoryDisplayName = categoryDisplayName ?: missingField(reader, "categoryDisplayName"),
            duration = duration ?: missingField(reader, "duration"),
            publishDate = publishDate,
            poster = poster ?: missingField(reader, "poster"),
            year = year,
            tags = _tags,
            topics = _topics,
            team = _team,
            description = description
          )
        }

        /**
         * Writes all seventeen keys in RESPONSE_NAMES order with explicit nulls, matching the read
         * side so written output parses back unchanged.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("guid")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.guid)

          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)

          writer.name("categories")
          Category.obj().list().nullable().toJson(writer, customScalarAdapters, value.categories)

          writer.name("thumbnail")
          StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)

          writer.name("pubdate")
          AnyAdapter.toJson(writer, customScalarAdapters, value.pubdate)

          writer.name("startsAt")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startsAt)

          writer.name("categoryDisplayName")
          StringAdapter.toJson(writer, customScalarAdapters, value.categoryDisplayName)

          writer.name("duration")
          IntAdapter.toJson(writer, customScalarAdapters, value.duration)

          writer.name("publishDate")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishDate)

          writer.name("poster")
          StringAdapter.toJson(writer, customScalarAdapters, value.poster)

          writer.name("year")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)

          writer.name("tags")
          Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)

          writer.name("topics")
          Topic.obj().list().nullable().toJson(writer, customScalarAdapters, value.topics)

          writer.name("team")
          RyderCupTeamType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.team)

          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }

        /**
         * Element adapter for UpNextVideo categories, with the same required integer id and string
         * name as Video's Category.
         */
        private object Category : Adapter<GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Category> {
          public val RESPONSE_NAMES: List<String> = listOf("id", "name")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Category {
            var id: Int? = null
            var name: String? = null
            loop@while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            // Either key absent throws through missingField, and the id check runs first.
            return GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Category(
              id = id ?: missingField(reader, "id"),
              name = name ?: missingField(reader, "name")
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Category,
          ) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
          }
        }

        /**
         * Element adapter for UpNextVideo tags, with the same required id and name as the Category
         * just above.
         */
        private object Tag : Adapter<GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Tag> {
          public val RESPONSE_NAMES: List<String> = listOf("id", "name")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Tag {
            var id: Int? = null
            var name: String? = null
            loop@while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            // For {"name":"x"} the loop sets only name, and construction throws at missingField
            // for id.
            return GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Tag(
              id = id ?: missingField(reader, "id"),
              name = name ?: missingField(reader, "name")
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Tag,
          ) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
          }
        }

        /**
         * Both fields are optional here too, so any object, even an empty one, produces a Topic.
         */
        private object Topic : Adapter<GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Topic> {
          public val RESPONSE_NAMES: List<String> = listOf("value", "displayValue")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Topic {
            var value: String? = null
            var displayValue: String? = null
            loop@while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            // Null and absent keys both end as null properties.
            return GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Topic(
              value = value,
              displayValue = displayValue
            )
          }

          /**
           * Both keys are always written, as JSON null when the property is null, and value.value
           * reads the property of the Topic parameter.
           */
          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetVideoByIdQuery.Data.RyderCupVideoById.UpNextVideo.Topic,
          ) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

            writer.name("displayValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
          }
        }
      }
    }
  }
}

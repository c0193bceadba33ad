/*
 * Converts the JSON response of GetStatDetailsQuery into its Kotlin model and back. Data reads the
 * single statDetails object through StatDetails, which reads its scalar fields and passes each
 * element of rows to Row. Row dispatches on __typename to StatDetailsPlayerRow or OtherRow, and
 * player rows read their stats through Stat. The field-reading fromJson methods gather values into
 * nullable locals in whatever order the JSON keys arrive. They build the model once the loop ends,
 * calling missingField for any required field still null, while the toJson methods write the same
 * fields back in one fixed order.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.GetStatDetailsQuery
import com.selronix.rydercup.graphql.type.CategoryStatType
import com.selronix.rydercup.graphql.type.StatColor
import com.selronix.rydercup.graphql.type.StatRankMovement
import com.selronix.rydercup.graphql.type.TourCode
import com.selronix.rydercup.graphql.type.adapter.CategoryStatType_ResponseAdapter
import com.selronix.rydercup.graphql.type.adapter.StatColor_ResponseAdapter
import com.selronix.rydercup.graphql.type.adapter.StatRankMovement_ResponseAdapter
import com.selronix.rydercup.graphql.type.adapter.TourCode_ResponseAdapter

object GetStatDetailsQuery_ResponseAdapter {

  object Data : Adapter<GetStatDetailsQuery.Data> {
    /**
     * selectName reports a key by its index in this list, so the order here has to match the
     * numbered when branches below; statDetails is index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "statDetails",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStatDetailsQuery.Data {
      var _statDetails: GetStatDetailsQuery.Data.StatDetails? = null
      while (true) {
        // Any result that is not a listed index ends the loop, leaving _statDetails null if the
        // key never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps StatDetails so the nested JSON object is opened and closed around its
          // field reads.
          0 -> _statDetails = StatDetails.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return a value: it raises an error naming statDetails, so a response
      // without that key yields no Data at all.
      return GetStatDetailsQuery.Data(
        statDetails = _statDetails ?: missingField(reader, "statDetails")
      )
    }

    /**
     * Only the name and value are written here, with no beginObject, so the enclosing JSON object
     * must already be open when this is called.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetStatDetailsQuery.Data) {
      writer.name("statDetails")
      StatDetails.obj().toJson(writer, customScalarAdapters, value.statDetails)
    }

    /**
     * Reads and writes the statDetails object; the nested Row, OtherRow and StatDetailsPlayerRow
     * objects handle the rows array.
     */
    private object StatDetails : Adapter<GetStatDetailsQuery.Data.StatDetails> {
      /**
       * Twelve keys, indexed 0 to 11 in the same order as the when branches in fromJson and the
       * writes in toJson.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "tourCode",
        "year",
        "displaySeason",
        "statId",
        "statType",
        "statTitle",
        "statDescription",
        "tourAvg",
        "lastProcessed",
        "statHeaders",
        "rows",
      )

      /**
       * Each local starts null so that, after the loop, a null means the key was absent; a key
       * repeated in the JSON simply overwrites the earlier value.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStatDetailsQuery.Data.StatDetails {
        var _typename: String? = null
        var _tourCode: TourCode? = null
        var _year: Int? = null
        var _displaySeason: String? = null
        var _statId: String? = null
        var _statType: CategoryStatType? = null
        var _statTitle: String? = null
        var _statDescription: String? = null
        var _tourAvg: String? = null
        var _lastProcessed: String? = null
        var _statHeaders: List<String>? = null
        var _rows: List<GetStatDetailsQuery.Data.StatDetails.Row>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _tourCode = TourCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
            2 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
            3 -> _displaySeason = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _statId = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> _statType = CategoryStatType_ResponseAdapter.fromJson(reader, customScalarAdapters)
            6 -> _statTitle = StringAdapter.fromJson(reader, customScalarAdapters)
            7 -> _statDescription = StringAdapter.fromJson(reader, customScalarAdapters)
            // tourAvg is read with NullableStringAdapter, so a JSON null is accepted here, unlike
            // the other string fields, which go through StringAdapter.
            8 -> _tourAvg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            9 -> _lastProcessed = StringAdapter.fromJson(reader, customScalarAdapters)
            // Each header has to be a non-null string because the element adapter is
            // StringAdapter.
            10 -> _statHeaders = StringAdapter.list().fromJson(reader, customScalarAdapters)
            // obj() is applied before list(), so every array element is read as one object by Row,
            // which picks the row type per element.
            11 -> _rows = Row.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // tourAvg is the only field passed through unchecked: a response lacking tourAvg builds
        // with tourAvg null, while one lacking lastProcessed raises missingField. Named arguments
        // are evaluated top to bottom, so if both statId and rows are absent the error names
        // statId.
        return GetStatDetailsQuery.Data.StatDetails(
          __typename = _typename ?: missingField(reader, "__typename"),
          tourCode = _tourCode ?: missingField(reader, "tourCode"),
          year = _year ?: missingField(reader, "year"),
          displaySeason = _displaySeason ?: missingField(reader, "displaySeason"),
          statId = _statId ?: missingField(reader, "statId"),
          statType = _statType ?: missingField(reader, "statType"),
          statTitle = _statTitle ?: missingField(reader, "statTitle"),
          statDescription = _statDescription ?: missingField(reader, "statDescription"),
          tourAvg = _tourAvg,
          lastProcessed = _lastProcessed ?: missingField(reader, "lastProcessed"),
          statHeaders = _statHeaders ?: missingField(reader, "statHeaders"),
          rows = _rows ?: missingField(reader, "rows")
        )
      }

      /**
       * Writes all twelve fields in list order, whatever order they were read in; a null tourAvg
       * is written as JSON null through NullableStringAdapter.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetStatDetailsQuery.Data.StatDetails,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("tourCode")
        TourCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.tourCode)

        writer.name("year")
        IntAdapter.toJson(writer, customScalarAdapters, value.year)

        writer.name("displaySeason")
        StringAdapter.toJson(writer, customScalarAdapters, value.displaySeason)

        writer.name("statId")
        StringAdapter.toJson(writer, customScalarAdapters, value.statId)

        writer.name("statType")
        CategoryStatType_ResponseAdapter.toJson(writer, customScalarAdapters, value.statType)

        writer.name("statTitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.statTitle)

        writer.name("statDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.statDescription)

        writer.name("tourAvg")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourAvg)

        writer.name("lastProcessed")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastProcessed)

        writer.name("statHeaders")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.statHeaders)

        writer.name("rows")
        Row.obj().list().toJson(writer, customScalarAdapters, value.rows)
      }

      /**
       * Adapter for one rows element, whose concrete class depends on the __typename the server
       * sends.
       */
      private object Row : Adapter<GetStatDetailsQuery.Data.StatDetails.Row> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStatDetailsQuery.Data.StatDetails.Row {
          // Pick the concrete row type from its __typename
          val typename = reader.readTypename()
          // Only the value StatDetailsPlayer selects the player reader; any other typename goes to
          // OtherRow, which keeps just the typename. The typename already read is passed on so the
          // chosen reader starts with it known.
          return when(typename) {
            "StatDetailsPlayer" -> StatDetailsPlayerRow.fromJson(reader, customScalarAdapters, typename)
            else -> OtherRow.fromJson(reader, customScalarAdapters, typename)
          }
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetStatDetailsQuery.Data.StatDetails.Row,
        ) {
          // Dispatch here goes by the Kotlin class of value rather than by its __typename field.
          if (value is GetStatDetailsQuery.Data.StatDetails.StatDetailsPlayerRow) {
            StatDetailsPlayerRow.toJson(writer, customScalarAdapters, value)
          } else if (value is GetStatDetailsQuery.Data.StatDetails.OtherRow) {
            OtherRow.toJson(writer, customScalarAdapters, value)
          } else {
            // Reached for a Row that is neither of the two classes handled above.
            throw NoWhenBranchMatchedException()
          }
        }
      }

      /**
       * Not an Adapter itself: its fromJson needs the typename that Row has already read, so it is
       * called through Row.
       */
      object OtherRow {
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
        )

        public fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          typename: String,
        ): GetStatDetailsQuery.Data.StatDetails.OtherRow {
          // Seeded from the parameter; a __typename key met later in the same object replaces it.
          var __typename: String? = typename
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetStatDetailsQuery.Data.StatDetails.OtherRow(
            __typename = __typename ?: missingField(reader, "__typename")
          )
        }

        public fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetStatDetailsQuery.Data.StatDetails.OtherRow,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      }

      /**
       * Reads and writes rows whose typename is StatDetailsPlayer, including their list of
       * per-stat entries.
       */
      object StatDetailsPlayerRow {
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "playerId",
          "playerName",
          "country",
          "countryFlag",
          "rank",
          "rankDiff",
          "rankChangeTendency",
          "stats",
        )

        public fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          typename: String,
        ): GetStatDetailsQuery.Data.StatDetails.StatDetailsPlayerRow {
          // As in OtherRow, __typename starts from the value Row read, and every other local
          // starts null to mark absence.
          var __typename: String? = typename
          var _playerId: String? = null
          var _playerName: String? = null
          var _country: String? = null
          var _countryFlag: String? = null
          var _rank: Int? = null
          var _rankDiff: String? = null
          var _rankChangeTendency: StatRankMovement? = null
          var _stats: List<GetStatDetailsQuery.Data.StatDetails.StatDetailsPlayerRow.Stat>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _playerName = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _countryFlag = StringAdapter.fromJson(reader, customScalarAdapters)
              5 -> _rank = IntAdapter.fromJson(reader, customScalarAdapters)
              6 -> _rankDiff = StringAdapter.fromJson(reader, customScalarAdapters)
              // rankChangeTendency goes through nullable(), so a JSON null is accepted, and it is
              // left out of the missingField checks below.
              7 -> _rankChangeTendency = StatRankMovement_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              // Each element of stats is an object read by Stat.
              8 -> _stats = Stat.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A missing playerId, country, rank or any other required field raises missingField;
          // only rankChangeTendency may stay null.
          return GetStatDetailsQuery.Data.StatDetails.StatDetailsPlayerRow(
            __typename = __typename ?: missingField(reader, "__typename"),
            playerId = _playerId ?: missingField(reader, "playerId"),
            playerName = _playerName ?: missingField(reader, "playerName"),
            country = _country ?: missingField(reader, "country"),
            countryFlag = _countryFlag ?: missingField(reader, "countryFlag"),
            rank = _rank ?: missingField(reader, "rank"),
            rankDiff = _rankDiff ?: missingField(reader, "rankDiff"),
            rankChangeTendency = _rankChangeTendency,
            stats = _stats ?: missingField(reader, "stats")
          )
        }

        /**
         * Writes the nine fields in the order of RESPONSE_NAMES; a null rankChangeTendency becomes
         * JSON null through the nullable adapter.
         */
        public fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetStatDetailsQuery.Data.StatDetails.StatDetailsPlayerRow,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("playerId")
          StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

          writer.name("playerName")
          StringAdapter.toJson(writer, customScalarAdapters, value.playerName)

          writer.name("country")
          StringAdapter.toJson(writer, customScalarAdapters, value.country)

          writer.name("countryFlag")
          StringAdapter.toJson(writer, customScalarAdapters, value.countryFlag)

          writer.name("rank")
          IntAdapter.toJson(writer, customScalarAdapters, value.rank)

          writer.name("rankDiff")
          StringAdapter.toJson(writer, customScalarAdapters, value.rankDiff)

          writer.name("rankChangeTendency")
          StatRankMovement_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rankChangeTendency)

          writer.name("stats")
          Stat.obj().list().toJson(writer, customScalarAdapters, value.stats)
        }

        /**
         * Private to this row reader and used only through obj().list() on the stats field.
         */
        private object Stat : Adapter<GetStatDetailsQuery.Data.StatDetails.StatDetailsPlayerRow.Stat> {
          val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "statName",
            "statValue",
            "color",
          )

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              GetStatDetailsQuery.Data.StatDetails.StatDetailsPlayerRow.Stat {
            // All four fields are required, and each one is checked with missingField after the
            // loop.
            var _typename: String? = null
            var _statName: String? = null
            var _statValue: String? = null
            var _color: StatColor? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _statName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _statValue = StringAdapter.fromJson(reader, customScalarAdapters)
                // color is read as a StatColor through its own response adapter and, like the
                // other three fields, must be present.
                3 -> _color = StatColor_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return GetStatDetailsQuery.Data.StatDetails.StatDetailsPlayerRow.Stat(
              __typename = _typename ?: missingField(reader, "__typename"),
              statName = _statName ?: missingField(reader, "statName"),
              statValue = _statValue ?: missingField(reader, "statValue"),
              color = _color ?: missingField(reader, "color")
            )
          }

          /**
           * Writes the four fields in the same order they are listed in RESPONSE_NAMES.
           */
          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetStatDetailsQuery.Data.StatDetails.StatDetailsPlayerRow.Stat,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("statName")
            StringAdapter.toJson(writer, customScalarAdapters, value.statName)

            writer.name("statValue")
            StringAdapter.toJson(writer, customScalarAdapters, value.statValue)

            writer.name("color")
            StatColor_ResponseAdapter.toJson(writer, customScalarAdapters, value.color)
          }
        }
      }
    }
  }
}

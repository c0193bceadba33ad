/*
 * Converts the JSON response of the Ryder Cup tournament query into the GetRyderCupTournamentQuery
 * model classes and back again, with one adapter object for each selected object in the response
 * tree. Each fromJson reads its object's keys in whatever order they arrive and stores each
 * recognised value in a local variable. When the keys run out, it builds the model, and
 * missingField throws if a required field never appeared. Each toJson writes the same fields in
 * the fixed order of its RESPONSE_NAMES list. Child objects go through nested adapters, wrapped in
 * obj(), list() and nullable() to match each field's shape, and the two interface-typed list
 * fields pick a concrete reader from __typename.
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
import com.selronix.rydercup.graphql.GetRyderCupTournamentQuery

object GetRyderCupTournamentQuery_ResponseAdapter {
  /**
   * Adapter for the top-level data object. Its methods never call beginObject or endObject, so the
   * reader or writer must already be positioned inside that object when they are called.
   */
  object Data : Adapter<GetRyderCupTournamentQuery.Data> {
    /**
     * Builds Data from one key loop; the only field is optional, so this method never reaches
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupTournamentQuery.Data {
      // Starts as null, so a response without the ryderCupTournament key yields a Data whose
      // tournament is null rather than an error.
      var _ryderCupTournament: GetRyderCupTournamentQuery.Data.RyderCupTournament? = null
      loop@ while (true) {
        // selectName returns the position of the next key in RESPONSE_NAMES. Index 0 is the only
        // match here, and any other result ends the loop, which happens once the object has no
        // more keys to offer.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the tournament adapter so the nested object's braces are consumed around
          // its fields, and nullable() lets a JSON null produce a null tournament instead of
          // failing.
          0 -> _ryderCupTournament = RyderCupTournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetRyderCupTournamentQuery.Data(
        ryderCupTournament = _ryderCupTournament
      )
    }

    /**
     * Writes the single field of the data object; beginning and ending that object is left to the
     * caller, as in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRyderCupTournamentQuery.Data,
    ) {
      // Only the key is written here, and the value call that follows must come straight after it.
      // nullable() then writes a JSON null when there is no tournament.
      writer.name("ryderCupTournament")
      RyderCupTournament.obj().nullable().toJson(writer, customScalarAdapters, value.ryderCupTournament)
    }

    /**
     * A name's position in this list is the number the when branches in fromJson match on, so
     * adding or reordering names means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("ryderCupTournament")

    /**
     * Private adapter for the tournament object. Required fields are read with non-null adapters
     * and checked with missingField, while course and historyInfo stay optional.
     */
    private object RyderCupTournament : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupTournamentQuery.Data.RyderCupTournament {
        // Each local starts null so the code can tell, after the loop, which fields were never
        // seen; a key that arrives twice simply overwrites the earlier value.
        var _typename: String? = null
        var _year: Int? = null
        var _winner: String? = null
        var _usTeam: GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam? = null
        var _euroTeam: GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam? = null
        var _usScore: String? = null
        var _euroScore: String? = null
        var _course: GetRyderCupTournamentQuery.Data.RyderCupTournament.Course? = null
        var _historyInfo: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo? = null
        // Same key loop as in Data: each branch index is the key's position in this object's
        // RESPONSE_NAMES, and the first result with no branch ends the loop.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // year is the only numeric field in this object; the two scores beside it are read as
            // plain strings and are never parsed.
            1 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _winner = StringAdapter.fromJson(reader, customScalarAdapters)
            // usTeam and euroTeam are required objects, so they are wrapped in obj() but not in
            // nullable(), and a JSON null for either fails inside the adapter instead of reaching
            // the missingField check below.
            3 -> _usTeam = UsTeam.obj().fromJson(reader, customScalarAdapters)
            4 -> _euroTeam = EuroTeam.obj().fromJson(reader, customScalarAdapters)
            5 -> _usScore = StringAdapter.fromJson(reader, customScalarAdapters)
            6 -> _euroScore = StringAdapter.fromJson(reader, customScalarAdapters)
            // course and historyInfo are wrapped in nullable(), so either key may hold JSON null
            // or be left out, and both then end up null in the model.
            7 -> _course = Course.obj().nullable().fromJson(reader, customScalarAdapters)
            8 -> _historyInfo = HistoryInfo.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The elvis operator turns each still-null required local into a missingField call, which
        // throws with that field's name. A tournament missing winner, for example, is never built,
        // while course and historyInfo pass through unchecked.
        return GetRyderCupTournamentQuery.Data.RyderCupTournament(
          __typename = _typename ?: missingField(reader, "__typename"),
          year = _year ?: missingField(reader, "year"),
          winner = _winner ?: missingField(reader, "winner"),
          usTeam = _usTeam ?: missingField(reader, "usTeam"),
          euroTeam = _euroTeam ?: missingField(reader, "euroTeam"),
          usScore = _usScore ?: missingField(reader, "usScore"),
          euroScore = _euroScore ?: missingField(reader, "euroScore"),
          course = _course,
          historyInfo = _historyInfo
        )
      }

      // Writes every field in RESPONSE_NAMES order, including course and historyInfo as JSON null
      // when absent, so reading the output back through fromJson gives the same field values.
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament,
      ) {
        // __typename goes first, matching index 0 in RESPONSE_NAMES, and is written as a required
        // string.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("year")
        IntAdapter.toJson(writer, customScalarAdapters, value.year)

        writer.name("winner")
        StringAdapter.toJson(writer, customScalarAdapters, value.winner)

        writer.name("usTeam")
        UsTeam.obj().toJson(writer, customScalarAdapters, value.usTeam)

        writer.name("euroTeam")
        EuroTeam.obj().toJson(writer, customScalarAdapters, value.euroTeam)

        writer.name("usScore")
        StringAdapter.toJson(writer, customScalarAdapters, value.usScore)

        writer.name("euroScore")
        StringAdapter.toJson(writer, customScalarAdapters, value.euroScore)

        writer.name("course")
        Course.obj().nullable().toJson(writer, customScalarAdapters, value.course)

        writer.name("historyInfo")
        HistoryInfo.obj().nullable().toJson(writer, customScalarAdapters, value.historyInfo)
      }

      // The index order here must match the nine branches in fromJson, from __typename at 0 to
      // historyInfo at 8.
      val RESPONSE_NAMES: List<String> = listOf("__typename", "year", "winner", "usTeam", "euroTeam", "usScore", "euroScore", "course", "historyInfo")

      // UsTeam and EuroTeam have identical shapes but build different generated classes, so they
      // are kept as two separate adapter trees. An edit to one tree's fields is not picked up by
      // the other.
      private object UsTeam : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam {
          var _typename: String? = null
          var _captain: GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam.Captain? = null
          var _players: List<GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam.Player>? = null
          var _teamLogo: String? = null
          var _teamName: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // Captain here resolves to the nested UsTeam.Captain adapter below, not to the one
              // inside EuroTeam, because each team object declares its own private Captain and
              // Player.
              1 -> _captain = Captain.obj().fromJson(reader, customScalarAdapters)
              // list() reads a JSON array and applies the player adapter to each element. Since
              // neither level has nullable(), neither the array nor any element may be null, and
              // an empty array gives an empty list.
              2 -> _players = Player.obj().list().fromJson(reader, customScalarAdapters)
              3 -> _teamLogo = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _teamName = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Every team field is required, so a team object missing any of its five keys throws at
          // the first null local in this argument list.
          return GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam(
            __typename = _typename ?: missingField(reader, "__typename"),
            captain = _captain ?: missingField(reader, "captain"),
            players = _players ?: missingField(reader, "players"),
            teamLogo = _teamLogo ?: missingField(reader, "teamLogo"),
            teamName = _teamName ?: missingField(reader, "teamName")
          )
        }

        // Mirrors fromJson: every team field is written, with captain as one object and players as
        // an array.
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("captain")
          Captain.obj().toJson(writer, customScalarAdapters, value.captain)

          writer.name("players")
          // Written as a JSON array whose elements each go through the Player adapter inside
          // obj(), mirroring how fromJson read them.
          Player.obj().list().toJson(writer, customScalarAdapters, value.players)

          writer.name("teamLogo")
          StringAdapter.toJson(writer, customScalarAdapters, value.teamLogo)

          writer.name("teamName")
          StringAdapter.toJson(writer, customScalarAdapters, value.teamName)
        }

        // Used only as the key table for selectName. toJson writes its key names as literals, so
        // renaming a key means editing both this list and the writer.
        val RESPONSE_NAMES: List<String> = listOf("__typename", "captain", "players", "teamLogo", "teamName")

        // Captain adapter for the US team; all four string fields are required, including
        // displayName alongside the separate first and last names.
        private object Captain : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam.Captain> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam.Captain {
            var _typename: String? = null
            var _displayName: String? = null
            var _firstName: String? = null
            var _lastName: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A captain object missing any one of its four keys throws here through missingField.
            return GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam.Captain(
              __typename = _typename ?: missingField(reader, "__typename"),
              displayName = _displayName ?: missingField(reader, "displayName"),
              firstName = _firstName ?: missingField(reader, "firstName"),
              lastName = _lastName ?: missingField(reader, "lastName")
            )
          }

          // Writes the four captain keys in list order, each as a non-null string.
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam.Captain,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
          }

          val RESPONSE_NAMES: List<String> = listOf("__typename", "displayName", "firstName", "lastName")
        }

        // Player adapter for the US team. playerId and both names are required, while the two
        // country fields may be null or missing.
        private object Player : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam.Player> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam.Player {
            var _typename: String? = null
            var _playerId: String? = null
            var _firstName: String? = null
            var _lastName: String? = null
            var _countryCode: String? = null
            var _countryName: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used
                // for the names above.
                4 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // countryCode and countryName skip the missingField check, so a player with no country
            // data still parses. For example, an object with only __typename, playerId, firstName
            // and lastName yields a Player with both country fields null.
            return GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam.Player(
              __typename = _typename ?: missingField(reader, "__typename"),
              playerId = _playerId ?: missingField(reader, "playerId"),
              firstName = _firstName ?: missingField(reader, "firstName"),
              lastName = _lastName ?: missingField(reader, "lastName"),
              countryCode = _countryCode,
              countryName = _countryName
            )
          }

          /**
           * Emits the six player keys in list order, with the two country keys written as JSON
           * null when absent.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.UsTeam.Player,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

            // The nullable adapter writes a JSON null for a missing country code, so the key is
            // always present in the output.
            writer.name("countryCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

            writer.name("countryName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
          }

          val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "firstName", "lastName", "countryCode", "countryName")
        }
      }

      // Same layout as UsTeam, but every generated class it reads or writes lives under EuroTeam.
      private object EuroTeam : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam {
          var _typename: String? = null
          var _captain: GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam.Captain? = null
          var _players: List<GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam.Player>? = null
          var _teamLogo: String? = null
          var _teamName: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _captain = Captain.obj().fromJson(reader, customScalarAdapters)
              // Player here is EuroTeam's own nested adapter, so this list holds EuroTeam.Player
              // values.
              2 -> _players = Player.obj().list().fromJson(reader, customScalarAdapters)
              3 -> _teamLogo = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _teamName = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Same required-field checks as UsTeam: a missing key among the five throws through
          // missingField.
          return GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam(
            __typename = _typename ?: missingField(reader, "__typename"),
            captain = _captain ?: missingField(reader, "captain"),
            players = _players ?: missingField(reader, "players"),
            teamLogo = _teamLogo ?: missingField(reader, "teamLogo"),
            teamName = _teamName ?: missingField(reader, "teamName")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("captain")
          Captain.obj().toJson(writer, customScalarAdapters, value.captain)

          writer.name("players")
          Player.obj().list().toJson(writer, customScalarAdapters, value.players)

          writer.name("teamLogo")
          StringAdapter.toJson(writer, customScalarAdapters, value.teamLogo)

          writer.name("teamName")
          StringAdapter.toJson(writer, customScalarAdapters, value.teamName)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename", "captain", "players", "teamLogo", "teamName")

        /**
         * Identical to the US captain adapter apart from the class it builds.
         */
        private object Captain : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam.Captain> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam.Captain {
            var _typename: String? = null
            var _displayName: String? = null
            var _firstName: String? = null
            var _lastName: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam.Captain(
              __typename = _typename ?: missingField(reader, "__typename"),
              displayName = _displayName ?: missingField(reader, "displayName"),
              firstName = _firstName ?: missingField(reader, "firstName"),
              lastName = _lastName ?: missingField(reader, "lastName")
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam.Captain,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
          }

          val RESPONSE_NAMES: List<String> = listOf("__typename", "displayName", "firstName", "lastName")
        }

        /**
         * Identical to the US player adapter apart from the class it builds; the two country
         * fields stay optional.
         */
        private object Player : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam.Player> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam.Player {
            var _typename: String? = null
            var _playerId: String? = null
            var _firstName: String? = null
            var _lastName: String? = null
            var _countryCode: String? = null
            var _countryName: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam.Player(
              __typename = _typename ?: missingField(reader, "__typename"),
              playerId = _playerId ?: missingField(reader, "playerId"),
              firstName = _firstName ?: missingField(reader, "firstName"),
              lastName = _lastName ?: missingField(reader, "lastName"),
              countryCode = _countryCode,
              countryName = _countryName
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.EuroTeam.Player,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

            writer.name("countryCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

            writer.name("countryName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
          }

          val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "firstName", "lastName", "countryCode", "countryName")
        }
      }

      // Adapter for the optional history block. Only __typename and contentCarousel are required,
      // and its two list fields hand each element to an interface adapter that picks a concrete
      // type.
      private object HistoryInfo : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo {
          var _typename: String? = null
          // The element type is nullable: the carousel list itself is required, but individual
          // entries may be null.
          var _contentCarousel: List<GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.ContentCarousel?>? = null
          var _usCaptain: String? = null
          var _europeCaptain: String? = null
          // Both levels are nullable here: infoText may be null as a whole, and any entry inside
          // it may also be null.
          var _infoText: List<GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.InfoText?>? = null
          var _cta: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.Cta? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // Read the chain inside out: ContentCarousel.obj() handles one object, nullable()
              // lets a single element be JSON null, and list() reads the array. With no outer
              // nullable(), a JSON null for the whole array fails.
              1 -> _contentCarousel = ContentCarousel.obj().nullable().list().fromJson(reader, customScalarAdapters)
              2 -> _usCaptain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _europeCaptain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // The extra outer nullable() is what separates this chain from contentCarousel's. A
              // value like [null, {...}] keeps its null first element in both fields, but a plain
              // null for the whole field is accepted only here.
              4 -> _infoText = InfoText.obj().nullable().list().nullable().fromJson(reader,
                  customScalarAdapters)
              5 -> _cta = Cta.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // contentCarousel is the only field besides __typename checked with missingField;
          // usCaptain, europeCaptain, infoText and cta default to null when absent.
          return GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo(
            __typename = _typename ?: missingField(reader, "__typename"),
            contentCarousel = _contentCarousel ?: missingField(reader, "contentCarousel"),
            usCaptain = _usCaptain,
            europeCaptain = _europeCaptain,
            infoText = _infoText,
            cta = _cta
          )
        }

        /**
         * Writes all six history keys, using JSON null for usCaptain, europeCaptain, infoText and
         * cta when they are absent.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("contentCarousel")
          // Uses the same adapter chain as fromJson, so null elements are written as JSON null
          // inside the array.
          ContentCarousel.obj().nullable().list().toJson(writer, customScalarAdapters, value.contentCarousel)

          writer.name("usCaptain")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.usCaptain)

          writer.name("europeCaptain")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.europeCaptain)

          writer.name("infoText")
          InfoText.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
              value.infoText)

          writer.name("cta")
          Cta.obj().nullable().toJson(writer, customScalarAdapters, value.cta)
        }

        /**
         * Six keys, matched by branches 0 to 5 in fromJson.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("__typename", "contentCarousel", "usCaptain", "europeCaptain", "infoText", "cta")

        /**
         * Reads and writes one carousel entry whose concrete class depends on __typename. It holds
         * no fields of its own and only hands off to VideoContentCarousel, ImageContentCarousel or
         * OtherContentCarousel.
         */
        private object ContentCarousel : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.ContentCarousel> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.ContentCarousel {
            // The concrete adapter is chosen by the object's __typename.
            val __typename = reader.readTypename()
            // Matching is by exact string. A __typename of "Video" goes to the video reader, while
            // "video" or any unlisted name such as "Gallery" falls through to
            // OtherContentCarousel.
            return when{
              // The typename just read is passed on, so the subtype reader starts with it already
              // filled in.
              __typename == "Video" -> VideoContentCarousel.fromJson(reader,
                  customScalarAdapters, __typename)
              __typename == "Image" -> ImageContentCarousel.fromJson(reader,
                  customScalarAdapters, __typename)
              else -> OtherContentCarousel.fromJson(reader, customScalarAdapters, __typename)
            }
          }

          // Dispatches on the runtime class of the value, so each subtype writes its own full
          // field set, starting with __typename.
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.ContentCarousel,
          ) {
            // Each branch calls the matching subtype's toJson with the value already smart-cast to
            // that subtype.
            when(value)
            {
              is GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.VideoContentCarousel -> VideoContentCarousel.toJson(writer, customScalarAdapters, value)
              is GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.ImageContentCarousel -> ImageContentCarousel.toJson(writer, customScalarAdapters, value)
              is GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.OtherContentCarousel -> OtherContentCarousel.toJson(writer, customScalarAdapters, value)
            }
          }
        }

        /**
         * Public helper for the Video case. It is not an Adapter because its fromJson needs, as an
         * extra argument, the typename that ContentCarousel has already read.
         */
        object VideoContentCarousel {
          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String):
              GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.VideoContentCarousel {
            // Seeded with the typename read by the dispatcher, so the missingField check below
            // passes even if the key does not come up again in this loop. If it does come up,
            // branch 0 overwrites the seed.
            var __typename: String? = typename
            var id: String? = null
            var guid: String? = null
            var title: String? = null
            var description: String? = null
            var thumbnail: String? = null
            var poster: String? = null
            // Reads the remaining fields of the same JSON object the dispatcher started on; that
            // object's braces are handled by the obj() wrapper around ContentCarousel.
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> guid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> poster = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // id, title, thumbnail and poster are required for a video entry; guid and description
            // may be null, matching the nullable readers used for them in the loop.
            return GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.VideoContentCarousel(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                guid = guid,
                title = title ?: missingField(reader, "title"),
                description = description,
                thumbnail = thumbnail ?: missingField(reader, "thumbnail"),
                poster = poster ?: missingField(reader, "poster")
            )
          }

          /**
           * Writes all seven fields in RESPONSE_NAMES order, with guid and description as JSON
           * null when absent.
           */
          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.VideoContentCarousel,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("guid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.guid)

            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("thumbnail")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)

            writer.name("poster")
            StringAdapter.toJson(writer, customScalarAdapters, value.poster)
          }

          /**
           * The index order drives the loop's branches, from 0 for __typename to 6 for poster.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "guid", "title", "description", "thumbnail", "poster")
        }

        /**
         * Helper for the Image case; its only field besides __typename is url, which is optional.
         */
        object ImageContentCarousel {
          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String):
              GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.ImageContentCarousel {
            var __typename: String? = typename
            var url: String? = null
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // url uses the nullable reader, so an image entry with a null or missing url still
                // parses to an ImageContentCarousel whose url is null.
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // url passes through without a check; only __typename is required.
            return GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.ImageContentCarousel(
                __typename = __typename ?: missingField(reader, "__typename"),
                url = url
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.ImageContentCarousel,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
          }

          val RESPONSE_NAMES: List<String> = listOf("__typename", "url")
        }

        /**
         * Fallback for any __typename not handled above. It keeps only the typename, so no other
         * field of such an entry is stored on read or written back out.
         */
        object OtherContentCarousel {
          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String):
              GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.OtherContentCarousel {
            var __typename: String? = typename
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.OtherContentCarousel(
                __typename = __typename ?: missingField(reader, "__typename")
            )
          }

          /**
           * Writes a one-key object, so an unrecognised entry comes back out as just its typename.
           */
          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.OtherContentCarousel,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }

          val RESPONSE_NAMES: List<String> = listOf("__typename")
        }

        /**
         * Call-to-action adapter. The block itself is optional in HistoryInfo, but once present,
         * both text and link are required strings.
         */
        private object Cta : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.Cta> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.Cta {
            var _typename: String? = null
            var _text: String? = null
            var _link: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A cta object that has text but no link throws here through missingField, so a
            // half-filled Cta is never built.
            return GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.Cta(
              __typename = _typename ?: missingField(reader, "__typename"),
              text = _text ?: missingField(reader, "text"),
              link = _link ?: missingField(reader, "link")
            )
          }

          /**
           * Writes all three cta keys; the model's values are non-null strings, so none of them is
           * ever written as JSON null.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.Cta,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)

            writer.name("link")
            StringAdapter.toJson(writer, customScalarAdapters, value.link)
          }

          val RESPONSE_NAMES: List<String> = listOf("__typename", "text", "link")
        }

        /**
         * Interface adapter for one info-text entry. Only NewsArticleParagraph has its own reader,
         * and every other typename goes to OtherInfoText.
         */
        private object InfoText : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.InfoText> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.InfoText {
            // The concrete adapter is chosen by the object's __typename.
            val __typename = reader.readTypename()
            return when{
              // Exact match on "NewsArticleParagraph"; any other value, including one that differs
              // only in letter case, is read as OtherInfoText.
              __typename == "NewsArticleParagraph" -> NewsArticleParagraphInfoText.fromJson(reader,
                  customScalarAdapters, __typename)
              else -> OtherInfoText.fromJson(reader, customScalarAdapters, __typename)
            }
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.InfoText,
          ) {
            // Each branch hands the smart-cast value to the matching subtype writer.
            when(value)
            {
              is GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.NewsArticleParagraphInfoText -> NewsArticleParagraphInfoText.toJson(writer, customScalarAdapters, value)
              is GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.OtherInfoText -> OtherInfoText.toJson(writer, customScalarAdapters, value)
            }
          }
        }

        /**
         * Helper for paragraph entries: a paragraph is a required list of segments, each carrying
         * an optional string value.
         */
        object NewsArticleParagraphInfoText {
          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String):
              GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.NewsArticleParagraphInfoText {
            var __typename: String? = typename
            // A list of non-null segments; the element type has no question mark, unlike the
            // carousel and info-text lists.
            var segments: List<GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.NewsArticleParagraphInfoText.Segment>? = null
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Segment.obj().list() has no nullable() anywhere, so a null segments array or a
                // null element inside it fails, while an empty array gives an empty list.
                1 -> segments = Segment.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // segments is required, so a paragraph entry without that key throws via missingField.
            // An empty array still passes, because the local then holds a non-null empty list.
            return GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.NewsArticleParagraphInfoText(
                __typename = __typename ?: missingField(reader, "__typename"),
                segments = segments ?: missingField(reader, "segments")
            )
          }

          /**
           * Writes the typename and then the segments array, each element going through the
           * Segment adapter inside obj().
           */
          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.NewsArticleParagraphInfoText,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("segments")
            Segment.obj().list().toJson(writer, customScalarAdapters, value.segments)
          }

          val RESPONSE_NAMES: List<String> = listOf("__typename", "segments")

          /**
           * Private to the paragraph helper, so it is reachable only through
           * NewsArticleParagraphInfoText.
           */
          private object Segment : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.NewsArticleParagraphInfoText.Segment> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.NewsArticleParagraphInfoText.Segment {
              var _typename: String? = null
              var _value: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // A segment whose value is JSON null or missing still parses, with value null;
                  // only __typename is checked below.
                  1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.NewsArticleParagraphInfoText.Segment(
                __typename = _typename ?: missingField(reader, "__typename"),
                value = _value
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.NewsArticleParagraphInfoText.Segment,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("value")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            }

            val RESPONSE_NAMES: List<String> = listOf("__typename", "value")
          }
        }

        /**
         * Fallback for info-text entries of any other typename; like OtherContentCarousel, it
         * keeps only __typename.
         */
        object OtherInfoText {
          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String):
              GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.OtherInfoText {
            var __typename: String? = typename
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.OtherInfoText(
                __typename = __typename ?: missingField(reader, "__typename")
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.HistoryInfo.OtherInfoText,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }

          val RESPONSE_NAMES: List<String> = listOf("__typename")
        }
      }

      // Course adapter. Apart from __typename, every field is an optional string, so a course
      // object with only __typename parses with all five location fields null.
      private object Course : Adapter<GetRyderCupTournamentQuery.Data.RyderCupTournament.Course> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRyderCupTournamentQuery.Data.RyderCupTournament.Course {
          var _typename: String? = null
          var _courseCity: String? = null
          var _courseName: String? = null
          var _countryCode: String? = null
          var _courseState: String? = null
          var _courseCountry: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _courseCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _courseName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _courseState = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> _courseCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Only __typename is checked; the other locals pass straight through and are null when
          // their key was missing or held null.
          return GetRyderCupTournamentQuery.Data.RyderCupTournament.Course(
            __typename = _typename ?: missingField(reader, "__typename"),
            courseCity = _courseCity,
            courseName = _courseName,
            countryCode = _countryCode,
            courseState = _courseState,
            courseCountry = _courseCountry
          )
        }

        /**
         * Writes all six keys, using JSON null for any missing location field.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetRyderCupTournamentQuery.Data.RyderCupTournament.Course,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("courseCity")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.courseCity)

          writer.name("courseName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.courseName)

          writer.name("countryCode")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

          writer.name("courseState")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.courseState)

          writer.name("courseCountry")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.courseCountry)
        }

        /**
         * The key order must match branches 0 to 5 in fromJson, with countryCode at 3 and
         * courseCountry at 5.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "courseCity", "courseName", "countryCode", "courseState",
            "courseCountry")
      }
    }
  }
}

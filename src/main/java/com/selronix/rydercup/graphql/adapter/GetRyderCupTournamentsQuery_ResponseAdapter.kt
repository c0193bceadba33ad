/*
 * Maps the JSON response of the tournaments query to GetRyderCupTournamentsQuery.Data and back.
 * Data reads the ryderCupTournaments array, RyderCupTournament reads each entry's year, scores,
 * winner and logos plus an optional nested course, and Course reads that object's location
 * strings. Each fromJson fills local nullable variables as reader.selectName matches names by
 * index, then builds the model, calling missingField, which throws, for required fields left
 * unset. Each toJson writes every field in RESPONSE_NAMES order, with the object braces supplied
 * by the caller or by the obj() wrapper.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.GetRyderCupTournamentsQuery

object GetRyderCupTournamentsQuery_ResponseAdapter {
  object Data : Adapter<GetRyderCupTournamentsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ryderCupTournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRyderCupTournamentsQuery.Data {
      var _ryderCupTournaments: List<GetRyderCupTournamentsQuery.Data.RyderCupTournament>? = null
      // Any selectName result other than 0 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by RyderCupTournament inside obj(), which begins and ends
          // that element's object, and an empty array yields an empty list, which passes the
          // missingField check.
          0 -> _ryderCupTournaments = RyderCupTournament.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only a ryderCupTournaments key that was never seen leaves the variable null and reaches
      // missingField.
      return GetRyderCupTournamentsQuery.Data(
        ryderCupTournaments = _ryderCupTournaments ?: missingField(reader, "ryderCupTournaments")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRyderCupTournamentsQuery.Data
    ) {
      writer.name("ryderCupTournaments")
      RyderCupTournament.obj().list().toJson(writer, customScalarAdapters,
          value.ryderCupTournaments)
    }

    private object RyderCupTournament : Adapter<GetRyderCupTournamentsQuery.Data.RyderCupTournament> {
      /**
       * The position of each name is the index selectName returns and the when branch numbers
       * below rely on, so the list order and the branches must change together.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "year",
        "usScore",
        "winner",
        "euroScore",
        "usTeamLogo",
        "euroTeamLogo",
        "course"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetRyderCupTournamentsQuery.Data.RyderCupTournament {
        var __typename: String? = null
        var _year: Int? = null
        var _usScore: String? = null
        var _winner: String? = null
        var _euroScore: String? = null
        var _usTeamLogo: String? = null
        var _euroTeamLogo: String? = null
        var _course: GetRyderCupTournamentsQuery.Data.RyderCupTournament.Course? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // IntAdapter and StringAdapter give non-null values, so year, the two scores and the
            // two logos are all required fields.
            1 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _usScore = StringAdapter.fromJson(reader, customScalarAdapters)
            // winner is the only nullable scalar in this object, so a missing or null winner stays
            // null.
            3 -> _winner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _euroScore = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> _usTeamLogo = StringAdapter.fromJson(reader, customScalarAdapters)
            6 -> _euroTeamLogo = StringAdapter.fromJson(reader, customScalarAdapters)
            // nullable() turns a JSON null course into null, and otherwise obj() opens the object
            // and Course.fromJson reads its fields.
            7 -> _course = Course.obj().nullable().fromJson(reader,
                customScalarAdapters)
            else -> break@loop
          }
        }
        // For example, an entry holding every key but euroScore fails at euroScore via
        // missingField, while one lacking only winner and course still builds, with both null.
        return GetRyderCupTournamentsQuery.Data.RyderCupTournament(
          __typename = __typename ?: missingField(reader, "__typename"),
          year = _year ?: missingField(reader, "year"),
          usScore = _usScore ?: missingField(reader, "usScore"),
          winner = _winner,
          euroScore = _euroScore ?: missingField(reader, "euroScore"),
          usTeamLogo = _usTeamLogo ?: missingField(reader, "usTeamLogo"),
          euroTeamLogo = _euroTeamLogo ?: missingField(reader, "euroTeamLogo"),
          course = _course
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetRyderCupTournamentsQuery.Data.RyderCupTournament
      ) {
        // Field order matches RESPONSE_NAMES, and every field is written, so a null winner or
        // course appears as an explicit JSON null.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("year")
        IntAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("usScore")
        StringAdapter.toJson(writer, customScalarAdapters, value.usScore)
        writer.name("winner")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.winner)
        writer.name("euroScore")
        StringAdapter.toJson(writer, customScalarAdapters, value.euroScore)
        writer.name("usTeamLogo")
        StringAdapter.toJson(writer, customScalarAdapters, value.usTeamLogo)
        writer.name("euroTeamLogo")
        StringAdapter.toJson(writer, customScalarAdapters, value.euroTeamLogo)
        writer.name("course")
        Course.obj().nullable().toJson(writer, customScalarAdapters,
            value.course)
      }

      private object Course : Adapter<GetRyderCupTournamentsQuery.Data.RyderCupTournament.Course> {
        /**
         * Only __typename is required here, and the five location strings may all be absent or
         * null.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "courseCity",
          "courseName",
          "countryCode",
          "courseState",
          "courseCountry"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetRyderCupTournamentsQuery.Data.RyderCupTournament.Course {
          var __typename: String? = null
          var _courseCity: String? = null
          var _courseName: String? = null
          var _countryCode: String? = null
          var _courseState: String? = null
          var _courseCountry: String? = null
          // Any selectName result outside 0..5 ends the loop, leaving the object close to obj() in
          // the RyderCupTournament adapter.
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _courseCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _courseName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _courseState = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> _courseCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // A course object that holds only __typename still builds, with all five location fields
          // null.
          return GetRyderCupTournamentsQuery.Data.RyderCupTournament.Course(
            __typename = __typename ?: missingField(reader, "__typename"),
            courseCity = _courseCity,
            courseName = _courseName,
            countryCode = _countryCode,
            courseState = _courseState,
            courseCountry = _courseCountry
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: GetRyderCupTournamentsQuery.Data.RyderCupTournament.Course
        ) {
          // Each written name matches a RESPONSE_NAMES entry, so fromJson can read this output
          // back with the same field values, nulls included.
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
      }
    }
  }
}

/*
 * Models one GraphQL query that fetches a stat table for a tour code, stat id and optional year,
 * together with the typed result it decodes into. Apollo calls serializeVariables to write the
 * three variables and sends document() or id(). It then parses the JSON reply through adapter()
 * into Data, whose statDetails rows are either StatDetailsPlayerRow or OtherRow. The nested
 * classes implement the fragment interfaces, so the same objects can be passed wherever fragment
 * types are expected. The companion helpers are casts that yield null when the runtime type does
 * not match.
 */
package com.selronix.rydercup.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.adapter.GetStatDetailsQuery_ResponseAdapter
import com.selronix.rydercup.graphql.adapter.GetStatDetailsQuery_VariablesAdapter
import com.selronix.rydercup.graphql.fragment.CategoryPlayerStatFragment
import com.selronix.rydercup.graphql.fragment.StatDetailsFragment
import com.selronix.rydercup.graphql.fragment.StatDetailsPlayerFragment
import com.selronix.rydercup.graphql.selections.GetStatDetailsQuerySelections
import com.selronix.rydercup.graphql.type.CategoryStatType
import com.selronix.rydercup.graphql.type.StatColor
import com.selronix.rydercup.graphql.type.StatRankMovement
import com.selronix.rydercup.graphql.type.TourCode

/**
 * year defaults to Optional.Absent, which leaves the variable out of the request entirely;
 * Optional.Present(null) would instead send an explicit null.
 */
data class GetStatDetailsQuery(
  val tourCode: TourCode,
  val statId: String,
  val year: Optional<Int?> = Optional.Absent
) : Query<GetStatDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the variables is delegated to the variables adapter, passing withDefaultValues
    // through unchanged.
    GetStatDetailsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data response adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetStatDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level "data" field, typed as the schema's Query root, with the selection set
   * Apollo uses when walking the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selronix.rydercup.graphql.type.Query.type
  )
    .selections(GetStatDetailsQuerySelections.__root)
    .build()

  data class Data(
    val statDetails: StatDetails
  ) : Query.Data {
    // Fields mirror the StatDetailsFragment selection. tourAvg is the only nullable one, so the
    // stat table can arrive without a tour average.
    data class StatDetails(
      val __typename: String,
      override val tourCode: TourCode,
      override val year: Int,
      override val displaySeason: String,
      override val statId: String,
      override val statType: CategoryStatType,
      override val statTitle: String,
      override val statDescription: String,
      override val tourAvg: String?,
      override val lastProcessed: String,
      override val statHeaders: List<String>,
      override val rows: List<Row>
    ) : StatDetailsFragment {
      companion object {
        /**
         * StatDetails already implements StatDetailsFragment, so this cast never returns null.
         */
        fun StatDetails.statDetailsFragment(): StatDetailsFragment? =
                this as? StatDetailsFragment
      }

      /**
       * Represents a row in the stat details (can be either a player row or another type of row)
       */
      interface Row : StatDetailsFragment.Row {
        /**
         * rows may hold mixed types, so __typename is required on every row to choose the concrete
         * class.
         */
        override val __typename: String

        companion object {
          /**
           * Returns non-null only for StatDetailsPlayerRow; an OtherRow does not implement
           * StatDetailsPlayerFragment and yields null.
           */
          fun Row.statDetailsPlayerFragment(): StatDetailsPlayerFragment? =
                  this as? StatDetailsPlayerFragment

          /**
           * Use this to branch on row kind; for example, an OtherRow gives null here.
           */
          fun Row.asStatDetailsPlayer(): StatDetailsPlayerRow? =
                  this as? StatDetailsPlayerRow
        }
      }

      /**
       * Player row in stat details table
       */
      data class StatDetailsPlayerRow(
        override val __typename: String,
        // StatDetailsPlayerFragment fields
        override val playerId: String,
        override val playerName: String,
        override val country: String,
        override val countryFlag: String,
        override val rank: Int,
        override val rankDiff: String,
        override val rankChangeTendency: StatRankMovement?,
        override val stats: List<Stat>
      ) : Row, StatDetailsPlayerFragment, StatDetailsFragment.StatDetailsPlayerRow {
        /**
         * Each stat is one cell of the player's row, with its name, value and StatColor taken from
         * CategoryPlayerStatFragment.
         */
        data class Stat(
          override val __typename: String,
          override val statName: String,
          override val statValue: String,
          override val color: StatColor
        ) : CategoryPlayerStatFragment, StatDetailsPlayerFragment.Stat, StatDetailsFragment.StatDetailsPlayerRow.Stat {
          companion object {
            /**
             * Stat implements CategoryPlayerStatFragment directly, so this cast always succeeds.
             */
            fun Stat.categoryPlayerStatFragment(): CategoryPlayerStatFragment? =
                    this as? CategoryPlayerStatFragment
          }
        }
      }

      /**
       * Holds rows whose type is not the player type; the query selects only __typename for them,
       * so nothing else is available.
       */
      data class OtherRow(
        override val __typename: String
      ) : Row, StatDetailsFragment.Row
    }
  }

  companion object {
    /**
     * Returned by id() to identify this operation.
     */
    const val OPERATION_ID: String =
        "58dc11f1d0b768ca84e3da80f84207da144f12f1534ae837ad4eb9d7e6c8718a"

    /**
     * ${'$'} emits a literal dollar sign so $tourCode is not read as a Kotlin template. The query
     * and all three fragments it depends on must stay together in this one string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetStatDetailsQuery(${'$'}tourCode: TourCode!, ${'$'}statId: String!, ${'$'}year: Int) { statDetails(tourCode: ${'$'}tourCode, statId: ${'$'}statId, year: ${'$'}year) { __typename ...StatDetailsFragment } }  fragment CategoryPlayerStatFragment on CategoryPlayerStat { statName statValue color }  fragment StatDetailsPlayerFragment on StatDetailsPlayer { playerId playerName country countryFlag rank rankDiff rankChangeTendency stats { __typename ...CategoryPlayerStatFragment } }  fragment StatDetailsFragment on StatDetails { tourCode year displaySeason statId statType statTitle statDescription tourAvg lastProcessed statHeaders rows { __typename ...StatDetailsPlayerFragment } }"

    /**
     * Must match the operation name declared inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetStatDetailsQuery"
  }
}

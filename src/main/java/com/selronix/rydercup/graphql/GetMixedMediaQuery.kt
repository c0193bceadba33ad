/*
 * Defines one Apollo GraphQL query. The data class holds the variables and the companion holds the
 * operation text, name and id, while generated adapters serialize the variables and parse the
 * response into Data. Only ascending is required. Any other variable left as Optional.Absent is
 * left out of the request, whereas Optional.Present(null) sends an explicit null. The result is a
 * single compressed payload string selected through MixedMediaFragment, and no decoding happens
 * here.
 */
package com.selronix.rydercup.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.adapter.GetMixedMediaQuery_ResponseAdapter
import com.selronix.rydercup.graphql.adapter.GetMixedMediaQuery_VariablesAdapter
import com.selronix.rydercup.graphql.fragment.MixedMediaFragment
import com.selronix.rydercup.graphql.selections.GetMixedMediaQuerySelections
import com.selronix.rydercup.graphql.type.RyderCupContentType
import com.selronix.rydercup.graphql.type.RyderCupTeamType
import java.io.IOException

/**
 * The player variable maps to the server argument playerIds; for example,
 * GetMixedMediaQuery(false, limit = Optional.present(10)) sends only ascending and limit.
 */
data class GetMixedMediaQuery(
  val ascending: Boolean,
  val type: Optional<RyderCupContentType?> = Optional.Absent,
  val categories: Optional<List<String>?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val topic: Optional<String?> = Optional.Absent,
  val team: Optional<RyderCupTeamType?> = Optional.Absent,
  val player: Optional<List<String>?> = Optional.Absent,
  val year: Optional<Int?> = Optional.Absent
) : Query<GetMixedMediaQuery.Data> {
  /**
   * The id must match OPERATION_DOCUMENT, so editing the query text also requires a new id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The generated adapter writes each present variable and receives withDefaultValues unchanged.
    GetMixedMediaQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetMixedMediaQuery_ResponseAdapter.Data.obj()

  /**
   * This gives Apollo's cache the selection tree, rooted at the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selronix.rydercup.graphql.type.Query.type
  ).selections(GetMixedMediaQuerySelections.__root).build()

  data class Data(
    val ryderCupMixedMediaCompressed: RyderCupMixedMediaCompressed
  ) : Query.Data {
    data class RyderCupMixedMediaCompressed(
      val __typename: String,
      override val payload: String,
    ) : MixedMediaFragment {
      companion object {
        /**
         * It returns the object itself typed as the fragment, because this class implements
         * MixedMediaFragment.
         */
        fun GetMixedMediaQuery.Data.RyderCupMixedMediaCompressed.mixedMediaFragment():
            MixedMediaFragment? = when(this) {
          is MixedMediaFragment -> this
          else -> null
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "f22f822251ce26c0569380f7b646264da5f335211eedcfefb6528439f08ccd52"

    /**
     * A getter builds the text on each access. The escaped dollar signs keep Kotlin from reading
     * the variable names as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetMixedMediaQuery(\$ascending: Boolean!, \$type: RyderCupContentType, \$categories: [String!], \$limit: Int, \$offset: Int, \$topic: String, \$team: RyderCupTeamType, \$player: [String!], \$year: Int) { ryderCupMixedMediaCompressed(ascending: \$ascending, type: \$type, categories: \$categories, limit: \$limit, offset: \$offset, topic: \$topic, team: \$team, playerIds: \$player, year: \$year) { __typename ...MixedMediaFragment } }  fragment MixedMediaFragment on RyderCupContentCompressed { payload }"

    const val OPERATION_NAME: String = "GetMixedMediaQuery"
  }
}

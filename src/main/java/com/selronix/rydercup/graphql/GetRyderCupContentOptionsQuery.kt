/*
 * Defines a GraphQL query with no variables that fetches the Ryder Cup content search options, and
 * the typed result it is read into, by implementing Apollo's Query contract. The client sends the
 * document text, and the generated response adapter parses the response's data object into Data.
 * The nested option classes implement ContentOptionsFragment's interfaces, so code written against
 * the fragment can read this result directly. Instances hold no state, so any instance can stand
 * in for another.
 */
package com.selronix.rydercup.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.adapter.GetRyderCupContentOptionsQuery_ResponseAdapter
import com.selronix.rydercup.graphql.fragment.ContentOptionsFragment
import com.selronix.rydercup.graphql.selections.GetRyderCupContentOptionsQuerySelections
import com.selronix.rydercup.graphql.type.RyderCupContentType
import com.selronix.rydercup.graphql.type.RyderCupTeamType

class GetRyderCupContentOptionsQuery : Query<GetRyderCupContentOptionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetRyderCupContentOptionsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, and the generated
   * selection tree lists the fields the response adapter reads beneath it.
   */
  @Suppress("RemoveExplicitTypeArguments")
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.selronix.rydercup.graphql.type.Query.type
      )
      .selections(GetRyderCupContentOptionsQuerySelections.__root)
      .build()

  /**
   * The document declares no variables, so nothing is written whatever withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Any two instances with the same runtime class are equal, and a null argument compares the
   * class against false, which yields false.
   */
  override fun equals(other: Any?): Boolean =
      this.javaClass == (other?.javaClass ?: false)

  /**
   * Hashing by class keeps hashCode consistent with equals, so all instances share one hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val ryderCupContentOptions: RyderCupContentOptions
  ) : Query.Data {
    data class RyderCupContentOptions(
      val __typename: String,
      override val contentTypes: List<ContentType>,
      override val teamOptions: List<TeamOption>,
      override val yearOptions: List<String>,
      override val playerOptions: List<PlayerOption>,
      override val topicOptions: List<TopicOption>
    ) : ContentOptionsFragment {
      companion object {
        /**
         * The cast always succeeds because RyderCupContentOptions implements
         * ContentOptionsFragment, so this returns the receiver itself.
         */
        fun RyderCupContentOptions.contentOptionsFragment(): ContentOptionsFragment? = this
            as? ContentOptionsFragment
      }

      data class ContentType(
        override val displayValue: String,
        override val queryValue: RyderCupContentType
      ) : ContentOptionsFragment.ContentType

      data class TeamOption(
        override val displayValue: String,
        override val queryValue: RyderCupTeamType
      ) : ContentOptionsFragment.TeamOption

      data class PlayerOption(
        override val name: String,
        override val displayName: String,
        override val id: String
      ) : ContentOptionsFragment.PlayerOption

      data class TopicOption(
        override val displayValue: String,
        override val value: String
      ) : ContentOptionsFragment.TopicOption
    }
  }

  companion object {
    const val OPERATION_ID: String = "8625d2e43bfd3669565005e9d504c0881ea2383da4d4bd38fe329c32f51b4324"

    /**
     * The text carries the fragment definition after the operation because the operation spreads
     * ContentOptionsFragment, and __typename is selected next to that spread.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetRyderCupContentOptions { ryderCupContentOptions { __typename ...ContentOptionsFragment } }  fragment ContentOptionsFragment on RyderCupMediaSearchOptions { contentTypes { displayValue queryValue } teamOptions { displayValue queryValue } yearOptions playerOptions { name displayName id } topicOptions { displayValue value } }"

    const val OPERATION_NAME: String = "GetRyderCupContentOptions"
  }
}

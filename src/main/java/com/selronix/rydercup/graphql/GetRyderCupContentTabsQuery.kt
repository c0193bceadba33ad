/*
 * Describes one GraphQL query that fetches the content page tabs for a given path, for use with
 * the Apollo runtime. The runtime sends the document text or its id, writes the single path
 * variable through the variables adapter, then parses the reply with the response adapter into
 * Data, whose tab list holds entries carrying the TabFragment fields. rootField ties the parsed
 * data to the selection set of the root Query type.
 */
package com.selronix.rydercup.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.adapter.GetRyderCupContentTabsQuery_ResponseAdapter
import com.selronix.rydercup.graphql.adapter.GetRyderCupContentTabsQuery_VariablesAdapter
import com.selronix.rydercup.graphql.fragment.TabFragment
import com.selronix.rydercup.graphql.selections.GetRyderCupContentTabsQuerySelections
import com.selronix.rydercup.graphql.type.ContentType

data class GetRyderCupContentTabsQuery(
  val path: String
) : Query<GetRyderCupContentTabsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes the path property as the non-null $path variable declared in the document.
    GetRyderCupContentTabsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() turns the object adapter into an Adapter<Data> for the reply's data object.
   */
  override fun adapter(): Adapter<Data> =
      GetRyderCupContentTabsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selronix.rydercup.graphql.type.Query.type
  )
      .selections(GetRyderCupContentTabsQuerySelections.__root)
      .build()

  data class Data(
    val ryderCupContentPageTabs: RyderCupContentPageTabs
  ) : Query.Data {
    data class RyderCupContentPageTabs(
      val tabs: List<Tab>
    ) {
      data class Tab(
        val __typename: String,
        override val contentType: ContentType,
        override val label: String?,
        override val path: String,
        override val webview: String?
      ) : TabFragment {
        companion object {
          /**
           * The cast never yields null here, because Tab itself implements TabFragment.
           */
          fun Tab.tabFragment(): TabFragment? = this as? TabFragment
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "504aab22cea0031c1fc5530d9365980424f9e0d184c5da4a0d8eb5fe79e4735a"

    const val OPERATION_NAME: String = "GetRyderCupContentTabs"

    val OPERATION_DOCUMENT: String
      get() = "query GetRyderCupContentTabs(${'$'}path: String!) { ryderCupContentPageTabs(path: ${'$'}path) { tabs { __typename ...TabFragment } } }  fragment TabFragment on ContentFragmentTab { contentType label path webview }"
  }
}

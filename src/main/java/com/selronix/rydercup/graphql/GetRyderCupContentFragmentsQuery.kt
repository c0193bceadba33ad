/*
 * Declares an Apollo GraphQL query that asks for the payload string of
 * ryderCupContentFragmentsCompressed at one path. The class gives Apollo its id, name and document
 * text. It hands variable writing and response parsing to generated adapters and describes the
 * selected field tree through rootField.
 */
package com.selronix.rydercup.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.adapter.GetRyderCupContentFragmentsQuery_ResponseAdapter
import com.selronix.rydercup.graphql.adapter.GetRyderCupContentFragmentsQuery_VariablesAdapter
import com.selronix.rydercup.graphql.selections.GetRyderCupContentFragmentsQuerySelections

/**
 * path is the only variable and fills the non-null $path in the document.
 */
data class GetRyderCupContentFragmentsQuery(val path: String) : Query<GetRyderCupContentFragmentsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes withDefaultValues through unchanged.
        GetRyderCupContentFragmentsQuery_VariablesAdapter.serializeVariables(writer, this,
            customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the generated Data adapter so it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetRyderCupContentFragmentsQuery_ResponseAdapter.Data.obj()

    /**
     * Builds a root field named data typed as the schema's Query type, carrying the generated
     * selections.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.selronix.rydercup.graphql.type.Query.type
        )
        .selections(GetRyderCupContentFragmentsQuerySelections.__root)
        .build()}

    data class Data(
        val ryderCupContentFragmentsCompressed: RyderCupContentFragmentsCompressed
    ) : Query.Data {
        data class RyderCupContentFragmentsCompressed(
            val payload: String
        )
    }

    companion object {
        /**
         * id() returns this constant.
         */
        const val OPERATION_ID: String =
                "b7ca57eb14fa658fff452de8f83e2c4be9b2ce7d0b36edc29ef98b916bc755ac"

        const val OPERATION_NAME: String = "GetRyderCupContentFragmentsQuery"

        /**
         * tourCode is a literal R, so only path varies between requests; the escaped dollar signs
         * stop Kotlin string templating.
         */
        val OPERATION_DOCUMENT: String = "query GetRyderCupContentFragmentsQuery(\$path: String!) { ryderCupContentFragmentsCompressed(tourCode: R, path: \$path) { payload } }"
    }
}

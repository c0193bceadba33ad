/*
 * Writes the variables of a teams-rankings query as JSON. Only a year wrapped in Optional.Present
 * is written, under the name "year". The value inside it may still be null.
 */
package com.selronix.rydercup.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.selronix.rydercup.graphql.GetTeamsRankingsQuery

object GetTeamsRankingsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetTeamsRankingsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // An Absent year writes neither a name nor a value, so the key is left out of the JSON
        // object. Present(null) writes "year": null.
        value.year.let { if (it is Optional.Present) { writer.name("year")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, it) } }
    }
}

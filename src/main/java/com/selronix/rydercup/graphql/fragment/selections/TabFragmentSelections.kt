/*
 * Compiled selection set for a tab entry: its content type, optional label, required path and
 * optional webview value, all flat with no nested selections.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.ContentType
import com.selronix.rydercup.graphql.type.GraphQLString

public object TabFragmentSelections {
  public val __root: List<CompiledSelection>

  init {
    // contentType and path are marked notNull and must be present; label and webview may come back
    // null.
    __root = listOf(
      CompiledField.Builder(
        name = "contentType",
        type = ContentType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "path",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "webview",
        type = GraphQLString.type
      ).build()
    )
  }
}

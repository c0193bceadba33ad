/*
 * Holds a tab entry with a required content type and path, plus an optional label and webview.
 */
package com.selronix.rydercup.graphql.fragment

import com.selronix.rydercup.graphql.type.ContentType

interface TabFragment {
  val contentType: ContentType

  val label: String?

  val path: String

  val webview: String?
}

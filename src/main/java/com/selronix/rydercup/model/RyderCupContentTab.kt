/*
 * Describes one content tab by its path, label and webview string.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupContentTab(val path: String, val label: String, val webview: String)

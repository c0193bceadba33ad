/*
 * Serializable data holding a nullable minimum version string and optional nested title/message
 * text.
 */
package com.selronix.rydercup.configuration

import kotlinx.serialization.Serializable

@Serializable
data class ForceUpgrade(
    val minAppVersion: String?,
    val message: Message?
) {
    @Serializable
    data class Message(
        val title: String?,
        val message: String?
    )
}

/*
 * Pairs a loaded AppConfiguration with the ConfigFileType that records its source.
 */
package com.selronix.rydercup.configuration

data class AppConfigLoadResults(
    val config: AppConfiguration,
    val configState: ConfigFileType
)

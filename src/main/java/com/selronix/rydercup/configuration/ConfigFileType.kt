/*
 * Labels whether a loaded configuration was bundled, cached or downloaded.
 */
package com.selronix.rydercup.configuration

enum class ConfigFileType {
    BUNDLED,
    CACHED,
    DOWNLOADED
}

/*
 * Base for ad pages; Section pairs a config section name with a row position.
 */
package com.selronix.rydercup.ads

abstract class AdsPage(val sectionName: String) {
    data class Section(val sectionName: String, val position: String)
}

/*
 * Ad slot at position midcontent in the history section.
 */
package com.selronix.rydercup.ads

object HistoryAds: AdsPage("history") {
    val mid = Section(sectionName, "midcontent")
}

/*
 * Rankings section slot; buildIndexedList matches on section name only, so the position goes
 * unused there.
 */
package com.selronix.rydercup.ads

object TeamRankingsAds: AdsPage("rankings") {
    val indexed = Section(sectionName, "")
}

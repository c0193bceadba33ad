/*
 * Two slots in the latestnews section: top and midcontent.
 */
package com.selronix.rydercup.ads

object LatestNewsAds : AdsPage("latestnews") {
        val top = Section(sectionName, "top")
        val mid = Section(sectionName, "midcontent")
    }

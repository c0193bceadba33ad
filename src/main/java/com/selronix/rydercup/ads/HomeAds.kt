/*
 * Home page slots, each carrying its own section name instead of the page's.
 */
package com.selronix.rydercup.ads

object HomeAds: AdsPage("") {
    val offSeason: Section = Section("homepageoffseason", "")
    val pointRace: Section = Section("homepagepointsrace", "")
    val preEvent: Section = Section("homepagepreevent", "")
    val live: Section = Section("homepagelive", "")
}

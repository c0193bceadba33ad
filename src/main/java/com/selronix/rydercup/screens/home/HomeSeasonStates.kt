/*
 * Lists the home screen's season phases, and getAdsPage maps each one to the HomeAds section used
 * to build that phase's ads.
 */
package com.selronix.rydercup.screens.home

import com.selronix.rydercup.ads.AdsPage
import com.selronix.rydercup.ads.HomeAds

enum class HomeSeasonStates {
    OFF_SEASON,
    LIVE,
    PRE_EVENT,
    POINT_RACE;

    fun getAdsPage(): AdsPage.Section =
        when (this) {
            OFF_SEASON -> HomeAds.offSeason
            PRE_EVENT -> HomeAds.preEvent
            LIVE -> HomeAds.live
            POINT_RACE -> HomeAds.pointRace
        }
}

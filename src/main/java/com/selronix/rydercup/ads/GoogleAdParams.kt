/*
 * Turns a decoded AdsConfiguration into the parameters for an ad request. Both builders look up
 * the config section whose name matches the page's section name, ignoring case. They combine the
 * global ad unit id, environment and fluid flag with that section's s1, s2, uniqueId and adTest
 * and with a row's container and sizes. build picks one row by position and returns null when the
 * section or row is missing. buildIndexedList turns every row of the section into params keyed by
 * row index.
 */
package com.selronix.rydercup.ads

import com.google.android.gms.ads.AdSize
import com.selronix.rydercup.utils.empty

data class GoogleAdParams(
    val adUnitId: String,
    val s1: String,
    val s2: String,
    val container: AdSize,
    val sizes: List<AdSize>,
    val uniqueId: String,
    val environment: String,
    val ppid: String = String.empty,
    val position: String,
    val index: Int?,
    val adTest: String
) {
    /**
     * Joins the parts into a slash path: adUnitId 123, s1 news and s2 home give /123/news/home.
     */
    val fullAdUnitId: String
        get() = "/$adUnitId/$s1/$s2"

    companion object {

        fun build(
            adsConfig: AdsConfiguration,
            adsPage: AdsPage.Section
        ): GoogleAdParams? {
            val section = adsConfig.sections.firstOrNull {
                it.section.equals(adsPage.sectionName, true)
            }
            val row = section?.rows?.firstOrNull {
                it.pos.equals(adsPage.position, true)
            }
            return if (section != null && row != null) {
                GoogleAdParams(
                    adUnitId = adsConfig.globalConfig.adUnitId,
                    s1 = section.s1,
                    s2 = section.s2,
                    container = AdSize(row.container.width, row.container.height),
                    sizes = row.sizes.map { AdSize(it.width, it.height) }.let { sizes ->
                        if (adsConfig.globalConfig.fluid)
                            // Only the global fluid flag is checked here, and AdSize.FLUID goes
                            // before the row's own sizes.
                            listOf(AdSize.FLUID) + sizes
                        else
                            sizes
                    },
                    uniqueId = section.uniqueId,
                    environment = adsConfig.globalConfig.environment,
                    position = adsPage.position,
                    index = row.index,
                    adTest = section.adTest
                )
            } else null
        }

        fun buildIndexedList(
            adsConfig: AdsConfiguration,
            adsPage: AdsPage.Section
        ): Map<Int, GoogleAdParams> {
            val googleAdParamsMap = mutableMapOf<Int, GoogleAdParams>()
            val section = adsConfig.sections.firstOrNull {
                it.section.equals(adsPage.sectionName, true)
            }
            val rows: List<AdsConfiguration.Section.AdRow>? = section?.rows
            // A missing section, null rows or an empty row list all give an empty map.
            if (section != null && rows != null) {
                for (row in rows) run {
                    var sizes =
                        row.sizes.map { AdSize(it.width, it.height) }
                    val container = AdSize(row.container.width, row.container.height)
                    // The row's own flag takes precedence: true adds FLUID, false blocks it, and
                    // null falls back to the global flag.
                    if (row.fluid == true || (adsConfig.globalConfig.fluid && row.fluid != false)) {
                        sizes = listOf(AdSize.FLUID) + sizes
                    }
                    val googleAdParams = GoogleAdParams(
                        adUnitId = adsConfig.globalConfig.adUnitId,
                        s1 = section.s1,
                        s2 = section.s2,
                        container = container,
                        sizes = sizes,
                        uniqueId = section.uniqueId,
                        environment = adsConfig.globalConfig.environment,
                        position = row.pos ?: "",
                        index = row.index ?: 0,
                        adTest = section.adTest
                    )
                    // A null index becomes 0, and rows sharing an index overwrite each other, so
                    // the last such row is kept.
                    googleAdParamsMap[(row.index ?: 0)] = googleAdParams
                };
            }
            return googleAdParamsMap;
        }
    }

}

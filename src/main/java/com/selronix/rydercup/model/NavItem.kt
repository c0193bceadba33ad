/*
 * Holds one navigation entry as an immutable data class and, in its companion, builds the app's
 * default menus from NavItemType and SponsorItemType constants. Each default entry takes its route
 * from the enum's view string and its icon resource from getFallbackImage or
 * getFallbackSponsorImage, leaving iconUrl empty. Entries can nest through subNavItems, which the
 * defaults use one level deep for the More menu. The builders keep no state and return new lists
 * on every call.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.R
import com.selronix.rydercup.utils.empty

/**
 *
 * Model representing a view item in the navigation.
 * @param view Route name
 * @param text Navigation text
 * @param iconUrl Navigation icon url
 * @param fallbackIconId Navigation icon fallback ID
 * @param subNavItems List of sub-nav items
 * @param link Nav item's link
 */

data class NavItem(
    val view: String = String.empty,
    val text: String = String.empty,
    val iconUrl: String = String.empty,
    val fallbackIconId: Int = 0,
    val subNavItems: List<NavItem>? = null,
    val link: String = String.empty,
) {
    /**
     * Companion members act as static factories, so callers need no NavItem instance to get
     * default menus or fallback icons.
     */
    companion object {

        /**
         * Maps every NavItemType to a drawable. Because the when is an exhaustive expression over
         * the enum, a new constant won't compile until it gets a branch here. Some types share an
         * icon: TICKETS, MYTICKETS and YEAR all give ic_tickets, and SCORING and SETTINGS both
         * give ic_scoring.
         */
        fun getFallbackImage(bottomNavType: NavItemType): Int {
            return when (bottomNavType) {
                NavItemType.HOME -> R.drawable.ic_home
                NavItemType.RESULTS -> R.drawable.ic_results
                NavItemType.RANKINGS -> R.drawable.ic_rankings
                NavItemType.LIVE -> R.drawable.ic_live
                NavItemType.LATEST -> R.drawable.ic_latest
                NavItemType.TICKETS -> R.drawable.ic_tickets
                NavItemType.MYTICKETS -> R.drawable.ic_tickets
                NavItemType.MORE -> R.drawable.ic_more
                NavItemType.HISTORY -> R.drawable.ic_history
                NavItemType.SHOP -> R.drawable.ic_shop
                NavItemType.SCORING -> R.drawable.ic_scoring
                NavItemType.SCHEDULE -> R.drawable.ic_schedule
                NavItemType.YEAR -> R.drawable.ic_tickets
                NavItemType.SETTINGS -> R.drawable.ic_scoring
                NavItemType.ABOUT -> R.drawable.golf_pole
                NavItemType.TEAMS -> R.drawable.ic_team
                NavItemType.OTHER -> R.drawable.more_nav_icon
            }
        }

        /**
         * Uses the same exhaustive mapping for sponsors and always picks the _light drawable
         * variant, so a new SponsorItemType constant needs a branch here too.
         */
        fun getFallbackSponsorImage(sponsorItem: SponsorItemType): Int {
            return when (sponsorItem) {
                SponsorItemType.AON -> R.drawable.ic_sponsor_aon_light
                SponsorItemType.BMW -> R.drawable.ic_sponsor_bmw_light
                SponsorItemType.CAPGEMINI -> R.drawable.ic_sponsor_capgemini_light
                SponsorItemType.CITI -> R.drawable.ic_sponsor_citi_light
                SponsorItemType.DP_WORLD -> R.drawable.ic_sponsor_dp_world_light
                SponsorItemType.ROLEX -> R.drawable.ic_sponsor_rolex_light
                SponsorItemType.SAP -> R.drawable.ic_sponsor_sap_light
            }
        }

        /**
         * Builds five bottom-bar entries in the order Home, Rankings, Latest, Tickets, More. The
         * Rankings entry's view is the full template from NavItemType, with the {team} and
         * {isFromHome} placeholders still unfilled.
         */
        fun getDefaultBottomNavItems(): List<NavItem> {
            return listOf(
                NavItem(NavItemType.HOME.view, "Home", fallbackIconId = getFallbackImage(NavItemType.HOME)),
                NavItem(
                    NavItemType.RANKINGS.view,
                    "Rankings",
                    fallbackIconId = getFallbackImage(NavItemType.RANKINGS)
                ),
                NavItem(
                    NavItemType.LATEST.view,
                    "Latest",
                    fallbackIconId = getFallbackImage(NavItemType.LATEST)
                ),
                NavItem(
                    NavItemType.TICKETS.view,
                    "Tickets",
                    fallbackIconId = getFallbackImage(NavItemType.TICKETS)
                ),
                NavItem(NavItemType.MORE.view, "More", fallbackIconId = getFallbackImage(NavItemType.MORE)),
            )
        }
        /**
         * Returns the same five views in the same order as getDefaultBottomNavItems, so a change
         * to either list must be repeated in the other to keep them matching.
         */
        fun getDefaultBottomNavRouteNames (): List<String> {
            return listOf(NavItemType.HOME.view, NavItemType.RANKINGS.view, NavItemType.LATEST.view, NavItemType.TICKETS.view, NavItemType.MORE.view)
        }
        /**
         * Builds four More-menu entries: My Tickets, About, Settings and Other. Sub-items carry no
         * fallback icon, so their fallbackIconId stays 0, and several have only text, so their
         * view is empty. The notifications sub-item uses the literal route "NOTIFICATIONS", which
         * has no NavItemType constant.
         */
        fun getDefaultMoreMenuNavItems(): List<NavItem> {
            return listOf(
                NavItem(
                    NavItemType.MYTICKETS.view,
                    "My Tickets",
                    fallbackIconId = getFallbackImage(NavItemType.MYTICKETS)
                ),
                NavItem(
                    NavItemType.ABOUT.view,
                    "About",
                    fallbackIconId = getFallbackImage(NavItemType.ABOUT),
                    subNavItems = listOf(
                        NavItem(NavItemType.HISTORY.view, "History"),
                        NavItem(text = "How It Works"),
                        NavItem(text = "Course")
                    )
                ),
                NavItem(
                    NavItemType.SETTINGS.view,
                    "Settings",
                    fallbackIconId = getFallbackImage(NavItemType.SETTINGS),
                    subNavItems = listOf(NavItem("NOTIFICATIONS", "Manage Notifications"))
                ),
                NavItem(
                    NavItemType.OTHER.view,
                    "Other",
                    fallbackIconId = getFallbackImage(NavItemType.OTHER),
                    subNavItems = listOf(
                        NavItem(text = "Terms of service"),
                        NavItem(text = "Privacy policy"),
                        NavItem(text = "Commercial family")
                    )
                )
            )
        }

        /**
         * The top bar holds a single Shop entry.
         */
        fun getDefaultTopNavItems(): List<NavItem> {
            return listOf(
                NavItem(
                    NavItemType.SHOP.view, "Shop", fallbackIconId = getFallbackImage(NavItemType.SHOP)
                )
            )
        }

        /**
         * Builds seven sponsor entries, one for each branch of getFallbackSponsorImage and in the
         * same order. Each entry has empty text and takes its view from the sponsor's view
         * property.
         */
        fun getDefaultNavSponsors(): List<NavItem> {
            return listOf(
                NavItem(
                    view = SponsorItemType.AON.view,
                    fallbackIconId = getFallbackSponsorImage(SponsorItemType.AON)
                ),
                NavItem(
                    view = SponsorItemType.BMW.view,
                    fallbackIconId = getFallbackSponsorImage(SponsorItemType.BMW)
                ),
                NavItem(
                    view = SponsorItemType.CAPGEMINI.view,
                    fallbackIconId = getFallbackSponsorImage(SponsorItemType.CAPGEMINI)

                ),
                NavItem(
                    view = SponsorItemType.CITI.view,
                    fallbackIconId = getFallbackSponsorImage(SponsorItemType.CITI)
                ),
                NavItem(
                    view = SponsorItemType.DP_WORLD.view,
                    fallbackIconId = getFallbackSponsorImage(SponsorItemType.DP_WORLD)
                ),
                NavItem(
                    view = SponsorItemType.ROLEX.view,
                    fallbackIconId = getFallbackSponsorImage(SponsorItemType.ROLEX)
                ),
                NavItem(
                    view = SponsorItemType.SAP.view,
                    fallbackIconId = getFallbackSponsorImage(SponsorItemType.SAP)
                )
            )
        }
    }
}

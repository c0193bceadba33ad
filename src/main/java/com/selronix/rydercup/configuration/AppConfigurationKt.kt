/*
 * Derives navigation, header, logo and season-state values from an AppConfiguration. It falls back
 * to NavItem defaults, empty strings or default objects when the tour or its navigation is absent.
 * Every property reads through tour and nav, so only the first tour and its first navigation entry
 * are consulted. View names are turned into fallback images with NavItemType.valueOf, which throws
 * IllegalArgumentException for a view string that names no constant. Function-typed values at the
 * end expose the same properties as callable lambdas.
 */
@file:JvmName("AppConfigurationKt")

package com.selronix.rydercup.configuration

import com.selronix.rydercup.model.Logo
import com.selronix.rydercup.model.NavHeaderItem
import com.selronix.rydercup.model.NavItem
import com.selronix.rydercup.model.NavItemType
import com.selronix.rydercup.navigation.screens.MoreMenuScreen
import com.selronix.rydercup.screens.home.HomeSeasonStates
import com.selronix.rydercup.utils.empty

val AppConfiguration.tour: AppConfiguration.Tour?
    get() = tours.firstOrNull()

val AppConfiguration.nav: Navigation?
    get() = tour?.navigation?.firstOrNull()

val AppConfiguration.navigationDefaultView: String
    get() = tour?.navigationDefaultView ?: String.empty

/**
 * Defaults apply only when nav or bottomNav is null, so an empty bottomNav list yields an empty
 * result.
 */
val AppConfiguration.bottomNavigationItems: List<NavItem>
    get() = nav?.bottomNav?.map { bottomNav ->
        NavItem(
            bottomNav.view,
            bottomNav.text,
            bottomNav.path ?: String.empty,
            NavItem.getFallbackImage(NavItemType.valueOf(bottomNav.view))
        )
    } ?: NavItem.getDefaultBottomNavItems()

/**
 * Matching is exact and case-sensitive, so "live_week" or a missing tour falls to OFF_SEASON. Both
 * LIVE_WEEK and LIVE_WEEKEND give LIVE.
 */
val AppConfiguration.eventState: HomeSeasonStates
    get() = when (tour?.eventState ?: String.empty) {
        "PRE_EVENT" -> HomeSeasonStates.PRE_EVENT
        "LIVE_WEEK" -> HomeSeasonStates.LIVE
        "LIVE_WEEKEND" -> HomeSeasonStates.LIVE
        "POINT_RACE" -> HomeSeasonStates.POINT_RACE
        "POINTS_RACE" -> HomeSeasonStates.POINT_RACE
        else -> HomeSeasonStates.OFF_SEASON
    }

/**
 * When bottomNav exists, these names are in the same order as bottomNavigationItems, since both
 * map the same list.
 */
val AppConfiguration.bottomNavigationRouteNames: List<String>
    get() = nav?.bottomNav?.map { it.view } ?: NavItem.getDefaultBottomNavRouteNames()

val AppConfiguration.moreMenuNavigationItems: List<NavItem>
    get() {
        // A More entry whose subNav is null is skipped, so defaults are used instead.
        val moreNav = nav?.bottomNav?.firstOrNull { it.view == MoreMenuScreen.route() && it.subNav != null }
        // Second-level items pass icon as their third argument in place of a path, and get no
        // fallback image or children of their own.
        return moreNav?.subNav?.map { menuItem ->
            NavItem(
                menuItem.view,
                menuItem.text,
                menuItem.path ?: String.empty,
                NavItem.getFallbackImage(NavItemType.valueOf(menuItem.view)),
                menuItem.subNav?.map { subMenuItem ->
                    NavItem(
                        subMenuItem.view,
                        subMenuItem.text,
                        subMenuItem.icon ?: String.empty,
                        link = subMenuItem.link ?: String.empty
                    )
                },
                link = menuItem.link ?: String.empty
            )
        } ?: NavItem.getDefaultMoreMenuNavItems()
    }

/**
 * SPONSORS is filtered out before mapping, so valueOf never sees it. Its entry is served by
 * topNavigationSponsors.
 */
val AppConfiguration.topNavigationItems: List<NavItem>
    get() = nav?.topNav
        ?.filter { it.view != "SPONSORS" }
        ?.map { topNav ->
            NavItem(
                topNav.view,
                topNav.text,
                topNav.path ?: String.empty,
                NavItem.getFallbackImage(NavItemType.valueOf(topNav.view)),
                link = topNav.link ?: ""
            )
        } ?: NavItem.getDefaultTopNavItems()

val AppConfiguration.topNavigationSponsors: List<NavItem>
    get() {
        // With no SPONSORS entry or subNav, the result is an empty list rather than defaults.
        // Sponsor items get no fallback image.
        return nav?.topNav?.firstOrNull { it.view == "SPONSORS" }?.subNav?.map { sponsor ->
            NavItem(sponsor.view, sponsor.text, sponsor.path ?: String.empty,
                link = sponsor.link ?: String.empty)
        } ?: emptyList()
    }

/**
 * A missing tour gives NavHeaderItem's no-argument default.
 */
val AppConfiguration.navHeaderItem: NavHeaderItem
    get() = tour?.let { NavHeaderItem(it.headerDate, it.headerLocation) } ?: NavHeaderItem()

val AppConfiguration.logo: Logo
    get() = tour?.let { Logo(it.logo, it.smallLogo, it.smallLogoDark, it.statsLogo) } ?: Logo()

/**
 * Function-typed forms of the properties above, so callers can write config.getLogo() or
 * getEventState(config) alike.
 */
val getBottomNavigationItems: AppConfiguration.() -> List<NavItem> = { bottomNavigationItems }
val getTopNavigationItems: AppConfiguration.() -> List<NavItem> = { topNavigationItems }
val getTopNavigationSponsors: AppConfiguration.() -> List<NavItem> = { topNavigationSponsors }
val getMoreMenuNavigationItems: AppConfiguration.() -> List<NavItem> = { moreMenuNavigationItems }
val getBottomNavigationRouteNames: AppConfiguration.() -> List<String> = { bottomNavigationRouteNames }
val getNavigationDefaultView: AppConfiguration.() -> String = { navigationDefaultView }
val getNavHeaderItem: AppConfiguration.() -> NavHeaderItem = { navHeaderItem }
val getEventState: AppConfiguration.() -> HomeSeasonStates = { eventState }
val getLogo: AppConfiguration.() -> Logo = { logo }

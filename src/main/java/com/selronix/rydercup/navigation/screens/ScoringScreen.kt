/*
 * Defines the scoring destination: route() returns a single constant string, and title() passes
 * that constant through parseNavScreenTitle.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object ScoringScreen: Screen {
    const val SCORING_ROUTE = "SCORING"

    override fun route(): String {
        return SCORING_ROUTE
    }

    override fun title(): String {
        return SCORING_ROUTE.parseNavScreenTitle()
    }
}

package com.selronix.rydercup.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

/**
 * Contract for navigation destinations; arguments and deeplinks default to empty for screens
 * without them.
 */
interface Screen {

    /**
     * Navigation path; cannot be null.
     */
    fun route(): String

    /**
     * Navigation path title; cannot be null.
     */
    fun title(): String

    /**
     * Optional arguments;
     */
    fun getArguments(): List<NamedNavArgument> = emptyList()

    /**
     * Optional deeplinks;
     */
    fun getDeeplinks(): List<NavDeepLink> = emptyList()
}

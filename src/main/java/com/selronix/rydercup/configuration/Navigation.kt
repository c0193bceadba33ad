/*
 * Serializable navigation config holding bottom and top entry lists plus a type string; each entry
 * may nest same-typed children through subNav, and nullable fields default to null so they can be
 * absent.
 */
package com.selronix.rydercup.configuration

import kotlinx.serialization.Serializable

/**
 * Defines the top and bottom nav menus
 */
@Serializable
data class Navigation(
    val bottomNav: List<BottomNav>,
    val topNav: List<TopNav>,
    val type: String,
){
    /**
     * Only text and view are required when decoding a bottom entry.
     */
    @Serializable
    data class BottomNav(
        val icon: String? = null,
        val text: String,
        val view: String,
        val path: String? = null,
        val link: String? = null,
        val subNav: List<BottomNav>? = null,
    )

    /**
     * Mirrors BottomNav field for field, but as a separate type so top and bottom lists cannot
     * mix.
     */
    @Serializable
    data class TopNav(
        val icon: String? = null,
        val text: String,
        val view: String,
        val path: String? = null,
        val link: String? = null,
        val subNav: List<TopNav>? = null,
    )
}

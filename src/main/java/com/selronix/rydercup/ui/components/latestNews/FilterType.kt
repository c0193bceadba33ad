/*
 * Names five filter categories: player, team, type, topic and year.
 */
package com.selronix.rydercup.ui.components.latestNews

enum class FilterType {
    PLAYER, TEAM, TYPE, TOPIC, YEAR;
}

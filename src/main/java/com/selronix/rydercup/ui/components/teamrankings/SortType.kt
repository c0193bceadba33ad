/*
 * Three sort directions, UP, DOWN or NONE, that a table column can show.
 */
package com.selronix.rydercup.ui.components.teamrankings

enum class SortType {
    UP,
    DOWN,
    NONE
}

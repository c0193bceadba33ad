/*
 * Holds the content filter choices and turns each list into dropdown items at construction, with
 * id and title both taken from the option's display text. The filter lists are computed once from
 * the constructor values and never recomputed.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupContentOptions(
    val contentTypes: List<ContentType>,
    val teamOptions: List<TeamOption>,
    val topicOptions: List<TopicOption>,
    val years: List<String>,
    val playerOptions: List<PlayerOption>,
) {
    /**
     * Unlike the four lists below, player filters get no leading "All" entry.
     */
    val playerOptionsFilters: List<DropdownItem> = playerOptions.map { DropdownItem(id = it.displayName, title = it.displayName) }
    /**
     * "All" always comes first, so two content types give three items.
     */
    val contentTypeFilters: List<DropdownItem> = ALL_OPTION + contentTypes.map { DropdownItem(id = it.displayValue, title = it.displayValue) }
    val teamOptionsFilters: List<DropdownItem> = ALL_OPTION + teamOptions.map { DropdownItem(id = it.displayValue, title = it.displayValue) }
    val topicOptionsFilters: List<DropdownItem> = ALL_OPTION + topicOptions.map { DropdownItem(id = it.displayValue, title = it.displayValue) }
    val yearsFilters: List<DropdownItem> = ALL_OPTION + years.map { DropdownItem(id = it, title = it) }

    companion object {
        /**
         * One shared single-item list, prepended to each filter list except the player one.
         */
        val ALL_OPTION = listOf(
            DropdownItem(
                id = "All",
                title = "All",
            ),
        )
    }
}

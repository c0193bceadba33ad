/*
 * Defines a serializable dropdown entry with an id and a title, plus sample entries and a fixed
 * placeholder for no results.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.utils.empty
import kotlinx.serialization.Serializable

@Serializable
data class DropdownItem(
    val id: String = String.empty,
    val title: String = String.empty
) {

    companion object {
        /**
         * Ten entries whose id and title are both the numbers 1 to 10 as text.
         */
        val mockItems = (1..10).map {
            DropdownItem(
                id = it.toString(),
                title = it.toString()
            )
        }

        val noResultsItem = DropdownItem(
            id = "No results found",
            title = "No results found",
        )
    }
}

/*
 * Describes a serializable dropdown content block with optional header and subheader text, top and
 * bottom calls to action and rows; its typename default repeats its serial name.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DropdownFragment")
data class DropdownFragment(
    val header: String?,
    val subheader: String?,
    val bottomCta: RyderCupCTA? = null,
    val topCta: RyderCupCTA? = null,
    val rows: List<DropdownRows>? = null,
    override val typename: String = "DropdownFragment",
) : RyderCupContentFragment() {

    companion object {
        /**
         * Sample instance that sets only header and subheader, so both calls to action and rows
         * stay null.
         */
        val mockItem: DropdownFragment = DropdownFragment(
            header = "HOW IT WORKS",
            subheader = "The Ryder Cup is played in odd-numbered years between 12-member teams from the United State and Europe. It consists of five match-play sessions played over three days."
        )
    }
}

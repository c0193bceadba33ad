/*
 * Pairs each of the three how-it-works card kinds with a title string, a meta string and an icon
 * drawable, so one enum value is enough to render a card.
 */
package com.selronix.rydercup.ui.components.cards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selronix.rydercup.R

/**
 * The resource annotations let lint flag a string or drawable ID passed in the wrong slot.
 */
enum class HowItWorksCardType(@StringRes val titleResId: Int, @StringRes val metaResId: Int, @DrawableRes val iconResId: Int) {
    RYDER_CUP(R.string.how_it_works_ryder_cup_title, R.string.how_it_works_ryder_cup_meta, R.drawable.ryder_cup_trophy),
    SCORING(R.string.how_it_works_scoring_title, R.string.how_it_works_scoring_meta, R.drawable.ic_scoring),
    TEAM(R.string.how_it_works_teams_title, R.string.how_it_works_teams_meta, R.drawable.team)
}

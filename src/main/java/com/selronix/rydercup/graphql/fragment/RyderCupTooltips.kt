/*
 * Tooltip fields shared by Euro and US tooltips; id and detailCopy are nullable.
 */
package com.selronix.rydercup.graphql.fragment

import com.selronix.rydercup.graphql.type.RYDER_CUP_RANKING_TOOLTIP

interface RyderCupTooltips {
  val id: RYDER_CUP_RANKING_TOOLTIP?

  val logo: String

  val header: String

  val detailCopy: String?
}

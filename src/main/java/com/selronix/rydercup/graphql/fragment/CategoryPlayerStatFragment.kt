/*
 * Declares one player statistic: a colour, a stat name and the value as text.
 */
package com.selronix.rydercup.graphql.fragment

import com.selronix.rydercup.graphql.type.StatColor

interface CategoryPlayerStatFragment {
  val color: StatColor

  val statName: String

  val statValue: String
}

/*
 * Holds one serializable tournament: both teams, each side's score as text, and an optional
 * winner, course and history, exposed through Tournament.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupTournament(
  override val year: Int,
  override val usTeam: RyderCupTeam,
  override val euroTeam: RyderCupTeam,
  override val winner: String?,
  override val course: RyderCupCourse?,
  override val usScore: String,
  override val euroScore: String,
  val historyInfo: RyderCupHistoryInfo?,
) : Tournament {
  /**
   * Left empty so that fromGraphql can attach to it as an extension.
   */
  companion object
}

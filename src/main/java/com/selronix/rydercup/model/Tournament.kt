/*
 * Read-only event year; course, teams and winner may be null, scores are strings.
 */
package com.selronix.rydercup.model

interface Tournament {
    val year: Int
    val course: RyderCupCourse?
    val winner: String?
    val usScore: String
    val euroTeam: RyderCupTeam?
    val euroScore: String
    val usTeam: RyderCupTeam?
}

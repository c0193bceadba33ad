/*
 * Holds a shorter summary of a tournament, with scores, year, team logos and course but no team
 * rosters. Winner is nullable here, so an entry may have none.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupTournamentsFragment {
  val course: Course?

  val euroScore: String

  val euroTeamLogo: String

  val usScore: String

  val usTeamLogo: String

  val winner: String?

  val year: Int

  interface Course : RyderCupCourseFragment {
    override val countryCode: String?

    override val courseCity: String?

    override val courseCountry: String?

    override val courseName: String?

    override val courseState: String?

    val __typename: String

    companion object {
      fun Course.ryderCupCourseFragment(): RyderCupCourseFragment? = this as? RyderCupCourseFragment
    }
  }
}

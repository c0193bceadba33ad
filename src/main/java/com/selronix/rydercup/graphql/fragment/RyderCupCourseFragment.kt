/*
 * Declares where a course is: its name, city, state, country and country code, each of which may
 * be null.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupCourseFragment {
  val countryCode: String?

  val courseCity: String?

  val courseCountry: String?

  val courseName: String?

  val courseState: String?
}

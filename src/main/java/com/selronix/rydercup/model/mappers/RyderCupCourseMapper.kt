/*
 * Copies the five location fields of a course fragment (city, name, country code, state and
 * country) into a RyderCupCourse model without converting any value.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupCourseFragment
import com.selronix.rydercup.model.RyderCupCourse

object RyderCupCourseMapper : BaseMapper<RyderCupCourse, RyderCupCourseFragment>() {
    override fun toDto(entity: RyderCupCourseFragment) = RyderCupCourse(
        courseCity = entity.courseCity,
        courseName = entity.courseName,
        countryCode = entity.countryCode,
        courseState = entity.courseState,
        courseCountry = entity.courseCountry
    )
}

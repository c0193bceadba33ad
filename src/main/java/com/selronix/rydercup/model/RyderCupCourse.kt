/*
 * Holds a serializable course's location fields and builds a display string of city plus state or
 * country.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupCourse(
    val courseCity: String?,
    val courseName: String?,
    val countryCode: String?,
    val courseState: String?,
    val courseCountry: String?
) {
    private fun getUsLocationInfo(): String {
        // A missing part is left out with its separator.
        return listOfNotNull(courseCity, courseState).joinToString(", ")
    }

    private fun getEuLocationInfo(): String {
        // When both parts are null this returns an empty string.
        return listOfNotNull(courseCity, courseCountry).joinToString(", ")
    }

    val locationInfo: String
        get() {
            // Only the exact text "United States" picks the state. For example, city "Paris" with
            // country "France" gives "Paris, France".
            return if (courseCountry == "United States") getUsLocationInfo() else getEuLocationInfo()
        }
}

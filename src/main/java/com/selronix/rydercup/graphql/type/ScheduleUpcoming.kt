/*
 * Holds ScheduleUpcoming's Apollo ObjectType descriptor, constructed once with its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ScheduleUpcoming {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ScheduleUpcoming"
    ).build()
  }
}

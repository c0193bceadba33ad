/*
 * Describes the choices offered for filtering content: content types, players, teams, topics and
 * years. Each content-type and team option pairs a display string with the enum value used in
 * queries. Topics pair a display string with a plain string, and years are bare strings.
 */
package com.selronix.rydercup.graphql.fragment

import com.selronix.rydercup.graphql.type.RyderCupContentType
import com.selronix.rydercup.graphql.type.RyderCupTeamType

interface ContentOptionsFragment {
  val contentTypes: List<ContentType>

  val playerOptions: List<PlayerOption>

  val teamOptions: List<TeamOption>

  val topicOptions: List<TopicOption>

  val yearOptions: List<String>

  interface ContentType {
    val displayValue: String

    val queryValue: RyderCupContentType
  }

  interface PlayerOption {
    val displayName: String

    val id: String

    val name: String
  }

  interface TeamOption {
    val displayValue: String

    val queryValue: RyderCupTeamType
  }

  interface TopicOption {
    val displayValue: String

    val value: String
  }
}

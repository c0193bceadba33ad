/*
 * Maps a player entry of the options fragment to a PlayerOption, passing display name, id and name
 * in that order.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.ContentOptionsFragment
import com.selronix.rydercup.model.PlayerOption

object PlayerOptionsMapper : BaseMapper<PlayerOption, ContentOptionsFragment.PlayerOption>() {

    override fun toDto(entity: ContentOptionsFragment.PlayerOption): PlayerOption =
        PlayerOption(entity.displayName, entity.id, entity.name)
}

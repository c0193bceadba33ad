/*
 * Builds the app's content-options model from the GraphQL options fragment by handing each option
 * list to its own element mapper.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.ContentOptionsFragment
import com.selronix.rydercup.model.RyderCupContentOptions

object ContentOptionsMapper : BaseMapper<RyderCupContentOptions, ContentOptionsFragment>() {

    override fun toDto(entity: ContentOptionsFragment): RyderCupContentOptions {
        // Arguments are positional, so their order must match the model's constructor; yearOptions
        // passes through unmapped.
        return RyderCupContentOptions(
            ContentTypeMapper.toDtoList(entity.contentTypes),
            TeamOptionMapper.toDtoList(entity.teamOptions),
            TopicOptionsMapper.toDtoList(entity.topicOptions),
            entity.yearOptions,
            PlayerOptionsMapper.toDtoList(entity.playerOptions),
        )

    }
}

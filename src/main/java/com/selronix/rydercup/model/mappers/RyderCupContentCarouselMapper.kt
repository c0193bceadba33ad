/*
 * Maps each content carousel fragment to one of three carousel models, picked by the fragment's
 * runtime subtype: a video, an image, or a placeholder for any other kind.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupContentCarouselFragment
import com.selronix.rydercup.graphql.fragment.RyderCupContentCarouselImageFragment
import com.selronix.rydercup.graphql.fragment.RyderCupContentCarouselVideoFragment
import com.selronix.rydercup.model.RyderCupContentCarousel
import com.selronix.rydercup.model.RyderCupImage
import com.selronix.rydercup.model.RyderCupVideo
import com.selronix.rydercup.model.UndefinedContentCarouselType

object RyderCupContentCarouselMapper :
    BaseMapper<RyderCupContentCarousel, RyderCupContentCarouselFragment>() {
    /**
     * The video subtype is checked first and then the image subtype. A fragment that matches
     * neither gives an UndefinedContentCarouselType, so an unknown kind still produces an item
     * instead of failing.
     */
    override fun toDto(entity: RyderCupContentCarouselFragment) = when (entity) {
        is RyderCupContentCarouselVideoFragment -> entity.run {
            // Inside run, the smart-cast video fragment supplies the six fields directly.
            RyderCupVideo(
                id = id,
                guid = guid,
                title = title,
                description = description,
                poster = poster,
                thumbnail = thumbnail
            )
        }

        is RyderCupContentCarouselImageFragment -> RyderCupImage(entity.url)
        else -> UndefinedContentCarouselType()
    }
}

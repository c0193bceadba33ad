package com.selronix.rydercup.ui.components.latestNews

import com.selronix.rydercup.model.RyderCupLatestNews

/**
 * A Function1 implementation that determines the content type for items in the LatestNews screen.
 *
 * @param items The list of news items.
 */
class LatestNewsItemContentType(
    private val items: List<RyderCupLatestNews>
) : Function1<Int, Any?> {
    /**
     * Invokes the content type fetcher for a specific index.
     *
     * @param index The index of the item in the list.
     * @return The content type for the item.
     */
    override fun invoke(index: Int): Any? {
        // Every index maps to the same null content type, so all items share one reuse pool. The
        // lookup still throws for an out-of-range index.
        val item = items[index]
        return null
    }
}

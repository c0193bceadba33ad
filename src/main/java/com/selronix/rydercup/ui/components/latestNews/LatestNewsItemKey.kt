package com.selronix.rydercup.ui.components.latestNews

import com.selronix.rydercup.model.RyderCupLatestNews

/**
 * A Function1 implementation that provides keys for items in the LatestNews screen.
 *
 * @param key The function used to generate keys for the items.
 * @param items The list of news items.
 */
class LatestNewsItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<RyderCupLatestNews>
) : Function1<Int, Any> {
    /**
     * Invokes the key generation for a specific index.
     *
     * @param index The index of the item in the list.
     * @return The key to use for efficient diffing and layout.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}

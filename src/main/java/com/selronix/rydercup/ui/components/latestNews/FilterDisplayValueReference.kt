/*
 * Wraps getFilterDisplayValue in a function object, so the label for each FilterType comes from
 * the view model.
 */
package com.selronix.rydercup.ui.components.latestNews

class FilterDisplayValueReference(private val viewModel: LatestNewsViewModel) : (FilterType) -> String {
    override fun invoke(value: FilterType): String {
        return viewModel.getFilterDisplayValue(value)
    }

}

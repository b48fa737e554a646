package app.ui

import app.filter.FilterOption

/**
 * Tap on a filter option of the filter sheet, on its row (kind 0) or on its image (kind 1): both
 * run the option's [callback].
 */
class FilterOptionClick(
    private val callback: () -> Unit,
    private val option: FilterOption,
    private val kind: Int
) : () -> Unit {
    override fun invoke() = callback()
}

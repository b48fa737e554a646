package app.filter.active

import app.filter.FilterGroup2

/**
 * Listener of the active-filter stack above a product list: told when the shopper taps one of the
 * active-filter chips, with the whole list of active filter groups the stack shows and the index
 * of the tapped chip (the chip click hands on the list and the index, not the single filter).
 */
fun interface ActiveFilterHandler {
    fun onActiveFilterClicked(filters: ArrayList<FilterGroup2>, index: Int)
}

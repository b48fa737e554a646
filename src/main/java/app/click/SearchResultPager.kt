package app.click

/**
 * Pages the search results on: SwitchClickListener kind 0 runs the wrapped click listener of a
 * results view and then invokes its pager with 1, the one page to move by.
 */
fun interface SearchResultPager {
    operator fun invoke(pages: Int)
}

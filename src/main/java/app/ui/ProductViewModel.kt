package app.ui

/** Loads the page under a [PageKey] (MultiAdapter hands the call on to a page view model). */
interface ProductViewModel {
    fun loadPage(key: PageKey): Any?
}

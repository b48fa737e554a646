package app.ui

/** The key of a page a [ProductViewModel] loads: the store page's id. */
class PageKey(val pageId: String)

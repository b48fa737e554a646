package app.ui

/** The key of a page a [ProductViewModel] loads. */
class PageKey

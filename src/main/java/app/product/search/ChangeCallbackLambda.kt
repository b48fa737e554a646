package app.product.search

/**
 * The search bar's cancel callback: called with no arguments when the user taps the cancel label
 * beside the search field (the navigation bar's actions hand it to the label as its click).
 */
interface ChangeCallbackLambda : () -> Unit

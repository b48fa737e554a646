package itemlambdas

/**
 * A click on one entry of the account screen's list (UiHelpers.AccountScreen hands its item and
 * link clicks to the list with this type): called with the entry clicked.
 */
typealias ItemCallback = (Any?) -> Unit

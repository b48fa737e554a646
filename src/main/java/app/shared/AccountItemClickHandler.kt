package app.shared

/**
 * The account screen's handler of taps on a section's entries (login.ComposeContent kind 12 and
 * accountui.AccountListContent hand it to AccountSection): the screen's onItemClicked, which takes
 * the tapped entry as an app.menu2.AccountScreenItem (AccountListContent hands a LinkConfig to the
 * screen's onLinkClicked instead).
 */
typealias AccountItemClickHandler = (Any?) -> Unit

package callbacks

/**
 * The click on the account screen's login / sign-up prompt (UiHelpers.AccountScreen makes the
 * prompt's button clickable with it).
 */
typealias LoginCallback = () -> Unit

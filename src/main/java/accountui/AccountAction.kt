package accountui

/**
 * A click on one of the account screen's own actions: logging out or deleting the account
 * (UiHelpers.AccountScreen hands both to its list).
 */
typealias AccountAction = () -> Unit

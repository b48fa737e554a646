package app.shared

/**
 * The account screen's handler of clicks on a section's items (login.ComposeContent kind 12 hands
 * it to AccountSection). Nothing in the tree calls a member of it yet.
 */
interface AccountItemClickHandler

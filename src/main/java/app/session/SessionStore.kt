package app.session

/**
 * The store of the current session that the session container opens at [generation] 0 and that
 * the account and orders screens are handed.
 */
class SessionStore(val generation: Int)

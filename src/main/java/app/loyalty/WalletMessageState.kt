package app.loyalty

/**
 * The loyalty wallet's transient message, as its paging collector clears it ([message] back to
 * null 500 ms after new paging data arrives).
 */
data class WalletMessageState(val message: String?)

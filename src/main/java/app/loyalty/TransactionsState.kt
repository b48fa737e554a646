package app.loyalty

/**
 * What the loyalty screens show: [LoadingState] while the summary loads, [ReadyState] with the
 * summary and wallet pass, [Error] when the load failed, [Normal] before any load started.
 * LoyaltyWalletViewModel holds it; LoyaltyFragment and LoyaltyTransactionsFragment read it.
 */
sealed class TransactionsState {
    object Normal : TransactionsState()
    object Error : TransactionsState()
}

/** The loyalty data is being fetched. */
object LoadingState : TransactionsState()

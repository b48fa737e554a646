package app.loyalty

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The load that LoyaltyFragment starts in the view model's scope: the summary and wallet pass
 * through [LoyaltyLoader]. [completion] is the continuation slot of the launch call; it is unused.
 */
class LoadLoyaltyBlock(
    private val viewModel: LoyaltyWalletViewModel,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoyaltyLoader(viewModel).load()
    }
}

package Ge

import android.content.Context
import app.screens.StyledComposeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The styled account screen's start effect (product2.ScreenContentLambda kind 2's LaunchedEffect
 * block): on [scope] it follows the fragment's view-model ui state into the screen's [state].
 * Guess (R5): the first commit's block exists nowhere; this is the plainest reading of what it is
 * handed (fragment, state, scope, context).
 */
class y0(
    private val fragment: StyledComposeFragment,
    private val state: p0.Y_2<Any?>,
    private val scope: CoroutineScope,
    @Suppress("unused") private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        scope.launch { fragment.viewModel().uiState.collect { state.value = it } }
        return Unit
    }
}

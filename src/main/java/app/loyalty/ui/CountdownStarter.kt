/*
 * Runs one CountdownTicker step on the IO dispatcher and suspends the caller until that step
 * finishes.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CountdownStarter(
    timer: MutableLongState,
    enabledFlow: MutableState<Boolean>,
    remainingFlow: MutableState<Long>
) {
    // withContext returns only after the ticker's delay and state updates complete.
    withContext(Dispatchers.IO) {
        app.loyalty.ui.CountdownTicker(timer, enabledFlow, remainingFlow)
    }
}

/*
 * Waits 200 ms, then sets ready to true. Cancellation during the delay leaves ready unchanged.
 */
package app.skeleton

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedTrueCoroutine(private val ready: MutableState<Boolean>) {
    suspend fun invoke() {
        delay(200)
        ready.value = true
    }
}

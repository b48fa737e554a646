/*
 * Changes two shared Compose states in one of three ways, chosen by kind.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState

internal class StateResetLambda(
    val loading: MutableState<Any?>,
    val restarting: MutableState<Any?>,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                loading.value = ""
                restarting.value = false
            }
            1 -> {
                // Kind 1 clears loading first; only when loading is already false does restarting
                // count down, for example from 2 to 1, and it never goes below 0.
                if (loading.value as Boolean) {
                    loading.value = false
                } else if ((restarting.value as Number).toInt() > 0) {
                    restarting.value = (restarting.value as Number).toInt() - 1
                }
            }
            else -> {
                loading.value = false
                restarting.value = true
            }
        }
    }
}

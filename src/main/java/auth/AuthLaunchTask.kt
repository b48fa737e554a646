package auth

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine bridge.ActionLambda kind 1 launches to start [controller]'s sign-in from [context],
 * its outcome meant for [state]. No caller builds that kind and the task's own work is not in the
 * tree, so it does nothing.
 */
class AuthLaunchTask(
    private val context: Context,
    private val controller: AuthController,
    private val state: MutableState<Any?>,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

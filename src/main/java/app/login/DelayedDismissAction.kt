/*
 * Runs once a registration response arrives: it waits, records a sign-up event, calls
 * validateAndSubmit with null and then clears the sign-up loading flag.
 */
package app.login

import app.analytics2.AnalyticsTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import okhttp3.ResponseBody

class DelayedDismissAction(private val viewModel: LoginViewModel) : suspend (ResponseBody) -> Unit {
    override suspend fun invoke(body: ResponseBody) {
        // The response body itself is never read.
        delay(1000L)
        (viewModel.analyticsRepository as AnalyticsTracker).trackSignUp()
        viewModel.validateAndSubmit(null)
        viewModel._state.update { it.copy(isSignUpLoading = false) }
    }
}

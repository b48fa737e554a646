/*
 * Fetches the customer id, turns it into a flow with a_2.G and collects that flow with a
 * PhoneSavedStateHandler, which drops unfinished handling when a newer value arrives.
 */
package app.login

import io.sentry.config.a_2
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LoginViewModel2.saveStateCoroutine() {
    a_2.G(customerService.customerId.fetch())
        .collectLatest(PhoneSavedStateHandler(this, null))
}

/*
 * Collects the login view model's event flow, handing each value to a mode-0
 * HomeNavigationCollector that turns login states into navigation or error alerts.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class HomeStateCollector(
    private val fragment: LoginFragment,
    private val registerState: MutableState<LoginRegisterState>,
    private val scope: CoroutineScope,
    private val context: Context,
) {
    suspend operator fun invoke() {
        fragment.viewModel.eventFlow.collect(HomeNavigationCollector(0, fragment, registerState, scope, context))
    }
}

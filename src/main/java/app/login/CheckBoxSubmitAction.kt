/*
 * Submits a registration when run with a coroutine scope, sending both credential values, two
 * nulls and the checkbox state. Each response body is handed to DelayedDismissAction.
 */
package app.login

import app.settings.submitRegistration
import com.dorravex.model.theme.basket.CheckBoxStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class CheckBoxSubmitAction(private val viewModel: LoginViewModel, private val firstField: Credential, private val secondField: Credential, private val status: CheckBoxStatus?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing checkbox counts as checked
        val builder = submitRegistration(viewModel.loginService, firstField.value, secondField.value, null, null, status?.isChecked ?: true)
        // collectLatest cancels a handler still running when a newer body arrives, so its
        // one-second wait is dropped.
        builder.collectLatest(DelayedDismissAction(viewModel))
    }
}

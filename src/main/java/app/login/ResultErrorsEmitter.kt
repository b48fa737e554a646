/*
 * Emits a failed LOGIN state that carries a FailureResult's error inside GraphError.
 */
package app.login

import app.ui.filter.FailureResult
import app.ui.filter.GraphResult

class ResultErrorsEmitter(
    private val repository: LoginViewModel,
    private val result: GraphResult
) {
    suspend fun emit() {
        val event = LoginUiState(
            LoginStep.LOGIN,
            false,
            GraphError(
                (result as FailureResult).error
            )
        )

        repository._events.emit(event)
    }
}

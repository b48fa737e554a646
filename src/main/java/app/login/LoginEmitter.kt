/*
 * Runs the email and password fetch on the view model, then emits a successful LOGIN state to its
 * event stream.
 */
package app.login

class LoginEmitter(
    private val repository: LoginViewModel,
    private val emailId: String,
    private val password: String
) {
    suspend fun emit() {
        // The success event is sent only after this call returns. An exception here propagates, so
        // nothing is emitted.
        repository.fetchCustomerRecord(repository, emailId, password)
        val event = LoginUiState(
            LoginStep.LOGIN,
            true,
            null
        )

        repository._events.emit(event)
    }
}

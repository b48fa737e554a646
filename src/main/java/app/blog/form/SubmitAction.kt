/*
 * Puts the forgot password screen's actions in one function object that holds the fragment and an
 * index, so a single class can serve as several callbacks. Invoking it either goes through the
 * fragment's router or works on its view model. The submit path marks malformed email fields as
 * invalid and then sends the first valid address to the account service. The service's completion
 * result is handed back to the view model.
 */
package app.blog.form

import app.login.FieldType
import kotlinx.coroutines.flow.update
import app.core5.ScreenSupport.Companion.isValidEmail

/**
 * Actions of the forgot password screen, selected by [index]:
 * 0 and 2 navigate back, 1 validates the email fields and submits the first valid one,
 * any other index yields the fragment itself.
 */
class ForgotPasswordAction(
    val fragment: ForgotPasswordFragment,
    val index: Int
) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                fragment.router.goBack()
                return Unit
            }
            1 -> {
                val viewModel = fragment.viewModel
                // Fields that fail isValidEmail get valid = false and an error message, and all
                // other fields are kept as they are, so this step never sets a field back to
                // valid.
                viewModel._inputState.update { current ->
                    current.copy(
                        userInputInfo = current.userInputInfo.map { field ->
                            if (field.type == FieldType.EMAIL && !isValidEmail(field.value)) {
                                field.copy(valid = false, errorMessage = "Format field is required")
                            } else {
                                field
                            }
                        }
                    )
                }
                val emailField = viewModel.inputState.value.userInputInfo
                    .firstOrNull { it.type == FieldType.EMAIL && it.valid }
                if (emailField != null) {
                    val email = emailField.value
                    // A valid field with a null or empty value sends no request, and
                    // recoverPassword's result arrives later through the completion listener.
                    if (email != null && email.length > 0) {
                        viewModel.shopifyAccountService.recoverPassword(email).addOnCompleteListener { result ->
                            viewModel.onForgotPasswordResult(result)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                fragment.router.goBack()
                return Unit
            }
            else -> return fragment
        }
    }
}

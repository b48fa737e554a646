package app.blog.form

import androidx.lifecycle.viewModelScope
import app.ui.filter.CustomerResponseData
import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import app.ui.filter.ResponseObject
import kotlinx.coroutines.launch

/**
 * Turns the result of the customerRecover mutation into one FORGOT_PASSWORD event. The checks run
 * in this order: top-level GraphQL errors, then customerUserErrors under customerRecover, then
 * success. If customerRecover is absent, nothing is emitted.
 */
fun ForgotPasswordViewModel.onForgotPasswordResult(result: GraphResult) {
    if (result is GraphSuccess) {
        if (!(result.response.errors as ArrayList<*>).isEmpty()) {
            viewModelScope.launch { emitUserErrorsState(result) }
        } else {
            val recover = (result.response.data as CustomerResponseData?)?.get("customerRecover") as ResponseObject?
            if (recover != null) {
                if ((recover["customerUserErrors"] as List<*>).size > 0) {
                    viewModelScope.launch { emitCustomerErrorsState(recover) }
                } else {
                    viewModelScope.launch { emitSuccessState() }
                }
            }
        }
    } else if (result is FailureResult) {
        viewModelScope.launch { emitAccountErrorsState(result) }
    }
}

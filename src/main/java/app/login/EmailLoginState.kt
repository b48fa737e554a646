package app.login

import com.dorravex.model.api.login.EmailLoginData

/**
 * isLoginSuccess is null until an outcome exists; onCreate resets it together with initData.
 */
internal data class EmailLoginState(
    val isLoading: Boolean,
    val initData: EmailLoginData?,
    val isLoginSuccess: Boolean?,
) {
    companion object {
        /**
         * copy as the Java login handlers call it: each set bit of [mask] (1, 2, 4 for the three
         * fields in order) keeps that field of [state] instead of the value passed.
         */
        @JvmStatic
        fun copy(state: EmailLoginState, isLoading: Boolean, initData: EmailLoginData?, isLoginSuccess: Boolean?, mask: Int) =
            state.copy(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                initData = if (mask and 2 != 0) state.initData else initData,
                isLoginSuccess = if (mask and 4 != 0) state.isLoginSuccess else isLoginSuccess,
            )
    }
}

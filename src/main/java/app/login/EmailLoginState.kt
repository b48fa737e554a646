package app.login

import com.dorravex.model.api.login.EmailLoginData

/**
 * isLoginSuccess is null until an outcome exists; onCreate resets it together with initData.
 */
internal data class EmailLoginState(
    val isLoading: Boolean,
    val initData: EmailLoginData?,
    val isLoginSuccess: Boolean?,
)

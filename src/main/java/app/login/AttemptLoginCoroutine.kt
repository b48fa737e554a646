package app.login

import app.shared.ui.AppHelpers
import app.ui.filter.CustomerAccessToken
import app.ui.filter.CustomerAccessPayload
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.config.Customer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun LoginViewModel.AttemptLoginCoroutine(
    loginResult: CustomerAccessPayload,
    tokenDescription: MultipassTokenDescription,
) {
    // The finally block clears this flag after the first attempt, so it stays false during
    // retries.
    _state.update { it.copy(isLoginLoading = true) }

    // トークンを保存
    val token = (loginResult["customerAccessToken"] as CustomerAccessToken)["accessToken"] as String
    // Saved before any fetch attempt, so the token persists even when every attempt fails.
    AppHelpers.putStringPrefCommit(shopifySharedPreferences.prefs, "customerShopifyAccessToken", token)

    // 顧客情報を取得（最大3回試行）
    var customer: Customer? = null
    var attempt = 0

    // At most 3 attempts, with a 3 s wait after each null result, including the last (about 9 s
    // worst case).
    while (customer == null && attempt < 3) {
        try {
            customer =
                when (tokenDescription.provider) {
                    SSOTokenProvider.Capillary -> {
                        customerService.vennEndpoint.fetchByKey(tokenDescription.email, null, null)
                    }

                    SSOTokenProvider.AUTH0 -> {
                        // AUTH0 has no multipass token: the customer is loaded by the access token
                        // stored above. Other non-Capillary providers load the multipass token's
                        // customer.
                        customerService.loginWithToken(token)
                    }

                    else -> {
                        customerService.loadCustomer(tokenDescription.token!!)
                    }
                }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            // 顧客取得のローディング状態を解除
            _state.update { it.copy(isLoginLoading = false) }
        }

        if (customer == null) {
            delay(3000)
            attempt++
        }
    }

    // 0. Capillaryログイン → 電話番号入力へ
    if (tokenDescription.email != null && tokenDescription.provider == SSOTokenProvider.Capillary) {
        _events.emit(
            LoginUiState(
                step = LoginStep.PHONE_LOGIN,
                isSuccess = true,
                error = null
            )
        )
        return
    }

    // 1. 顧客情報をローカルに保存
    customer?.let {
        vennSharedPreferences.setCustomer(it)
        vennSharedPreferences.setBusinessRegistration(it.businessRegistration)
    }

    // 2. ログイン結果（顧客が取れなければ失敗）
    _events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = customer != null,
            error = if (customer == null) NormalError(Exception("Something went wrong")) else null
        )
    )
}

/**
 * The password login's attempt (ActionLambda kind 8), launched once the customer's id was queried
 * with the new access token: loads the customer by [email] and [customerId] (at most 3 tries, 3 s
 * apart, as the multipass attempt above), stores it and reports the login.
 */
internal suspend fun LoginViewModel.AttemptLoginCoroutine(customerId: String, email: String?) {
    var customer: Customer? = null
    var attempt = 0
    while (customer == null && attempt < 3) {
        try {
            customer = customerService.vennEndpoint.fetchByKey(email, customerId, null)
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (customer == null) {
            delay(3000)
            attempt++
        }
    }
    customer?.let {
        vennSharedPreferences.setCustomer(it)
        vennSharedPreferences.setBusinessRegistration(it.businessRegistration)
    }
    _events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = customer != null,
            error = if (customer == null) NormalError(Exception("Something went wrong")) else null
        )
    )
}

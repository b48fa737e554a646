package app.repository

import app.network.StoreApi
import app.network.result.ApiResult
import com.dorravex.model.api.login.MultipassLoginRequest
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The customer account calls of the login and sign-up screens. [repository] is the account
 * repository (callers cast it to app.account.AccountRepository for its store API); the multipass
 * token that signs a single sign-on customer in to the shop comes from the store's backend.
 */
class ShopifyAccountService(
    val repository: Any,
    private val api: StoreApi,
) {
    /**
     * Emits the backend's answer once: the multipass token for the customer that [description]
     * names, or the failure.
     */
    fun getMultipassToken(description: MultipassTokenDescription): Flow<ApiResult<MultipassResponse>> = flow {
        emit(
            api.multipassLogin(
                MultipassLoginRequest(
                    email = description.email,
                    phoneNumber = description.phoneNumber,
                    firstName = description.firstName,
                    lastName = description.lastName,
                    capillaryId = description.capillaryId,
                )
            )
        )
    }
}

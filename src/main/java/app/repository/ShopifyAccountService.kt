package app.repository

import app.config2.ShopifyClientProvider
import app.network.StoreApi
import app.network.result.ApiResult
import app.ui.filter.FieldWritable
import app.ui.filter.GraphQlRequestBuilder
import com.dorravex.model.api.login.MultipassLoginRequest
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The customer account calls of the login and sign-up screens. [repository] is the account
 * repository (callers cast it to app.account.AccountRepository for its store API); the multipass
 * token that signs a single sign-on customer in to the shop comes from the store's backend; the
 * Storefront mutations go through [shopifyClientProvider]'s client.
 */
class ShopifyAccountService @JvmOverloads constructor(
    val repository: Any,
    private val api: StoreApi,
    val shopifyClientProvider: ShopifyClientProvider? = null,
) {
    /**
     * Sends the shop's customerRecover mutation for [email] (the shop mails the customer a reset
     * link); the result, whose customerRecover payload lists any customerUserErrors, goes to the
     * listeners of the returned call.
     */
    fun recoverPassword(email: String): PendingGraphCall {
        val call = PendingGraphCall()
        val builder = StringBuilder("mutation").append(" {")
        val request = GraphQlRequestBuilder(builder).withEmail(email, FieldWritable { writer ->
            writer.startField("customerUserErrors")
            writer.builder.append('{').append("field").append(',').append("message").append(',').append("code").append('}')
        })
        builder.append('}')
        checkNotNull(shopifyClientProvider) { "No storefront client for the account service" }
            .getStorefrontClient().mutate(request).enqueue { call.complete(it) }
        return call
    }

    /**
     * Sends the shop's customerAccessTokenCreate mutation for [email] and [password]; the result,
     * whose payload holds the customer's access token or its customerUserErrors, goes to the
     * listeners of the returned call.
     */
    fun loginCustomer(email: String, password: String): PendingGraphCall {
        val call = PendingGraphCall()
        val builder = StringBuilder("mutation").append(" {")
        val request = GraphQlRequestBuilder(builder).withCredentials(email, password, accessTokenPayload)
        builder.append('}')
        checkNotNull(shopifyClientProvider) { "No storefront client for the account service" }
            .getStorefrontClient().mutate(request).enqueue { call.complete(it) }
        return call
    }

    /**
     * Sends the shop's customerAccessTokenCreateWithMultipass mutation for [multipassToken] (the
     * single sign-on token the backend gave); the result is read as [loginCustomer]'s.
     */
    fun loginWithMultipass(multipassToken: String): PendingGraphCall {
        val call = PendingGraphCall()
        val builder = StringBuilder("mutation").append(" {")
        val request = GraphQlRequestBuilder(builder).withMultipassToken(multipassToken, accessTokenPayload)
        builder.append('}')
        checkNotNull(shopifyClientProvider) { "No storefront client for the account service" }
            .getStorefrontClient().mutate(request).enqueue { call.complete(it) }
        return call
    }

    /** The access-token mutations' selection: the customer's access token, or its customerUserErrors. */
    private val accessTokenPayload = FieldWritable { writer ->
        writer.startField("customerAccessToken")
        writer.builder.append('{').append("accessToken").append(',').append("expiresAt").append('}')
        writer.startField("customerUserErrors")
        writer.builder.append('{').append("field").append(',').append("message").append(',').append("code").append('}')
    }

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

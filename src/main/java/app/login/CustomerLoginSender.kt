package app.login

import app.adapters.RetryPolicy
import app.iter.IteratorHelper
import app.network2.QueryCall
import app.shared.ui.AppHelpers
import app.shared.ui.putStringPrefCommit
import app.ui.callbacks.ActionLambda
import app.ui.filter.CustomerAccessTokenPayload
import app.ui.filter.GraphQlSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched in the login view model's scope after customerAccessTokenCreate succeeded: stores the
 * session, queries the customer id and loads the customer. [completion] is unused.
 */
class CustomerLoginSender(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String,
    private val dataMap: CustomerAccessTokenPayload,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
    // 1) Persist session so the customer query below can read the token back.
    shopifySharedPreferences.prefs.putStringPrefCommit("username", username)
    vennSharedPreferences.sharedPreferences.putStringPrefCommit("email", username)
    shopifySharedPreferences.prefs.putStringPrefCommit("password", password)

    val token = dataMap.customerAccessToken.accessToken
    shopifySharedPreferences.prefs.putStringPrefCommit("customerShopifyAccessToken", token)

    // 2) Query the customer's id with the stored access token.
    val directives = emptyList<Any>()
    val builder = StringBuilder("query")
    val iterator = directives.iterator()
    if (iterator.hasNext()) {
        throw IteratorHelper.unexpectedElement(iterator)
    }
    builder.append(" {")
    val query = GraphQlSelection(builder)
    val storedToken = accountRepository.shopifySharedPreferences.prefs
        .getString("customerShopifyAccessToken", null)
    query.startField("customer")
    builder.append("(customerAccessToken:")
    AppHelpers.appendString(builder, storedToken.toString())
    builder.append(')').append('{').append("id").append('}').append('}')

    val client = accountRepository.clientProvider.createClient()
    val queryCall = QueryCall(query, client.serverUrl, client.httpClient, client.executor, client.callOptions)
    val callback = ActionLambda(8, this, username)
    val delayMillis = TimeUnit.MILLISECONDS.toMillis(0L)
    queryCall.executeWith(RetryPolicy(0, delayMillis, 5), callback)

    withContext(Dispatchers.IO) {
        loadCustomerAfterLogin()
    }
}
}

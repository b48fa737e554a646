/*
 * Stores the login session in preferences, builds a customer-id query by hand, runs it through the
 * storefront client with a retry policy, and then loads the customer record on the IO dispatcher.
 * The query reads the access token back from the same preferences it has just written, so the
 * writes must come first.
 */
package app.login

import app.adapters.RetryPolicy
import helpers.CastHelper
import app.network2.QueryCall
import app.shared.ui.putStringPrefCommit
import app.ui.callbacks.ActionLambda
import app.ui.filter.CustomerAccessTokenPayload
import app.ui.filter.GraphQlSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import json.JsonElement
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
    // The username is also stored as the email, in the separate venn preferences.
    vennSharedPreferences.sharedPreferences.putStringPrefCommit("email", username)
    shopifySharedPreferences.prefs.putStringPrefCommit("password", password)

    val token = dataMap.customerAccessToken.accessToken
    shopifySharedPreferences.prefs.putStringPrefCommit("customerShopifyAccessToken", token)

    // 2) Query the customer's id with the stored access token.
    val directives = emptyList<Any>()
    val builder = StringBuilder("query")
    val iterator = directives.iterator()
    // The directive list is empty, so this branch is skipped and the text becomes "query {".
    if (iterator.hasNext()) {
        CastHelper.failCast(iterator.next())
        throw NullPointerException()
    }
    builder.append(" {")
    val query = GraphQlSelection(builder)
    val storedToken = shopifySharedPreferences.prefs
        .getString("customerShopifyAccessToken", null)
    query.startField("customer")
    builder.append("(customerAccessToken:")
    // If no token was stored, calling toString on the null yields the text "null", which is then
    // quoted.
    JsonElement.appendQuoted(builder, storedToken.toString())
    // Closes the id selection, the customer field and the query block in that order.
    builder.append(')').append('{').append("id").append('}').append('}')

    // Each !! throws if there is no client provider or no server URL.
    val client = shopifyAccountService.shopifyClientProvider!!.getStorefrontClient()
    val queryCall = QueryCall<Any>(query, client.serverUrl!!, client.httpClient, client.executor as ScheduledThreadPoolExecutor, client.defaultCachePolicy)
    val callback = ActionLambda(8, this, username)
    val delayMillis = TimeUnit.MILLISECONDS.toMillis(0L)
    // The retry delay is zero milliseconds, and every result is passed on to the callback built
    // above.
    queryCall.executeWith(RetryPolicy(0, delayMillis, 5)) { callback(it) }

    // Starts once the query call has been handed off and loads the customer record off the main
    // thread.
    withContext(Dispatchers.IO) {
        fetchCustomerRecord(viewModel, username, password)
    }
}
}

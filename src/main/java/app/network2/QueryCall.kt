/*
 * Wraps a GraphQL operation, with its server, client, executor and cache policy, into a call that
 * runs once on the executor. enqueue builds a default RetryPolicy and goes through executeWith to
 * executeRequest. executeRequest marks the call executed and hands a QueryCallRunnable to the
 * executor, and a second run throws. clone makes a fresh, unexecuted copy so the same operation
 * can be sent again, and mode records which secondary constructor built the call.
 */
package app.network2

import app.adapters.RetryPolicy
import app.controller.StatusBarController
import app.ui.filter.DefaultCachePolicy
import app.ui.filter.GraphQlRequestBuilder
import app.ui.filter.GraphQlSelection
import app.util3.RequestDispatcher
import json.JsonElement
import messaging.QueryCallRunnable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class QueryCall<T : Any>(
    val operation: JsonElement,
    val serverUrl: HttpUrl,
    val client: OkHttpClient,
    val dispatchState: StatusBarController,
    val executor: ScheduledThreadPoolExecutor,
    val cachePolicy: RequestDispatcher,
) : Cloneable {

    /**
     * Guarded by the synchronized executeRequest, so two threads cannot both start the call.
     */
    var executed = false
    /**
     * 1 when built from a GraphQlSelection and 0 otherwise; clone uses it to cast the operation
     * back and pick the matching constructor.
     */
    var mode: Int = 0

    fun executeWith(
        retryPolicy: RetryPolicy,
        callback: (T) -> Unit
    ): QueryCall<T> {
        when (mode) {
            0 -> executeRequest(retryPolicy, callback)
            else -> executeRequest(retryPolicy, callback)
        }
        return this
    }

    fun enqueue(callback: (T) -> Unit) {
        val retryPolicy = RetryPolicy(0, TimeUnit.MILLISECONDS.toMillis(0), 5)
        executeWith(retryPolicy, callback)
    }

    @Synchronized
    fun executeRequest(
        retryPolicy: RetryPolicy,
        callback: (T) -> Unit
    ): QueryCall<T> {
        // Set before submitting, so a call that is already queued cannot be queued again.
        if (executed) {
            throw IllegalStateException("Already Executed")
        }
        executed = true
        executor.execute(QueryCallRunnable(this, retryPolicy, callback))
        return this
    }

    public override fun clone(): QueryCall<T> {
        if (mode != 0) {
            return QueryCall(
                operation as GraphQlSelection,
                serverUrl,
                client,
                executor,
                cachePolicy
            )
        }
        // This path uses the four-argument constructor, so the copy gets DefaultCachePolicy.
        return QueryCall(operation as GraphQlRequestBuilder, serverUrl, client, executor)
    }

    // Secondary constructor (delegation)
    constructor(
        selection: GraphQlSelection,
        serverUrl: HttpUrl,
        client: OkHttpClient,
        executor: ScheduledThreadPoolExecutor,
        cachePolicy: RequestDispatcher
    ) : this(
        selection,
        serverUrl,
        client,
        StatusBarController(CheckoutNavigation.selectionHandler),
        executor,
        cachePolicy
    ) {
        mode = 1
    }

    constructor(
        requestBuilder: GraphQlRequestBuilder,
        serverUrl: HttpUrl,
        client: OkHttpClient,
        executor: ScheduledThreadPoolExecutor
    ) : this(
        requestBuilder,
        serverUrl,
        client,
        StatusBarController(CheckoutNavigation.requestBuilderHandler),
        executor,
        DefaultCachePolicy
    )
}

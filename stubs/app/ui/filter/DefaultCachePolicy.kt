/*
 * Stands in for the Shopify Buy SDK's HttpCachePolicy.Default.NETWORK_ONLY (the SDK is not
 * served) under the name the query calls use: the cache policy a call built without one is sent
 * with.
 */
package app.ui.filter

import app.util3.RequestDispatcher

/** Network only (fetch strategy 2), the policy the SDK's graph client sends calls with by default. */
@JvmField
val DefaultCachePolicy: RequestDispatcher = RequestDispatcher(2)

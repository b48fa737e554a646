package app.storefront

import app.util3.RequestDispatcher

/** The storefront GraphQL client's defaults. */
object StorefrontDefaults {
    /** The cache policy calls are sent with unless told otherwise: network only (code 2). */
    val dispatcherHolder: Lazy<Any> = lazy { RequestDispatcher(2) }
}

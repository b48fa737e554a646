package app.errors

import app.ui10.ProfileFooter
import com.google.gson.t_2
import json.GraphQLNode

/** Errors encountered during SDK operations. */
class SdkException : Exception {

    /** The referenced value in the given [node] field is [invalid]. */
    constructor(node: GraphQLNode<*>, field: String, invalid: t_2) :
        super("Invalid value $invalid for field ${node.javaClass.simpleName}.$field")
    /** There has been an attempt to access the SDK before initializing it. */
    constructor() :
        super("Klaviyo SDK accessed before initializing")

    /**
     * No service is registered for [key] when [doesNotBelong] is 10; otherwise the
     * registered service does not match [key].
     */
    constructor(key: ProfileFooter, doesNotBelong: Int) :
        super(if (doesNotBelong == 10) "No service registered for ${key::class.simpleName}"
        else "Registered service does not match ${key::class.simpleName}")
    /**
     * The argument only selects this overload; the exception carries no message and no cause.
     */
    constructor(cause: Int) :
        super()
    constructor(cause: String) :
        super(cause)
    /**
     * Keeps both the message and the chained cause, so stack traces show the underlying failure.
     */
    constructor(cause: String, causeBy: Throwable) :
        super(cause, causeBy)
    /**
     * With only a cause, Exception takes its message from the cause's toString().
     */
    constructor(cause: Throwable) :
        super(cause)
}

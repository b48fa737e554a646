package app.errors

import com.google.gson.JsonElement as t_2
import json.GraphQLNode
import kotlin.reflect.KClass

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
    constructor(key: KClass<*>, doesNotBelong: Int) :
        super(if (doesNotBelong == 10) "No service registered for ${key.simpleName}"
        else "Registered service does not match ${key.simpleName}")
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

package app.network

import app.network.result.ApiResult
import app.network.result.Success

/** The body of a call that succeeded; null when the call failed. */
fun <T> ApiResult<T>.getSuccessOrNull(): T? = (this as? Success<T>)?.data

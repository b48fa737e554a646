package app.network.result

/**
 * Equality and hashing follow data, so equal payloads give equal results.
 */
data class Success<T>(
    val data: T,
) : ApiResult<T>()

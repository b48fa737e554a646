package app.network.result

/**
 * Holds only the error; data-class equality and hashing compare that error.
 */
data class Failure(
    val error: Error,
) : ApiResult<Nothing>()

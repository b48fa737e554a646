package app.network.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The call's outcome as a Kotlin [Result]: the body on success, the error on failure. */
fun <T> ApiResult<T>.toResult(): Result<T> = when (this) {
    is Success -> Result.success(data)
    is Failure -> Result.failure(error)
}

/** The answer of a call already made, as a one-item flow of its successful [Result]. */
fun <T> T.asResultFlow(): Flow<Result<T>> = flowOf(Result.success(this))

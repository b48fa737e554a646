/*
 * Runs one fetch for a request and throws the error result's throwable, returning normally for any
 * other result.
 */
package app.imageload

import coil.request.ErrorResult
import coil.request.ImageRequest

/** 执行请求, 失败时抛出异常 */
class FetchCoroutine(
    private val fetcher: ModuleLoader,
    private val request: ImageRequest,
) {
    /** 抛出异常 */
    suspend operator fun invoke() {
        when (val fetchCoroutine = fetcher.fetch(request)) {
            // 请求失败
            is ErrorResult -> throw fetchCoroutine.throwable
            else -> {}
        }
    }
}

package app.imageload

import app.imagehandler.RequestHandler
import coil.request.ImageRequest

/** 调用处理器 */
class ResolveCoroutine(
    private val source: RequestHandler,
    private val request: ImageRequest,
) {
    /** 调用处理器 */
    suspend operator fun invoke(): Any?  = source.resolve(request)
}

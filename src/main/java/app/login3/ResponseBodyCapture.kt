package app.login3

import okhttp3.ResponseBody

/**
 * Stores the received body in the captured holder.
 */
class ResponseBodyCapture(private val holder: kotlin.jvm.internal.Ref.ObjectRef<ResponseBody?>) : suspend (ResponseBody) -> Unit {
    /**
     * Only the most recent body is kept; each call overwrites the one before.
     */
    override suspend operator fun invoke(body: ResponseBody) {
        holder.element = body
    }
}

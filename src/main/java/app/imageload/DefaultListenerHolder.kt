/*
 * Provides a shared listener factory that ignores its request and always returns
 * NoOpRequestListener.
 */
package app.imageload

import coil.request.ImageRequest
import app.imageload2.ImageRequestListener

/** 默认监听器持有者接口 */
interface DefaultListenerHolder {
    companion object {
        /** 始终返回 [NoOpRequestListener] */
        @JvmField
        val defaultListener: (ImageRequest) -> ImageRequestListener = { NoOpRequestListener }
    }
}

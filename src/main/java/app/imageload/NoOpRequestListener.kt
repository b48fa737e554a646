/*
 * A listener whose four overridden callbacks (start, cancel, success and error) ignore their
 * arguments. DefaultListenerHolder's factory hands it out as the default.
 */
package app.imageload

import coil.request.ImageResult as ImageMetadata
import coil.request.ImageRequest
import app.imageload2.ImageRequestListener

/** A [ImageRequestListener] that implements all functions as no-ops. */
object NoOpRequestListener : ImageRequestListener {
    override fun onStart(request: ImageRequest) {}
    override fun onCancel(request: ImageRequest) {}
    override fun onSuccess(request: ImageRequest, metadata: ImageMetadata) {}
    override fun onError(request: ImageRequest, throwable: Throwable) {}
}

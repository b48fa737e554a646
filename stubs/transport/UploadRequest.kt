/*
 * Stands in for datatransport's CctTransportBackend.HttpRequest (package-private, with
 * package-private fields) as app.callback.CallbackRouter's send reads it; this class holds them
 * itself: the [url] to post to, the batched log request [body] and the optional [apiKey].
 */
package transport

import java.net.URL

class UploadRequest(@JvmField val url: URL, @JvmField val body: Any, @JvmField val apiKey: String?)

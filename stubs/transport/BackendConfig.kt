/*
 * Stands in for datatransport's CctTransportBackend as app.callback.CallbackRouter's send reads it.
 * The library keeps its read timeout and JSON encoder private, so this class holds them itself.
 */
package transport

import com.google.firebase.encoders.DataEncoder

/** The backend's [readTimeout] in milliseconds and the [encoder] writing request bodies. */
class BackendConfig(@JvmField val readTimeout: Int, @JvmField val encoder: DataEncoder)

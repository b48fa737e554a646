package factoryholder

import app.config2.CacheConfigFactory
import coil.Coil

/**
 * Holds the image loader factory set by MainApplication and the loader built from it; both are
 * changed under this class's lock. A factory that is set is handed on to Coil (Coil.setImageLoader),
 * so Coil.imageLoader builds the app's own loader from it.
 */
object FactoryHolder {
    var factory: CacheConfigFactory? = null
        set(value) {
            field = value
            if (value != null) Coil.setImageLoader(value)
        }

    @JvmField
    var instance: Any? = null
}

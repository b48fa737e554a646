package factoryholder

import app.config2.CacheConfigFactory

/**
 * Holds the image loader factory set by MainApplication and the loader built from it; both are
 * changed under this class's lock.
 */
object FactoryHolder {
    @JvmField
    var factory: CacheConfigFactory? = null

    @JvmField
    var instance: Any? = null
}

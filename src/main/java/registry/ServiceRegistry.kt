package registry

import kotlin.reflect.KClass

/**
 * The services registered by type; a type is pending until its configured instance is registered,
 * as MainApplication does with Klaviyo's [app.core4.Config].
 */
object ServiceRegistry {
    val services: MutableMap<KClass<*>, Any> = HashMap()
    val pendingServices: MutableMap<KClass<*>, () -> Any> = HashMap()
}

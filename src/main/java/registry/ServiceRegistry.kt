package registry

import android.content.Context
import app.core4.Config
import kotlin.reflect.KClass

/**
 * The services registered by type; a type is pending until its configured instance is registered,
 * as MainApplication does with Klaviyo's [app.core4.Config]. Also the SDK's log and its config.
 */
object ServiceRegistry {
    val services: MutableMap<KClass<*>, Any> = HashMap()
    val pendingServices: MutableMap<KClass<*>, () -> Any> = HashMap()

    /** The SDK's log, to logcat. */
    @JvmStatic
    val log: SdkLog = LogcatLog()

    @JvmStatic
    fun logger(): SdkLog = log

    @JvmStatic
    fun getLogger(): SdkLog = log

    @JvmStatic
    fun log(): SdkLog = log

    /** The registry itself, for callers that log through an instance. */
    @JvmStatic
    fun getInstance(): ServiceRegistry = this

    /** Logs an SDK error message. */
    fun log(message: String) = log.error(message)

    /** The registered config; fails while MainApplication has not registered it. */
    @JvmStatic
    fun config(): Config = services[Config::class] as? Config
        ?: throw IllegalStateException("Klaviyo is not configured: no API key was set")

    /** The application context that the config holds. */
    @JvmStatic
    fun getAppContextHolder(): Context = config().applicationContext!!
}

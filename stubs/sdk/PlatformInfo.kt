/**
 * Stands in for the Klaviyo SDK's device properties (Klaviyo is not served): the platform name
 * that push token requests carry, worked out once.
 */
package sdk

object PlatformInfo {
    @JvmStatic
    val platformLazy: Lazy<Any> = lazy { "Android" }
}

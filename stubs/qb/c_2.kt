/**
 * Stands in for the Klaviyo SDK's registry accessors (R8 name qb.c; Klaviyo is not served), handed
 * on to the project's [ServiceRegistry]: [b] its log, [a] the registry.
 */
package qb

import registry.SdkLog
import registry.ServiceRegistry

object c_2 {
    @JvmStatic
    fun b(): SdkLog = ServiceRegistry.log

    @JvmStatic
    fun a(): ServiceRegistry = ServiceRegistry
}

/**
 * Stands in for Klaviyo's NetworkMonitor (Klaviyo is not served): the connectivity manager of the
 * context that MainApplication registers with [registry.ServiceRegistry].
 */
package network

import android.net.ConnectivityManager
import registry.ServiceRegistry

object NetworkMonitor {
    @JvmStatic
    fun connectivityManager(): ConnectivityManager =
        ServiceRegistry.getAppContextHolder().getSystemService(ConnectivityManager::class.java)!!
}

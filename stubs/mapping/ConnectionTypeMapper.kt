/**
 * Stands in for the when-mapping that Klaviyo's batch sender reads its flush interval through
 * (Klaviyo is not served): network type 1 (Wi-Fi), 2 (other network) or 3 (none) to its index in
 * Config.networkFlushIntervals.
 */
package mapping

object ConnectionTypeMapper {
    @JvmStatic
    fun toIndex(networkType: Int): Int = networkType - 1
}

/**
 * Stands in for the Klaviyo SDK's map helper (R8 name wl.i; Klaviyo is not served): builds a
 * request body map from pairs, leaving out null values and, unless allowEmptyMaps is set, empty
 * maps (so a profile with no location sends no "location" object).
 */
package wl

object i_2 {
    @JvmStatic
    fun w(pairs: Array<Pair<String, Any?>>, allowEmptyMaps: Boolean): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for ((key, value) in pairs) {
            if (value == null) continue
            if (!allowEmptyMaps && value is Map<*, *> && value.isEmpty()) continue
            map[key] = value
        }
        return map
    }
}

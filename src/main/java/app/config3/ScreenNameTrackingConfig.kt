/*
 * Holds a package-filtering flag and a set of whitelisted package names, plus the element
 * serializer table that ScreenNameTrackingConfigSerializer reads by index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.StringSerializer

@Serializable
class ScreenNameTrackingConfig internal constructor(
    val isPackageFilteringEnabled: Boolean,
    val whitelistedPackages: Set<String>
) {

    /**
     * Public callers get filtering turned off; only code in the same module can pass true through
     * the internal constructor.
     */
    constructor(whitelistedPackages: Set<String>) : this(
        isPackageFilteringEnabled = false,
        whitelistedPackages = whitelistedPackages
    )

    /**
     * Omits the class name and joins the set with commas.
     */
    override fun toString(): String {
        return "(isPackageFilteringEnabled=$isPackageFilteringEnabled, " +
                "whitelistedPackages=${whitelistedPackages.joinToString()})"
    }

    companion object {
        // Element serializers by index; null where a primitive serializer is used.
        internal val serializers: Array<KSerializer<*>?> = arrayOf(null, LinkedHashSetSerializer(StringSerializer))
    }
}

package app.config3

import android.app.Activity
import kotlinx.serialization.Serializable
import java.util.LinkedHashSet

@Serializable(with = TrackingConfigSerializer::class)
class TrackingConfig(
    val isDeviceAttributeTrackingEnabled: Boolean,
    val optedOutActivities: Set<Class<out Activity?>>?,
    val screenNameTrackingConfig: ScreenNameTrackingConfig

) {
    // This variable should contain both the default opted-out
// activities as well as the new activities.
    val optedOutActivityNames = LinkedHashSet<String>()

    override fun toString(): String {
        return "(isCarrierTrackingEnabled=true, " +
                "isDeviceAttributeTrackingEnabled=$isDeviceAttributeTrackingEnabled, " +
                "optedOutActivityNames=$optedOutActivityNames," +
                "screenNameTrackingConfig=$screenNameTrackingConfig)"
    }

    /**
     * This runs after optedOutActivityNames is initialised, because initialisers and init blocks
     * run in declaration order. Caller classes come first, then the defaults, and duplicates are
     * kept once.
     */
    init {
        // A null set adds nothing, and the defaults are still added.
        optedOutActivities?.forEach { optedOutActivities ->
            optedOutActivities.name?.let { optedOutActivityNames.add(it) }
        }
        optedOutActivityNames.addAll(ExcludedActivities.excludedActivityNames)
    }

    companion object {
        /**
         * The config a missing tracking config reads as: device attributes tracked, only the default
         * activities and screens opted out.
         */
        @JvmStatic
        fun defaultConfig(): TrackingConfig =
            TrackingConfig(true, emptySet(), ScreenNameTrackingConfig(ConfigDefaults.defaultOptedOutScreens))
    }
}

/**
 * Stands in for the Facebook SDK's FeatureManager under the mangled path core.ReportRouter, with
 * the argument order the callers use: [register] hands on to the real FeatureManager.checkFeature,
 * which tells the callback whether the feature is enabled once the app's settings are fetched.
 */
package core

import com.facebook.internal.FeatureManager

object ReportRouter {
    /** FeatureManager.INSTANCE */
    val INSTANCE: FeatureManager get() = FeatureManager

    /** FeatureManager.checkFeature(kind, callback) */
    @JvmStatic
    fun register(callback: FeatureManager.Callback, kind: FeatureManager.Feature) {
        FeatureManager.checkFeature(kind, callback)
    }
}

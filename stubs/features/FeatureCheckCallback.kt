/**
 * Stands in for the Facebook SDK's FeatureManager.Callback under the mangled path
 * features.FeatureCheckCallback, with the member name the report callbacks use: the SDK's
 * onCompleted(enabled) hands on to [onChecked].
 */
package features

import com.facebook.internal.FeatureManager

interface FeatureCheckCallback : FeatureManager.Callback {
    /** Told whether the checked feature is enabled for this app. */
    fun onChecked(enabled: Boolean)

    override fun onCompleted(enabled: Boolean) = onChecked(enabled)
}

/**
 * Stands in for the Facebook SDK's FeatureManager.Callback under the mangled path
 * flags.FlagListener, with the member name the callbacks use: the SDK's onCompleted(enabled) hands
 * on to [onFlagChanged].
 */
package flags

import com.facebook.internal.FeatureManager

interface FlagListener : FeatureManager.Callback {
    /** Told whether the checked feature is enabled for this app. */
    fun onFlagChanged(flag: Boolean)

    override fun onCompleted(enabled: Boolean) = onFlagChanged(enabled)
}

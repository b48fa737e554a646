/*
 * Stands in for MoEngage core's remote config loader (MoEngage is not served). The config is
 * fetched from MoEngage's servers, which can't be had, so the instance keeps the config it holds.
 */
package loader

import android.content.Context
import app.remoteconfig.RemoteConfig
import moengage.model.SdkInstance

class RemoteConfigLoader(private val kind: Int) {
    /** The remote config of [sdkInstance]: the one it holds. */
    fun loadConfig(sdkInstance: SdkInstance, context: Context): RemoteConfig = sdkInstance.config
}

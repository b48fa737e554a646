package remoteconfig

import app.remoteconfig.RemoteConfig
import app.utils.AppUtils
import sdkmodel.ConfigPayload

/** The remote configuration an SDK instance starts with, before the first sync: the payload's defaults. */
object RemoteConfigFactory {
    fun defaultConfig(): RemoteConfig = AppUtils.buildRemoteConfig(ConfigPayload())
}

/**
 * Stands in for MoEngage's MoEngage.Builder (not served): what MainApplication builds the
 * marketing SDK's instance from, the application, the app id and the data centre, with the init
 * config that the caller fills in before initialising.
 */
package initialization

import android.app.Application
import config.region.InitConfig
import datacenter.DataCenter

class SdkBuilder(
    @JvmField val application: Application,
    appId: String,
    @JvmField val dataCenter: DataCenter,
) {
    /** Starts with the given app id and data centre, each config block at its default. */
    @JvmField
    val initConfig: InitConfig = InitConfig(appId).also { it.dataCenter = dataCenter }
}

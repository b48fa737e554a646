/**
 * Stands in for MoEngage's InitConfig (com.moengage.core.internal.initialisation.InitConfig), not
 * served: the app id and the config blocks that the project's callers read, each starting at its
 * default.
 */
package config.region

import app.config3.LogConfig
import datacenter.DataCenter
import app.config3.MoEngageEnvironmentConfig
import app.config3.NetworkAuthorizationConfig
import app.config3.NetworkDataSecurityConfig
import app.config3.NetworkRequestConfig
import app.config3.PushConfig
import app.config3.PushConfigCompanion
import app.config3.StorageEncryptionConfig
import app.config3.StorageSecurityConfig
import app.config3.TrackingConfig
import app.config3.UserRegistrationConfig
import integration.IntegrationPartner

class InitConfig(@JvmField var appId: String) {
    /** The data centre the SDK talks to; SdkBuilder sets the one the app picks. */
    @JvmField
    var dataCenter: DataCenter = RegionDefaults.DEFAULT_REGION

    @JvmField
    var logConfig: LogConfig = LogConfig()

    @JvmField
    var push: PushConfig = PushConfigCompanion.defaultConfig()

    @JvmField
    var environmentConfig: MoEngageEnvironmentConfig = MoEngageEnvironmentConfig()

    /** Whether the SDK may sync its data in the background. */
    @JvmField
    var backgroundSync: BackgroundSyncConfig = BackgroundSyncConfig()

    @JvmField
    var storageSecurityConfig: StorageSecurityConfig = StorageSecurityConfig(StorageEncryptionConfig())

    @JvmField
    var userRegistrationConfig: UserRegistrationConfig = UserRegistrationConfig()

    @JvmField
    var reportConfig: ReportConfig = ReportConfig()

    /** Network requests: payload encryption off and JWT authorization off until the app sets them. */
    @JvmField
    var networkRequestConfig: NetworkRequestConfig =
        NetworkRequestConfig(NetworkDataSecurityConfig(false), NetworkAuthorizationConfig())

    /** Activity and screen tracking: the defaults until the data-tracking opt-out replaces it. */
    @JvmField
    var trackingConfig: TrackingConfig = TrackingConfig.defaultConfig()

    /** The partner SDK MoEngage is integrated through; null when integrated directly. */
    @JvmField
    var integrationPartner: IntegrationPartner? = null
}

/** Report batching: how often a failed batch is sent again before it is dropped. */
class ReportConfig(@JvmField var maxReportAddBatchRetry: Int = 3)

/** Background data sync, on unless the app turns it off. */
class BackgroundSyncConfig(@JvmField var enabled: Boolean = true)

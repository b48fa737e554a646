/*
 * Supplies a default PushConfig assembled from default notification, FCM and PushKit parts, and
 * exposes PushConfigSerializer as the serializer for PushConfig.
 */
package app.config3

import kotlinx.serialization.KSerializer

object PushConfigCompanion {
    fun defaultConfig(): PushConfig {

        val defaultNotificationConfig = NotificationConfig(-1, -1,)
        val defaultFcmConfig = FcmConfig()
        val defaultPushKitConfig = PushKitConfig()

        return PushConfig(
            20L, defaultNotificationConfig,
            defaultFcmConfig, defaultPushKitConfig
        )

    }

    fun serializer(): KSerializer<PushConfig> = PushConfigSerializer
}

package app.prefs

import com.dorravex.model.config.InfoConfig

/**
 * The remote config read through [vennConfig], with the app's preferences beside it. The feature
 * switches (brandParentTabs ...) are fields of the config itself.
 */
class ConfigRepository(
    private val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
    private val configProvider: ConfigProvider?
) : ConfigProvider, VennConfig by vennConfig {

    fun featureConfig(): InfoConfig = vennConfig.getInfoConfig()
}

package app.prefs

import app.repository.AuthSettings
import com.dorravex.model.config.InfoConfig

/**
 * The remote config read through [vennConfig], with the app's preferences beside it. The feature
 * switches (brandParentTabs ...) are fields of the config itself. The app graph's id 11 is one
 * built without a [configProvider], handed out as both ConfigProvider and AuthSettings.
 */
class ConfigRepository(
    private val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
    private val configProvider: ConfigProvider?
) : ConfigProvider, AuthSettings, VennConfig by vennConfig {

    fun featureConfig(): InfoConfig = vennConfig.getInfoConfig()
}

/*
 * Resolves the product grid cell styles from the app's info config.
 */
package app.image2

import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import app.config2.InfoConfigRepository
import app.prefs.VennConfig

/**
 * Throws ClassCastException unless the receiver also implements InfoConfigRepository.
 */
fun VennConfig.toProductGridStyles(): VennStyles {
    val screenConfigurationName = ScreenConfigurations.ProductGridCell
    return VennStyles.getStyle(
        (this as InfoConfigRepository).getInfoConfig(),
        screenConfigurationName,
    )
}

package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.Padding

/**
 * The theme's [Padding] as Compose padding (ScreenSupport.categoryGrid pads its category rows with
 * it): each side in dp, left and right as start and end; no padding is 0 on every side.
 */
object PaddingConversions {
    @JvmStatic
    fun toPaddingValues(padding: Padding?): PaddingValues =
        PaddingValues(
            start = (padding?.left ?: 0).dp,
            top = (padding?.top ?: 0).dp,
            end = (padding?.right ?: 0).dp,
            bottom = (padding?.bottom ?: 0).dp,
        )
}

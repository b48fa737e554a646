/*
 * Stores every argument of one themed image call so it can run later as a two-argument composable
 * lambda that calls ImageComposables.themedImage.
 */
package app.image2

import com.dorravex.model.theme.base.ImageTheme
import androidx.compose.ui.layout.ContentScale as ImageState
import androidx.compose.ui.graphics.ColorFilter
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.storefront.ui.ComposeUtils as ComposerFlags
import androidx.compose.ui.Modifier as Modifier2

class ImageWidgetContent(
    @JvmField val modifier: Modifier2,
    @JvmField val contentDescription: String?,
    @JvmField val placeholderResId: Int?,
    @JvmField val theme: ImageTheme?,
    @JvmField val enabled: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val painterState: ImageState,
    @JvmField val colorFilter: ColorFilter?,
    @JvmField val selected: Boolean,
    @JvmField val clickable: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val width: Int?,
    @JvmField val extraFlags: Int,
    @JvmField val extraFlags2: Int,
    @JvmField val extraFlags3: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Fields pass in declaration order before the composer. extraFlags gets its low bit set before
     * updateChangedFlags, so 6 is sent as 7. extraFlags2 goes through updateChangedFlags unchanged
     * and extraFlags3 passes raw. The changed argument is not forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        app.image2.ImageComposables.themedImage(
            modifier, contentDescription, placeholderResId, theme,
            enabled, visible, painterState, colorFilter,
            selected, clickable, onClick, width,
            composer, ComposerFlags.updateChangedFlags(extraFlags or 1),
            ComposerFlags.updateChangedFlags(extraFlags2), extraFlags3
        )
    }
}

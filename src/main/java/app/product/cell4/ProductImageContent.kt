package app.product.cell4

import C0.q_2
import androidx.compose.foundation.layout.c_2
import app.image2.ImageComposables
import p0.m_2
import p0.p_2

/** Shows the image at [imageUrl] with a fixed height of 120. */
object ProductImageContent : (q_2, String, m_2, Int) -> Unit {
    override fun invoke(imageModifier: q_2, imageUrl: String, composer: m_2, changed: Int) {
        // Mark which arguments changed so composition can be skipped when nothing did
        var dirty = changed
        // The first argument sets 4 in dirty when f reports it, otherwise 2. The second sets 32 or
        // 16, three bits higher.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as p_2).f(imageModifier)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if ((composer as p_2).f(imageUrl)) 32 else 16
        }
        if ((dirty and 0x2db) == 146 && (composer as p_2).B()) {
            composer.O()
        } else {
            // imageUrl is second here and in image, so its 0x70 bits pass on unshifted. The
            // modifier is rebuilt, so its bits are dropped.
            ImageComposables.themedImage(
                c_2.e(imageModifier, 120f), imageUrl, null, null, false, false, null, null, false,
                false, null, null, composer, dirty and 0x70, 0, 4092
            )
        }
    }
}

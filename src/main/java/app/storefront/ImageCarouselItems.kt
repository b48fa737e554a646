package app.storefront

import androidx.compose.ui.Modifier
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import p0.m_2

/**
 * The pages of an image carousel module, as blog2.ItemRenderLambda kind 4 calls them. No caller
 * builds that kind, so no live path reaches this; the page's own content is not in the tree, so it
 * draws nothing.
 */
object ImageCarouselItems {
    /** One page: [image] of [carousel], a tap handed to [onClick]; draws nothing (see above). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ImageCarouselPage(
        modifier: Modifier,
        carousel: VImageCarousel,
        image: VImageCarouselImageConfig,
        onClick: Function1<*, *>,
        composer: m_2,
        changed: Int,
    ) = Unit
}

package app.storefront

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables.RemoteImage
import app.ui.compose.UiHelpers
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import p0.m_2

/**
 * The pages of an image carousel module, as blog2.ItemRenderLambda kind 4 calls them (the
 * homepage's carousel pager hands each page to that kind).
 */
object ImageCarouselItems {
    /**
     * One page: [image] of [carousel], the width of the page in the carousel's corner radius; a
     * tap hands the image's link to [onClick].
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun ImageCarouselPage(
        modifier: Modifier,
        carousel: VImageCarousel,
        image: VImageCarouselImageConfig,
        onClick: Function1<*, *>,
    ) {
        RemoteImage(
            modifier = modifier.clip(RoundedCornerShape((carousel.imageCornerRadius ?: 0).dp))
                .clickable { (onClick as (Any?) -> Any?)(image.link) },
            url = image.imageUrl,
            contentScale = ContentScale.Crop,
            fillMaxWidth = true,
        )
    }

    /** [ImageCarouselPage] for the callers written against the composer. */
    @JvmStatic
    @JvmName("ImageCarouselPageWithComposer")
    fun ImageCarouselPage(
        modifier: Modifier,
        carousel: VImageCarousel,
        image: VImageCarouselImageConfig,
        onClick: Function1<*, *>,
        composer: m_2,
        changed: Int,
    ) = UiHelpers.invokeWith(composer) { ImageCarouselPage(modifier, carousel, image, onClick) }
}

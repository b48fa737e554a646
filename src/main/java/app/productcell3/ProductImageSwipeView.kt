package app.productcell3

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The product cell's image pager: the product's images, one page each, drawn by the cell's image
 * slot, with the paging buttons and the first-product nudge of [ImageSwipeConfig]
 * (the drawing is [ProductCellImageContent], the nudge [SwipeNudgeAnimation]).
 */
object ProductImageSwipeView {

    /**
     * Pages through [state]'s images, calling [content] with the page's modifier and image URL.
     * Images tied to other variations than [variationId] are left out (when none remain, or no
     * variation is given, the product's image URLs are shown); at most
     * [ImageSwipeConfig.maxImagePreviewCount] pages. A swipe snaps in
     * [ImageSwipeConfig.swipeDuration] seconds and turns the page past 1 / swipeSensitivity of
     * its width.
     */
    @Composable
    fun ImageSwipe(
        modifier: Modifier = Modifier,
        imageSwipeConfig: ImageSwipeConfig?,
        options: ProductCellOptions,
        state: ProductState,
        variationId: String? = null,
        cardState: CardPlacement,
        content: @Composable (Modifier, String) -> Unit,
    ) {
        val imageUrls = remember(state, variationId) {
            val variationImages = if (variationId == null) null else state.imagesList
                ?.filter { it.variationIds == null || it.variationIds.contains(variationId) }
                ?.map { it.url }
            if (variationImages.isNullOrEmpty()) state.imagesUrl else variationImages
        }
        // Each page indexes imageUrls, so the preview count never exceeds the images there are.
        val pagerState = rememberPagerState {
            (imageSwipeConfig?.maxImagePreviewCount ?: imageUrls.size).coerceAtMost(imageUrls.size)
        }
        val flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            snapAnimationSpec = tween(durationMillis = ((imageSwipeConfig?.swipeDuration ?: 0.3f) * 1000).toInt()),
            snapPositionalThreshold = (1f / (imageSwipeConfig?.swipeSensitivity ?: 3.0f)).coerceIn(0f, 1f),
        )
        val nudge = remember { mutableFloatStateOf(0f) }
        LaunchedEffect(state.id) {
            SwipeNudgeAnimation(imageSwipeConfig, state, cardState, nudge)
        }
        val nudgeOffset = animateDpAsState(nudge.floatValue.dp, label = "imageSwipeNudge")
        val coroutineScope = rememberCoroutineScope()
        ProductCellImageContent(
            modifier,
            imageSwipeConfig,
            cardState,
            options,
            pagerState,
            flingBehavior,
            content,
            imageUrls,
            state,
            nudgeOffset,
            coroutineScope,
        )
    }

    /**
     * [ImageSwipe] for the callers written against the composer; bits 0 and 4 of [default] mark
     * modifier and variationId as left out.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: Modifier?,
        imageSwipeConfig: ImageSwipeConfig?,
        options: ProductCellOptions,
        state: ProductState,
        variationId: String?,
        cardState: CardPlacement,
        content: x0.a_2,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        app.ui.compose.UiHelpers.invokeWith(composer) {
            ImageSwipe(
                if (default and 0x1 != 0) Modifier else modifier ?: Modifier,
                imageSwipeConfig,
                options,
                state,
                if (default and 0x10 != 0) null else variationId,
                cardState,
                // The slot calls the content with the page's modifier and URL (a cast of its runtime
                // lambda to this type fails Kotlin's arity check: it counts as a Function2).
                { pageModifier, url -> content.invoke(pageModifier, url, currentComposer, 0) },
            )
        }
    }
}

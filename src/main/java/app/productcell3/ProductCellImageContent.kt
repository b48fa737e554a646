/*
 * Draws a product cell's image area: either a horizontal pager over the image URLs or just the
 * first image. On the product list page it can also add left and right arrow columns that step the
 * same pager. The pager state, nudge offset and coroutine scope are owned by the caller. This
 * composable only reads them and launches page scrolls in the scope it is given.
 */
package app.productcell3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.repository.CardPlacement as PageState
import app.util.clickableWithoutRipple as noRippleClickable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ProductCellImageContent(
    modifier: Modifier,
    imageSwipeConfig: ImageSwipeConfig?,
    pageState: PageState,
    options: ProductCellOptions,
    pagerState: PagerState,
    flingBehavior: TargetedFlingBehavior,
    images: @Composable (Modifier, String) -> Unit,
    imageUrls: List<String>,
    productState: ProductState,
    nudgeOffset: State<Dp>,
    coroutineScope: CoroutineScope,
) {
    ConstraintLayout(modifier) {
        val (imageRef, previousRef, nextRef) = createRefs()
        // Horizontal guidelines that bound the paging buttons vertically
        val topGuideline = createGuidelineFromTop(0.15f)
        // With both guidelines, each button column spans the middle 70% of the image height, from
        // 0.15 to 0.85.
        val bottomGuideline = createGuidelineFromTop(0.85f)

        Column(modifier = Modifier.constrainAs(imageRef, ConstraintPriceLabel)) {
            if (options.isSwipeImageEnabled) {
                // Page indices come from pagerState's own page count, which has to match the size
                // of imageUrls for imageUrls[page] to stay in range.
                HorizontalPager(state = pagerState, flingBehavior = flingBehavior) { page ->
                    val applyNudge = page == 0 && imageSwipeConfig?.useNudge == true &&
                        productState.isFirstProductInList && pageState == PageState.PLP
                    // Only page 0 of the first product on the PLP is shifted, and only when the
                    // nudge is enabled. Reading nudgeOffset.value here makes the page recompose
                    // whenever the offset changes.
                    images(if (applyNudge) Modifier.offset(x = nudgeOffset.value) else Modifier, imageUrls[page])
                }
            } else {
                // With swiping off, only the first URL is shown; an empty list passes an empty
                // string to the images lambda.
                images(Modifier, if (imageUrls.isNotEmpty()) imageUrls.first() else "")
            }
        }

        // Buttons are built only when paging buttons are enabled and the page is the PLP;
        // otherwise only swiping, if enabled, changes the page.
        if (imageSwipeConfig != null && imageSwipeConfig.usePagingButtons) {
            if (pageState == PageState.PLP) {
                Column(
                    modifier = Modifier
                        .constrainAs(previousRef) {
                            top.linkTo(topGuideline)
                            bottom.linkTo(bottomGuideline)
                            start.linkTo(parent.start)
                        }
                        .noRippleClickable {
                            // Scrolling is a suspend call, so it is launched in the caller's scope
                            // rather than run inside the click handler.
                            coroutineScope.launch {
                                // Keeps the target at or above 0, so a tap on page 0 does nothing.
                                if (pagerState.currentPage > 0) {
                                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                }
                            }
                        },
                    verticalArrangement = Arrangement.Center,
                ) {
                    // When the arrow is hidden, the column stays in place and still takes taps;
                    // the guard above turns those taps into no-ops.
                    AnimatedVisibility(visible = pagerState.currentPage != 0) {
                        Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
                    }
                }

                Column(
                    modifier = Modifier
                        .constrainAs(nextRef) {
                            top.linkTo(topGuideline)
                            bottom.linkTo(bottomGuideline)
                            end.linkTo(parent.end)
                        }
                        .noRippleClickable {
                            coroutineScope.launch {
                                // Stops at imageUrls.lastIndex. With 3 URLs (lastIndex 2), a tap
                                // on page 2 does nothing; with no URLs lastIndex is -1, so it
                                // never scrolls.
                                if (pagerState.currentPage < imageUrls.lastIndex) {
                                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                }
                            }
                        },
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The right arrow hides on the last page. With no URLs, lastIndex is -1, so
                    // the arrow stays visible while the pager sits on page 0.
                    AnimatedVisibility(visible = pagerState.currentPage != imageUrls.lastIndex) {
                        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                    }
                }
            }
        }
    }
}

/*
 * Plays a one-off nudge only when the config enables it for the first product on the PLP. These
 * are the same conditions applyNudge checks before applying the offset.
 */
package app.productcell3

import androidx.compose.runtime.MutableFloatState
import app.repository.CardPlacement as PageState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import kotlinx.coroutines.delay

internal suspend fun SwipeNudgeAnimation(
    imageSwipeConfig: ImageSwipeConfig?,
    productState: ProductState,
    pageState: PageState,
    nudgeOffset: MutableFloatState
) {
    if (imageSwipeConfig == null) return
    val useNudge = imageSwipeConfig.useNudge
    if (!useNudge) return
    val isFirstProductInList = productState.isFirstProductInList
    if (!isFirstProductInList) return
    if (pageState != PageState.PLP) return
    delay(1000L)
    // After a 1000 ms wait the offset is set to -35, held for 150 ms, then set back to 0.
    nudgeOffset.floatValue = -35f
    delay(150L)
    nudgeOffset.floatValue = 0f
}

package app.product

import C0.d_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.compose.UiHelpers
import app.loyalty.ui.renderTextField
import app.product.image.PythagorasProductImage
import app.productcell3.ProductImageSwipeView

/**
 * Calls one of the product composables again with the arguments it was given.
 *
 * `variant`:
 *  0 = PythagorasProductImage
 *  1 = ProductNoteView.renderTextField
 *  2 = ProductImageSwipeView.ImageSwipe
 *  otherwise = UiHelpers.LabelContainer
 */
@Suppress("UNCHECKED_CAST")
internal class ProductComposeLambda(
    private val modifier: Modifier,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Int,
    private val variant: Int,
) : @Composable () -> Unit {
    /** Image swipe call. */
    constructor(
        modifier: Modifier,
        config: ImageSwipeConfig?,
        options: ProductCellOptions,
        state: ProductState,
        preview: String?,
        cardState: CardPlacement,
        content: @Composable (Modifier, String) -> Unit,
    ) : this(
        modifier,
        arg0 = state, arg1 = config, arg2 = preview, arg3 = cardState,
        arg4 = options, arg5 = content,
        arg6 = 0, variant = 2,
    )

    @Composable
    override fun invoke() {
        // Every branch casts the argN fields back to the target's parameter types. A wrong
        // argument fails only here, during composition, with a cast exception. Casts to non-null
        // types also throw on null; only the casts marked with ? accept null.
        when (variant) {
            0 -> PythagorasProductImage(
                modifier,
                arg0 as ProductState,
                arg1 as ProductCellTheme?,
                arg2 as d_2,
                arg3 as CardPlacement,
                arg4 as ProductCellOptions,
                arg5 as @Composable BoxWithConstraintsScope.() -> Unit,
            )
            // Only this branch reads arg6; the image swipe constructor fills it with 0.
            1 -> renderTextField(
                modifier,
                arg0 as String,
                arg1 as String,
                arg2 as TextFieldTheme,
                arg3 as (String) -> Unit,
                arg4 as String,
                arg5 as LabelTheme,
                arg6,
            )
            // The image swipe constructor stores state in arg0 and config in arg1, so these casts
            // take them out of order to match ImageSwipe's parameters.
            2 -> ProductImageSwipeView.ImageSwipe(
                modifier,
                arg1 as ImageSwipeConfig?,
                arg4 as ProductCellOptions,
                arg0 as ProductState,
                arg2 as String?,
                arg3 as CardPlacement,
                arg5 as @Composable (Modifier, String) -> Unit,
            )
            else -> UiHelpers.LabelContainer(
                modifier,
                arg0 as @Composable () -> Unit,
                arg1 as LabelTheme,
                arg2 as @Composable () -> Unit,
                arg3 as @Composable () -> Unit,
                arg4 as () -> Unit,
                arg5 as (String) -> Unit,
            )
        }
    }
}

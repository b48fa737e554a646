package app.listitems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.actions.ActionCallback
import app.gallery.Ready
import app.gallery.SubscriptionCard
import app.gallery.SubscriptionManagementFragment
import app.render.ItemRenderHolder
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The item content of the lazy lists ui.DispatchingLambda fills (R8 merged them into one class,
 * told apart by [kind]): kind 6 is one subscription of the subscription management list (its card,
 * as the fragment's own list draws it). Kinds 1 (blog category posts), 2 (related products
 * carousel, the four-argument form), 4 (story products) and 5 (variation tray rows): no caller
 * builds the lists they serve, and their rows exist nowhere in the tree, so they draw nothing.
 */
class ProductCardHolder private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    constructor(style: BottomSheetStyle?, list: List<*>, tags: BlogCategoryTags?, renderHolder: ItemRenderHolder?, kind: Int) :
        this(kind, style, list, tags, renderHolder)

    constructor(list: List<*>, title: String?, carousel: VRelatedProductsCarousel?, onClick: Function1<Any?, Any?>?) :
        this(2, list, title, carousel, onClick)

    constructor(list: List<*>, storyState: Any?, theme: StoryTheme?, scope: CoroutineScope?, kind: Int) :
        this(kind, list, storyState, theme, scope)

    constructor(list: List<*>, onAction: ActionCallback?, variation: ProductVariationState?, theme: VariationSelectorTrayTheme?, kind: Int) :
        this(kind, list, onAction, variation, theme)

    internal constructor(ready: Ready, fragment: SubscriptionManagementFragment?, theme: SubscriptionManagementTheme?, itemState: MutableState<Any?>?, kind: Int) :
        this(kind, ready, fragment, theme, itemState)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            6 -> {
                val subscriptions = (first as Ready).data
                val fragment = second as SubscriptionManagementFragment
                val theme = third as SubscriptionManagementTheme?
                val row: @Composable () -> Unit = { SubscriptionCard(fragment, theme, subscriptions[index], subscriptions) }
                (row as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> {
                if ((changed and 0x91) == 0x90 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/*
 * Holds the arguments of one composable call so Compose can replay it when that scope restarts.
 * Each constructor stores its values into four untyped slots, a Boolean and the changed flags, and
 * invoke casts the slots back according to kind. Kinds 0, 1 and 4 are fixed by their constructors.
 * The two generic constructors take kind from the caller and differ only in parameter order, the
 * second typing its third value as String?. A slot's type must therefore match what invoke expects
 * for that kind.
 */
package app.blog2

import R.t0_2
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.fragment.app.c0_2
import app.blog.sheet.BottomSheetContentState
import app.blog.sheet.renderBottomSheet
import app.components.FragmentNavigationBar
import app.drawer.SheetContainer
import app.labels.renderLabelChip
import app.navigation.FragmentStyle
import app.options.OptionItemRow
import androidx.compose.foundation.pager.PagerState
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.product.cell.renderProductCell
import app.ui.callbacks.ActionLambda
import basket.BasketRepository
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.VOptionsSelector

/**
 * Restart lambda that recomposes one of several composables; [kind] selects which one.
 */
class BlogContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 through 5 each name one composable, and any other value,
     * negative ones included, falls through to renderLabelChip.
     */
    val kind: Int
    /**
     * The meaning of first to fourth depends on kind; invoke's casts for the chosen kind are the
     * only definition of what each slot must hold.
     */
    val first: Any?
    val flag: Boolean
    val second: Any?
    val third: Any?
    val fourth: Any?
    val changed: Int

    /**
     * Kind 0 constructor for the category body; the posts go into third and the theme, which may
     * be null, into fourth.
     */
    constructor(
        fragment: BlogCategoryFragment,
        flag: Boolean,
        padding: t0_2,
        posts: List<*>,
        blogTheme: BlogTheme?,
        changed: Int
    ) {
        kind = 0
        first = fragment
        this.flag = flag
        second = padding
        third = posts
        fourth = blogTheme
        this.changed = changed
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        flag: Boolean,
        fourth: Any?,
        changed: Int,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Fits kind 2 and the label chip, whose branches cast third to a non-null String; a null text
     * stored here throws when invoke runs.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        text: String?,
        fourth: Any?,
        changed: Int,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        third = text
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Kind 4 constructor; onDismiss is stored as Function0<*> and cast back to () -> Unit in
     * invoke.
     */
    constructor(
        config: VennConfig,
        fragmentHost: c0_2,
        flag: Boolean,
        pagerState: PagerState,
        onDismiss: Function0<*>,
        changed: Int
    ) {
        kind = 4
        first = config
        second = fragmentHost
        this.flag = flag
        third = pagerState
        fourth = onDismiss
        this.changed = changed
    }

    /**
     * Kind 1 constructor; the dispatcher goes to second and the posts to third, the reverse of the
     * parameter order, and invoke reads them that way.
     */
    constructor(
        flag: Boolean,
        tags: BlogCategoryTags?,
        posts: List<*>,
        dispatcher: (BlogCategoryTags) -> Unit,
        sheetState: BottomSheetContentState,
        changed: Int
    ) {
        kind = 1
        this.flag = flag
        first = tags
        third = posts
        second = dispatcher
        fourth = sheetState
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is not used. The stored changed value, with its lowest bit
        // forced on, is passed through updateChangedFlags, so a stored 6 becomes 7 first. The
        // result goes to every branch.
        val updatedFlags = updateChangedFlags(changed or 1)
        // A non-null cast of the wrong type throws here. Generic casts such as
        // List<BlogCategoryTags> check only the outer type, so a wrong element type fails later,
        // where the elements are used.
        when (kind) {
            0 -> BlogCategoryFragment.composeCategoryBody(
                first as BlogCategoryFragment,
                flag,
                second as t0_2,
                third as List<*>,
                fourth as BlogTheme?,
                composer,
                updatedFlags
            )
            1 -> renderBottomSheet(
                flag,
                first as BlogCategoryTags?,
                third as List<BlogCategoryTags>,
                second as (BlogCategoryTags) -> Unit,
                fourth as BottomSheetContentState,
                composer,
                updatedFlags
            )
            2 -> OptionItemRow(
                first as VOptionsSelector,
                second as OptionsSelectorItem,
                flag,
                third as String,
                fourth as ActionLambda,
                composer,
                updatedFlags
            )
            3 -> FragmentNavigationBar(
                first as FragmentStyle,
                second as WishlistTheme?,
                third as ButtonLinker,
                flag,
                fourth as BasketRepository,
                composer,
                updatedFlags
            )
            4 -> SheetContainer(
                first as VennConfig,
                second as c0_2,
                flag,
                third as PagerState,
                fourth as () -> Unit,
                composer,
                updatedFlags
            )
            5 -> renderProductCell(
                first as ProductState,
                second as ProductCellOptions,
                third as ProductCellTheme,
                flag,
                fourth as (Any?) -> Unit,
                composer,
                updatedFlags
            )
            else -> renderLabelChip(
                first as Modifier,
                second as LabelTheme?,
                flag,
                third as String,
                fourth as ListCellIconTheme?,
                composer,
                updatedFlags
            )
        }
    }
}

/*
 * Draws one list, pager or row item for many screens through a single four-argument function, and
 * the value of kind picks which drawing code runs. The constructors only set kind and fill target,
 * items and callback. Their types differ by kind: usually items is the list read at the given
 * index, target a theme or style, and callback the receiver of clicks or navigation. For most
 * kinds invoke casts its arguments to (scope, index, composer, changed) and merges the changed
 * flags into a dirty value. It then either calls O() on the composer, when the masked flags and
 * B() allow it, or draws the item. Kinds 13 and 15 go to renderRelatedCategory and renderListCell,
 * and the other kinds are drawn inside invoke.
 */
package app.blog2

import androidx.paging.compose.LazyPagingItems
import android.content.Context
import android.widget.FrameLayout
import platformui.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import app.blog.categories.BlogCategoriesFragment
import app.blog.categories.ViewState as BlogCategoriesViewState
import app.blog.categories.BrandItemCallback
import app.blog.BlogCard
import app.border.BorderModifiers
import app.category.related.ClickAction
import app.category.related.RelatedCategoryStyleMappings
import app.category2.CategoryClickAction
import app.checkout.OrderState
import app.filter.FilterGroup2
import app.filter.FilterOption
import app.filter.active.ActiveFilterHandler
import app.filter.ui.OptionClickAction
import app.home.StateUpdateLambda
import app.image2.ImageComposables
import app.layout.HelpersChangedLambda
import animation.LoyaltyCardLambda
import app.navigation.Router
import app.occasions.ImagePagerLambda
import app.occasions.ReadyRecommendations
import app.orders.OrderComposables
import app.product.list.ViewOrderAction
import app.product3.AspectVideoView
import app.product3.MediaTypeMappings
import app.search.smart.SmartSearchStyleMappings
import app.search.ui.BrandActionHandler
import app.storefront.ImageCarouselItems
import app.ui.util2.AppHelpers as BackgroundModifiers
import app.actions.ActionCallback
import app.ui.compose.UiHelpers
import app.ui.theme.ThemeUi
import app.ui7.Interpolator2
import app.ui.UiUtils
import app.util.AppUtils
import com.dorravex.model.api.Category
import com.dorravex.model.api.RelatedCategory
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.config.ButtonCarouselCollectionStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.filter.ActiveFiltersStackTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.plp.VButtonCarousel
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

/**
 * Item renderer lambda used by list and pager content.
 */
class ItemRenderLambda private constructor(
    val kind: Int,
    val target: Any?,
    val items: Any?,
    val callback: Any?,
) : Lambda<Any?>(4), ActionCallback {

    /**
     * Kind 4: the carousel is stored as target and the page configs as items, so each pager page
     * index selects one VImageCarouselImageConfig, and the Function1 goes to callback.
     */
    constructor(carousel: VImageCarousel, list: List<*>, function: Function1<*, *>) :
        this(4, carousel, list, function)
    /**
     * Generic form with target first. The List overload below has a more specific first parameter,
     * so a call whose first argument is statically a List resolves there and stores that list as
     * items, not as target.
     */
    constructor(target: Any?, items: Any?, callback: Any?, kind: Int) : this(kind, target, items, callback)
    /**
     * Kind 15 for renderListCell: the theme goes to target, the FilterOption list to items, and
     * the Function1 that receives a tapped option to callback.
     */
    constructor(list: List<*>, theme: ListCellTheme, function: Function1<*, *>) :
        this(15, theme, list, function)
    /**
     * Kind 5, loyalty rewards: each reward in the list is drawn with the carousel's style, and its
     * taps go to the ActionCallback stored as callback.
     */
    constructor(list: List<*>, carousel: VLoyaltyRewardsCarousel, action: ActionCallback) :
        this(5, carousel, list, action)
    /**
     * For kinds whose list is items. The list is stored as items and the second argument as
     * target; for example kind 6 stores BrandItem rows as items and the BrandActionHandler as
     * target.
     */
    constructor(list: List<*>, target: Any?, callback: Any?, kind: Int) : this(kind, target, list, callback)
    /**
     * Kind 3 swaps the usual roles: the map entry is target and its value list holds the
     * categories, while the grid is stored as items and is read only for its title settings.
     */
    constructor(entry: Map.Entry<*, *>, grid: VCategoryGrid, function: Function1<*, *>) :
        this(3, entry, grid, function)

    /**
     * Draws the related category at index in items, in the style the carousel's
     * collectionsCarouselStyle maps to. Mapped style 1 draws a container with image and name,
     * style 2 only the image, and any other value, including a null carousel or style, only the
     * name. Each clickable part gets its own ClickAction code from 0 to 4, and all of them share
     * the Router taken from callback.
     */
    private fun renderRelatedCategory(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
    ): Any {
        val scope: androidx.compose.foundation.lazy.a_2 = arg1 as androidx.compose.foundation.lazy.a_2
        val index: Int = (arg2 as Number).toInt()
        val composer: p0.m_2 = arg3 as p0.m_2
        val changed: Int = (arg4 as Number).toInt()
        var dirty: Int = changed
        // Bits 0x6 belong to the scope argument. When the caller set neither bit, f(scope) picks
        // 0x4 or 0x2, so the later mask always sees one of them.
        if (changed and 0x6 == 0) {
            dirty = (if ((composer as p0.p_2).f(scope)) 0x4 else 0x2) or changed
        }

        // Same for the index in bits 0x30: d(index) picks 0x20 or 0x10 when changed carries
        // neither.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if ((composer as p0.p_2).d(index)) 0x20 else 0x10)
        }
        var checked: p0.p_2? = null
        // O() replaces drawing only when dirty masked with 0x93 equals 0x92 and B() returns true.
        // Example: changed 0x80 with f and d both false gives dirty 0x92, so B() is consulted.
        // Changed 0 gives 0x12, and the item is drawn. checked is assigned inside run, so it is
        // non-null on the only path that reaches O().
        if (dirty and 0x93 == 0x92 && run {
                checked = composer as p0.p_2;
                checked!!.B()
            }
        )
            checked!!.O()
        else {
            // index is not range-checked here. It must lie within items, and the element must be a
            // RelatedCategory or the cast throws.
            val category = (items as List<*>)[index] as RelatedCategory
            val impl = composer as p0.p_2
            impl.U(742801205)
            // A null carousel is accepted. It gives styleIndex -1 and the name-only branch, which
            // is why branches 1 and 2 can use carousel!!.
            val carousel = target as VButtonCarousel?
            val collectionsCarouselStyle: ButtonCarouselCollectionStyle? = carousel?.collectionsCarouselStyle
            // The enum ordinal is mapped through the RelatedCategoryStyleMappings table. The when
            // below compares only the mapped values 1 and 2, not the ordinal itself.
            val styleIndex = if (collectionsCarouselStyle == null) -1 else
                RelatedCategoryStyleMappings.`$SwitchMap$com$dorravex$model$config$ButtonCarouselCollectionStyle`[collectionsCarouselStyle.ordinal]
            val contentScale = Z0.i_2.c
            // callback must be a Router here. Every ClickAction built in this method receives this
            // same instance.
            val router = callback as Router
            val modifier = C0.n_2.a
            when (styleIndex) {
                1 -> {
                    impl.U(742866180)

                    // The whole cell is clickable with ClickAction code 0. The image inside adds
                    // code 1 and the name adds code 2, so a tap can reach three different codes
                    // depending on where it lands.
                    val cellModifier = UiUtils.clickableModifier(
                        androidx.compose.foundation.layout.c_2.s(
                            androidx.compose.foundation.layout.c_2.q(modifier, 80f),
                            null,
                            3
                        ),
                        ClickAction(
                            router,
                            category,
                            0
                        )
                    )
                    // The container's policy is built from R.o_2.e and C0.b_2.n before the
                    // container is opened, because it is written into the container right after it
                    // opens.
                    val columnPolicy = R.B_2.a(
                        R.o_2.e,
                        C0.b_2.n,
                        impl,
                        54
                    )
                    // The key hash P, the map from m() and the modifier from C0.a_2.d are all read
                    // before Y(). They are then written in a fixed order: policy, map, key hash
                    // when needed, materialized modifier.
                    val compositeKeyHash = impl.P
                    val localMap = impl.m()
                    val materialized = C0.a_2.d(cellModifier, impl)
                    impl.Y()
                    // Exactly one of l(b1.j_2.b) and h0() runs after Y(), chosen by impl.O.
                    if (impl.O) {
                        impl.l(b1.j_2.b)
                    } else {
                        impl.h0()
                    }
                    p0.d_2.Z(
                        columnPolicy,
                        b1.j_2.g,
                        impl
                    )
                    p0.d_2.Z(
                        localMap,
                        b1.j_2.f,
                        impl
                    )
                    val setKeyHash = b1.j_2.i
                    // The key hash goes through P0.C_2.u only when impl.O is true or K() returns
                    // something other than the hash read before Y(). An unchanged hash on a later
                    // pass therefore leads to no call.
                    if (impl.O || (impl.K() != compositeKeyHash)) {
                        P0.C_2.u(
                            compositeKeyHash,
                            impl,
                            compositeKeyHash,
                            setKeyHash
                        )
                    }
                    p0.d_2.Z(
                        materialized,
                        b1.j_2.d,
                        impl
                    )

                    // The corner radius comes from imageLabel.borderStyle.cornerRadius, or 0 when
                    // any link in that chain is null. A null imageUrl is passed on as an empty
                    // string, not as null.
                    ImageComposables.RemoteImage(
                        V8.d_2.F(
                            UiUtils.clickableModifier(modifier, ClickAction(
                                router,
                                category,
                                1
                            )),
                            Z.i_2.b((carousel!!.imageLabel?.borderStyle?.cornerRadius ?: 0).toFloat()),
                        ),
                        category.imageUrl ?: "",
                        carousel.imageLabel?.image,
                            false,
                            contentScale,
                            false,
                            null,
                            null,
                            impl,
                            25088,
                            232
                    )
                    // The name uses tagLabel's padding and style. A null tagLabel passes null for
                    // both, and StyledTextField decides how to draw without them.
                    UiHelpers.StyledTextField(
                        androidx.compose.foundation.layout.c_2.u(
                            Interpolator2.applyPadding(
                                modifier,
                                    carousel.tagLabel?.padding
                            ),
                            null,
                            3
                        ),
                            null,
                            0,
                            1,
                            category.name,
                            carousel.tagLabel,
                            null,
                            null,
                        ClickAction(
                            router,
                            category,
                            2
                        ),
                            null,
                            false,
                            0,
                            null,
                            false,
                            null,
                            impl,
                            265216,
                            6,
                            31430
                    )
                    // Only this branch calls Y() and p(true). If the container is moved into or
                    // out of another branch, these calls must move with it so the p(false) calls
                    // stay paired with their U(...) keys.
                    impl.p(true)
                    impl.p(false)
                }

                // Mapped style 2 draws only the image. cellSpacing defaults to 8 when unset, and
                // the single clickable cell uses ClickAction code 3.
                2 -> {
                    impl.U(744558222)
                    // cellSpacing and imageLabel are read through carousel!!. This branch can only
                    // be reached with a non-null carousel, because a null one produces -1.
                    val cellModifier = UiUtils.clickableModifier(
                        androidx.compose.foundation.layout.a_2.l(
                            modifier,
                                (carousel!!.cellSpacing ?: 8).toFloat(),
                            0.0f,
                            2
                        ),
                        ClickAction(
                            router,
                            category,
                            3
                        )
                    )
                    val clipped = V8.d_2.F(
                        cellModifier,
                        Z.i_2.b((carousel.imageLabel?.borderStyle?.cornerRadius ?: 0).toFloat()),
                    )
                    ImageComposables.RemoteImage(
                        clipped,
                        category.imageUrl ?: "",
                        carousel.imageLabel?.image,
                        false,
                        contentScale,
                        false,
                        null,
                        null,
                        impl,
                        25088,
                        232
                    )
                    impl.p(false)
                }

                else -> {
                    // Any other mapped value, including -1 for a missing carousel or style, draws
                    // only the name. Its ClickAction code is 4, and carousel and tagLabel are read
                    // null-safely.
                    impl.U(745222366)
                    val tagLabel = carousel?.tagLabel
                    val labelModifier = androidx.compose.foundation.layout.c_2.u(
                        Interpolator2.applyPadding(
                            modifier,
                                tagLabel?.padding
                        ),
                        null,
                        3
                    )

                    UiHelpers.StyledTextField(
                        labelModifier,
                        null,
                        0,
                        1,
                        category.name,
                        carousel?.tagLabel,
                        null,
                        null,
                        ClickAction(
                            router,
                            category,
                            4
                        ),
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        impl,
                        265216,
                        6,
                        31430
                    )
                    impl.p(false)
                }
            }
            // Closes the outer U(742801205) opened before the style switch. Every branch closes
            // its own inner group before reaching this call.
            impl.p(false)
        }
        return Unit
    }

    /**
     * Draws the filter option at index in items as a text cell. Background colour, border style
     * and label come from the selected or unselected half of the ListCellTheme in target, chosen
     * by the option's isSelected. A tap passes the option to the Function1 in callback through
     * OptionClickAction. With a null theme the cell stays clickable, and null colour, border style
     * and label are passed on to the helpers.
     */
    private fun renderListCell(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
    ): Any {
        val scope: androidx.compose.foundation.lazy.a_2 = arg1 as androidx.compose.foundation.lazy.a_2
        val index: Int = (arg2 as Number).toInt()
        val composer: p0.m_2 = arg3 as p0.m_2
        val changed: Int = (arg4 as Number).toInt()
        var dirty: Int = changed
        // Same scope-bit merge as the related-category cells: f(scope) sets 0x4 or 0x2 unless
        // changed already holds bits 0x6.
        if (changed and 0x6 == 0) {
            dirty = (if ((composer as p0.p_2).f(scope)) 0x4 else 0x2) or changed
        }

        // d(index) sets 0x20 or 0x10 unless changed already holds bits 0x30.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if ((composer as p0.p_2).d(index)) 0x20 else 0x10)
        }
        var checked: p0.p_2? = null
        // Same 0x93 against 0x92 test followed by B(). For example changed 0x80 with f and d false
        // reaches B(), and changed 0 always draws.
        if (dirty and 0x93 == 0x92 && run {
                checked = composer as p0.p_2;
                checked!!.B()
            }
        )
            checked!!.O()
        else {
            // The element must be a FilterOption. Its isSelected value drives the border style,
            // the background colour and the label, so a change in selection changes all three
            // together.
            val option = (items as List<*>)[index] as FilterOption
            val impl = composer as p0.p_2
            impl.U(1133721502)
            val selected = option.isSelected
            val theme = target as ListCellTheme?
            val style = if (theme != null) AppUtils.selectBorderStyle(
                theme,
                selected
            ) else null
            val clickModifier = UiUtils.clickableModifier(
                C0.n_2.a,
                OptionClickAction(
                    callback as Function1<*, *>,
                    option
                )
            )
            // Either half of the theme may itself be null, which gives a null colour even when a
            // theme is present.
            val backgroundColor: String? = if (theme != null) {
                if (selected) theme.selected?.backgroundColor else theme.unselected?.backgroundColor
            } else null
            val backgroundModifier = BackgroundModifiers.background(
                clickModifier,
                backgroundColor,
                J0.U_2.a_4
            )
            // applyBorder is left out only for a non-null style whose width is 0; a null style
            // still goes through applyBorder. For example width 0 gives the background alone, and
            // width 1 gives the bordered background.
            val cellModifier = if (style == null || style.width != 0) BorderModifiers.applyBorder(
                backgroundModifier,
                style
            ) else backgroundModifier
            val label: LabelTheme? =
                if (theme != null) {
                    if (selected) theme.selected?.label else theme.unselected?.label
                }
                else null
            // No click action is passed to the text here, unlike the related-category labels. The
            // tap is handled by the cell modifier built from OptionClickAction.
            UiHelpers.StyledTextField(
                cellModifier,
                null,
                0,
                0,
                option.title,
                label,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                impl,
                262144,
                0,
                32718
            )
            impl.p(false)
        }
        return Unit
    }

    /**
     * kind picks one branch, and each branch casts target, items and callback to its own types. A
     * constructor whose values do not match the chosen kind therefore fails with a
     * ClassCastException at draw time, not at construction.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (kind) {
            // Kind 0: blog posts from a plain List in items, themed by the BlogTheme in target.
            // When the theme is null, nothing is drawn and callback is never read.
            0 -> {
                val changed = (arg4 as Number).toInt()
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                // This kind never reads arg1, so only the index slot in bits 0x70 is merged;
                // d(index) adds 32 or 16 when changed has none of those bits.
                val dirty = if (changed and 0x70 == 0) changed or (if ((composer as p0.p_2).d(index)) 32 else 16) else changed
                var checked: p0.p_2? = null
                // dirty masked with 0x2d1 is compared with 0x90. Changed 0x80 with d(index) false
                // gives 0x90, so B() decides whether O() runs. Changed 0 gives 0x10, and the post
                // is drawn.
                if (dirty and 0x2d1 == 0x90 && run { checked = composer as p0.p_2; checked!!.B() }) {
                    checked!!.O()
                } else {
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val impl = composer as p0.p_2
                    // The value impl.k(...) returns is cast to Context. Width is widthPixels
                    // divided by density, for example 1080 / 2.625 = 411.4, and it is handed to
                    // BlogCard.
                    val displayMetrics = (impl.k(localContext) as Context).resources.displayMetrics
                    val width = displayMetrics.widthPixels / displayMetrics.density
                    val theme = target as BlogTheme?
                    if (theme != null) {
                        val post = (items as List<*>)[index] as BlogPost
                        // callback must be a BlogCategoryFragment. A null blogNavigator throws
                        // UninitializedPropertyAccessException, so no card is ever drawn without a
                        // router.
                        val router = (callback as BlogCategoryFragment).blogNavigator
                            ?: throw UninitializedPropertyAccessException("lateinit property router has not been initialized")
                        // Cells.BlogPostCell exists nowhere: the blog card (app.blog.BlogCard), its image sized from the cell width.
                        UiHelpers.invokeWith(impl) { BlogCard(width, post, target as BlogTheme, router) }
                    }
                }
            }
            // Kind 1 is kind 0 read from LazyPagingItems instead of a List, with the same flag
            // test and width.
            1 -> {
                val changed = (arg4 as Number).toInt()
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val dirty = if (changed and 0x70 == 0) changed or (if ((composer as p0.p_2).d(index)) 32 else 16) else changed
                var checked: p0.p_2? = null
                if (dirty and 0x2d1 == 0x90 && run { checked = composer as p0.p_2; checked!!.B() }) {
                    checked!!.O()
                } else {
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val impl = composer as p0.p_2
                    val displayMetrics = (impl.k(localContext) as Context).resources.displayMetrics
                    val width = displayMetrics.widthPixels / displayMetrics.density
                    val theme = target as BlogTheme?
                    if (theme != null) {
                        // An entry that comes back null at index draws nothing, and the fragment's
                        // blogNavigator is read only for non-null posts.
                        val post = (items as LazyPagingItems<*>)[index] as BlogPost?
                        if (post != null) {
                            val router = (callback as BlogCategoryFragment).blogNavigator
                                ?: throw UninitializedPropertyAccessException("lateinit property router has not been initialized")
                            UiHelpers.invokeWith(impl) { BlogCard(width, post, target as BlogTheme, router) }
                        }
                    }
                }
            }
            // Kind 2 moves the roles around: posts come from the BlogCategoriesViewState held in
            // callback's value, and the router comes from the BlogCategoriesFragment stored as
            // items.
            2 -> {
                val changed = (arg4 as Number).toInt()
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val dirty = if (changed and 0x70 == 0) changed or (if ((composer as p0.p_2).d(index)) 32 else 16) else changed
                var checked: p0.p_2? = null
                if (dirty and 0x2d1 == 0x90 && run { checked = composer as p0.p_2; checked!!.B() }) {
                    checked!!.O()
                } else {
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val impl = composer as p0.p_2
                    val displayMetrics = (impl.k(localContext) as Context).resources.displayMetrics
                    // 30 is subtracted only in this kind, so a 411.4 screen width becomes 381.4.
                    // target is cast inside the BlogCard lambda without a null check, so it must
                    // be a non-null BlogTheme here, unlike in kinds 0 and 1.
                    val width = displayMetrics.widthPixels / displayMetrics.density - 30
                    // blogPosts is read from callback's value on every call, and index must lie
                    // within that list as it is at draw time.
                    val blogPost = ((callback as p0.Y_2<*>).value as BlogCategoriesViewState).blogPosts[index]
                    val router = (items as BlogCategoriesFragment).router
                        ?: throw UninitializedPropertyAccessException("lateinit property router has not been initialized")
                    UiHelpers.invokeWith(impl) { BlogCard(width, blogPost, target as BlogTheme, router) }
                }
            }
            // Kind 3: categories are read from the value list of the map entry in target, so the
            // entry's value must be a List of Category.
            3 -> {
                val changed = (arg4 as Number).toInt()
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val dirty = if (changed and 0x70 == 0) changed or (if ((composer as p0.p_2).d(index)) 32 else 16) else changed
                var checked: p0.p_2? = null
                if (dirty and 0x2d1 == 0x90 && run { checked = composer as p0.p_2; checked!!.B() }) {
                    checked!!.O()
                } else {
                    val category = ((target as Map.Entry<*, *>).value as List<*>)[index] as Category
                    // CategoryGridItems.CategoryGridCell exists nowhere: the category cell in the app's category cell
                    // style, titled in the grid's title label (none when the grid hides titles), a tap handing the
                    // category to the module's click (guess).
                    val grid = items as VCategoryGrid
                    // The cast to (Category) -> Unit is unchecked. A function that takes another
                    // parameter type is only detected when a tap calls it.
                    @Suppress("UNCHECKED_CAST")
                    val onCategoryClick = callback as (Category) -> Unit
                    // invokeWith receives the uncast composer here. When grid.hideTitles is true
                    // the title label becomes null, and a null hideTitles counts as false.
                    UiHelpers.invokeWith(composer) {
                        discover.ui.renderCategoryCellByStyle(
                            C0.n_2.a, category, if (grid.hideTitles == true) null else grid.categoryTitleLabel, null, null,
                            CategoryClickAction(onCategoryClick, category, 0),
                        )
                    }
                }
            }
            // Kind 4 has no flag test and never reads arg1 or arg4. Every call draws the page at
            // index with the carousel's imagePadding and passes the Function1 from callback to
            // ImageCarouselPage.
            4 -> {
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val modifier = C0.n_2.a
                ImageCarouselItems.ImageCarouselPage(
                    Interpolator2.applyPadding(modifier, (target as VImageCarousel).imagePadding),
                    target,
                    (items as List<*>)[index] as VImageCarouselImageConfig,
                    callback as Function1<*, *>,
                    composer,
                    576
                )
            }
            // Kind 5: a loyalty reward card laid out by a measurer, a layout scope, a constraint
            // set and two state holders, which are obtained one after another before the layout is
            // emitted.
            5 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.a_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                if (changed and 0x6 == 0) {
                    dirty = changed or (if ((composer as p0.p_2).f(scope)) 0x4 else 0x2)
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if ((composer as p0.p_2).d(index)) 0x20 else 0x10)
                }
                var checked: p0.p_2? = null
                if (dirty and 0x93 == 0x92 && run { checked = composer as p0.p_2; checked!!.B() }) {
                    checked!!.O()
                } else {
                    val reward = (items as List<*>)[index] as LoyaltyReward
                    val impl = composer as p0.p_2
                    impl.U(227313446)
                    impl.V(-2033384074)
                    val modifier = C0.n_2.a
                    I.e_2.u(0, 0, null, 7)
                    impl.V(-270254335)
                    impl.p(false)
                    // The density read through impl.k(c1.k0_2.f) feeds only H1.b_2.f, which runs
                    // only when K() returns the p0.l.a sentinel.
                    val density = impl.k(c1.k0_2.f) as x1.b_2
                    impl.V(-492369756)
                    // Each of the five values below follows the same steps: V(-492369756), read
                    // K(), build only when the read value equals p0.l.a, then p(false).
                    var remembered = impl.K()
                    val empty = p0.l.a
                    if (remembered == empty) {
                        remembered = H1.b_2.f(density, impl)
                    }
                    impl.p(false)
                    val measurer = remembered as D1.o_2
                    impl.V(-492369756)
                    remembered = impl.K()
                    if (remembered == empty) {
                        remembered = H1.b_2.d(impl)
                    }
                    impl.p(false)
                    val layoutScope = remembered as D1.h_2
                    impl.V(-492369756)
                    remembered = impl.K()
                    if (remembered == empty) {
                        // Holder created with false and policy p0.P_2.f. The measure policy reads
                        // its state, and HelpersChangedLambda receives the holder itself.
                        remembered = p0.d_2.S(
                            false,
                            p0.P_2.f
                        )
                        impl.e0(remembered)
                    }
                    impl.p(false)
                    @Suppress("UNCHECKED_CAST")
                    val remeasureRequested = remembered as p0.Y_2<Boolean>
                    impl.V(-492369756)
                    remembered = impl.K()
                    if (remembered == empty) {
                        // Built from layoutScope, so layoutScope has to be obtained before this
                        // step.
                        remembered = H1.b_2.e(layoutScope, impl)
                    }
                    impl.p(false)
                    val constraintSet = remembered as D1.k
                    impl.V(-492369756)
                    remembered = impl.K()
                    if (remembered == empty) {
                        // Holder of Unit with policy p0.P_2.c. Its state goes to the measure
                        // policy, and the holder itself goes to LoyaltyCardLambda.
                        remembered = p0.d_2.S(
                            Unit,
                            p0.P_2.c
                        )
                        impl.e0(remembered)
                    }
                    impl.p(false)
                    @Suppress("UNCHECKED_CAST")
                    val contentTracker = remembered as p0.Y_2<Unit>
                    // MeasurePolicyLambda/SemanticsLambda exist nowhere: the constraint layout's measure
                    // policy and semantics as the other inlined ConstraintLayouts build them.
                    val measurePolicy = app.product.cell.BadgeAnchorMeasurePolicy(
                        contentTracker.state,
                        measurer,
                        constraintSet,
                        remeasureRequested.state,
                        11
                    )
                    // Gets the remeasure holder and the constraint set, and is passed into
                    // LoyaltyCardLambda together with the reward, the carousel style from target
                    // and the ActionCallback from callback.
                    val onHelpersChanged = HelpersChangedLambda(
                        remeasureRequested,
                        constraintSet,
                        11
                    )
                    // Z0.a0_2.a receives three things: the modifier wrapped by i1.l.a around the
                    // measurer, the content built by x0.b_2.b from LoyaltyCardLambda, and the
                    // measure policy.
                    Z0.a0_2.a(
                        i1.l.a(
                            modifier,
                            false,
                            app.product.cell.ApplyModifierLambda(measurer, 11)
                        ),
                        x0.b_2.b(
                            impl,
                            -1908965773,
                            LoyaltyCardLambda(
                                contentTracker,
                                layoutScope,
                                onHelpersChanged,
                                reward,
                                target as VLoyaltyRewardsCarousel,
                                callback as ActionCallback
                            )
                        ),
                        measurePolicy,
                        impl,
                        48
                    )
                    // These two closing calls balance V(-2033384074) and U(227313446). Every other
                    // V(...) in this branch is already closed by its own p(false).
                    impl.p(false)
                    impl.p(false)
                }
            }
            // Kind 6: a favourite brand row for the BrandItem at index. target is the
            // BrandActionHandler and callback the BrandItemCallback.
            6 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.a_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                if (changed and 0x6 == 0) {
                    dirty = changed or (if ((composer as p0.p_2).f(scope)) 0x4 else 0x2)
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if ((composer as p0.p_2).d(index)) 0x20 else 0x10)
                }
                var checked: p0.p_2? = null
                if (dirty and 0x93 == 0x92 && run { checked = composer as p0.p_2; checked!!.B() }) {
                    checked!!.O()
                } else {
                    val item = (items as List<*>)[index] as BrandItem
                    val impl = composer as p0.p_2
                    impl.U(-1212269774)
                    // BrandComposables.BrandItemRow exists nowhere: the favourite brand item in the brands theme's
                    // favourite-brands theme (the row is handed no theme) (guess).
                    UiHelpers.invokeWith(impl) {
                        // The theme is read from LocalThemeConfig.current, not from the
                        // constructor. A null brandsTheme or favouriteBrands is passed on as null.
                        dorravex.brands.ui.FavouriteBrandItemContent(
                            app.theme.LocalThemeConfig.current.brandsTheme?.favouriteBrands,
                            target as BrandActionHandler,
                            item,
                            callback as BrandItemCallback,
                        )
                    }
                    impl.p(false)
                }
            }
            // Kind 7 tests the other way round: it draws when the masked flags differ from 0x90 or
            // B() returns false, and calls O() otherwise. arg1 is not read.
            7 -> {
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                if (changed and 0x70 == 0) {
                    dirty = changed or (if ((composer as p0.p_2).d(index)) 0x20 else 0x10)
                }
                if (dirty and 0x2d1 != 0x90 || !(composer as p0.p_2).B()) {
                    // Each items entry is cast to a nullable type and passed as it is, so a null
                    // entry reaches V8.d_2.p. The page content captures target, index and the
                    // Boolean holder from callback.
                    V8.d_2.p(
                        (items as List<*>)[index] as X6.y_2?,
                        null,
                        false,
                        0.0f,
                        false,
                        null,
                        null,
                        null,
                        x0.b_2.c(
                            -592180673,
                            // ImagePagerLambda is a composable class, not a function: its page content is
                            // handed to the pager as the (scope, page, composer, changed) lambda it stands for.
                            ImagePagerLambda(
                                target as ReadyRecommendations,
                                index,
                                callback as p0.Y_2<Boolean>
                            ).let { pager ->
                                { scope: Any?, page: Any?, pageComposer: Any?, _: Any? ->
                                    UiHelpers.invokeWith(pageComposer as p0.m_2) {
                                        // Before the pager draws, the pager scope argument is cast
                                        // to PagerScope and the page number is converted from
                                        // Number.
                                        pager.invoke(scope as com.google.accompanist.pager.PagerScope, (page as Number).toInt())
                                    }
                                }
                            },
                            composer
                        ),
                        composer,
                        100663296
                    )
                } else {
                    composer.O()
                }
            }
            // Kind 8: one product media entry, drawn according to its type as mapped by
            // MediaTypeMappings. Mapped 1 draws a clickable image, mapped 2 an inline video, and
            // anything else, including a null type, only an empty group.
            8 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.a_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                if (changed and 0x6 == 0) {
                    dirty = changed or (if ((composer as p0.p_2).f(scope)) 0x4 else 0x2)
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if ((composer as p0.p_2).d(index)) 0x20 else 0x10)
                }
                var checked: p0.p_2? = null
                if (dirty and 0x93 == 0x92 && run { checked = composer as p0.p_2; checked!!.B() }) {
                    checked!!.O()
                } else {
                    val media = (items as List<*>)[index] as ShopifyMedia
                    val impl = composer as p0.p_2
                    impl.U(-540373939)
                    val type = media.type
                    val typeIndex = if (type == null) -1 else
                        MediaTypeMappings.`$SwitchMap$com$dorravex$model$api$product$MediaType`[type.ordinal]
                    val empty = p0.l.a
                    when (typeIndex) {
                        1 -> {
                            impl.U(-540334911)
                            val src = media.src
                            val modifier = C0.n_2.a
                            impl.U(-571611264)
                            // the index argument is compared before the remembered value is read
                            val invalid = (dirty and 0x70 xor 0x30 > 0x20 && impl.d(index)) || dirty and 0x30 == 0x20
                            var remembered = impl.K()
                            // A new lambda is built and passed to e0 when invalid is true or K()
                            // returns the p0.l.a sentinel. Otherwise the lambda read back from K()
                            // is used as it is.
                            if (invalid || remembered == empty) {
                                // The click form of ApplyModifierLambda (state, index) exists nowhere: a tap
                                // selects this media, writing its index into the state (guess).
                                @Suppress("UNCHECKED_CAST")
                                val selected = target as p0.Y_2<Any?>
                                remembered = { selected.value = index }
                                impl.e0(remembered)
                            }
                            impl.p(false)
                            // The image gets no theme and uses Z0.i_2.a. Its click runs the lambda
                            // above, which writes this media's index into the state held in
                            // target.
                            ImageComposables.RemoteImage(
                                UiUtils.clickableModifier(modifier, remembered as Function0<*>),
                                src,
                                null,
                                false,
                                Z0.i_2.a,
                                false,
                                null,
                                null,
                                impl,
                                24576,
                                236
                            )
                            impl.p(false)
                        }
                        2 -> {
                            impl.U(-539688840)
                            val src = media.src
                            // This lambda is built only when K() returns the sentinel, with no
                            // index test. It therefore keeps the holder that callback held when
                            // the lambda was first built.
                            impl.U(988408013)
                            var remembered = impl.K()
                            if (remembered == empty) {
                                remembered = StateUpdateLambda(
                                    callback as p0.Y_2<Any?>,
                                    14
                                )
                                impl.e0(remembered)
                            }
                            impl.p(false)
                            // The host builds its AspectVideoView once, so playVideo runs on the first pass
                            // only; -1 in FrameLayout.LayoutParams is MATCH_PARENT in both directions.
                            androidx.compose.ui.viewinterop.a_2.b({ context: Context ->
                                val videoView = AspectVideoView(context)
                                videoView.layoutParams = FrameLayout.LayoutParams(-1, -1)
                                videoView.apply { playVideo(src, remembered as Function1<*, *>) }
                            }, null, null, impl, 0, 6)
                            impl.p(false)
                        }
                        else -> {
                            // Unmapped media types open and close group -538762560 and draw
                            // nothing.
                            impl.U(-538762560)
                            impl.p(false)
                        }
                    }
                    impl.p(false)
                }
            }
            // Kind 9: a smart-search collection button for the Category at index. Its image URL is
            // the value of the first meta field keyed brand_image, or an empty string when no
            // field has that key.
            9 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.a_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                if (changed and 0x6 == 0) {
                    dirty = changed or (if ((composer as p0.p_2).f(scope)) 0x4 else 0x2)
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if ((composer as p0.p_2).d(index)) 0x20 else 0x10)
                }
                var checked: p0.p_2? = null
                if (dirty and 0x93 == 0x92 && run { checked = composer as p0.p_2; checked!!.B() }) {
                    checked!!.O()
                } else {
                    val category = (items as List<*>)[index] as Category
                    val impl = composer as p0.p_2
                    impl.U(677191963)
                    var config: MetaFieldConfig? = null
                    // The loop stops at the first match, so later fields with the same key are
                    // ignored. An empty metaFields list leaves config null.
                    for (field in category.metaFields) {
                        if (field.key == "brand_image") {
                            config = field
                            break
                        }
                    }
                    val pageState = target as SmartSearchPageState?
                    val collectionsCarouselStyle = pageState?.buttonCarousel?.collectionsCarouselStyle
                    // styleIndex 1 requires a non-null collectionsCarouselStyle, which in turn
                    // requires non-null pageState and buttonCarousel. That is what the !! calls in
                    // branch 1 depend on.
                    val styleIndex = if (collectionsCarouselStyle == null) -1 else
                        SmartSearchStyleMappings.`$SwitchMap$com$dorravex$model$config$ButtonCarouselCollectionStyle`[collectionsCarouselStyle.ordinal]
                    val clickTarget = callback as app.ui.callbacks.CategoryClickHandler
                    val modifier = C0.n_2.a
                    when (styleIndex) {
                        1 -> {
                            impl.U(677384410)
                            // The cell becomes clickable with CategoryClickAction code 1 through
                            // androidx.compose.foundation.a_2.e, and cellSpacing defaults to 8.
                            val cellModifier = androidx.compose.foundation.a_2.e(
                                androidx.compose.foundation.layout.a_2.l(
                                    modifier,
                                    (pageState!!.buttonCarousel!!.cellSpacing ?: 8).toFloat(),
                                    0.0f,
                                    2
                                ),
                                false,
                                null,
                                CategoryClickAction(
                                    clickTarget,
                                    category,
                                    1
                                ),
                                7
                            )
                            val clipped = V8.d_2.F(
                                cellModifier,
                                Z.i_2.b((pageState.buttonCarousel!!.imageLabel?.borderStyle?.cornerRadius ?: 0).toFloat())
                            )
                            ImageComposables.RemoteImage(
                                clipped,
                                config?.value ?: "",
                                pageState.buttonCarousel!!.imageLabel?.image,
                                false,
                                Z0.i_2.c,
                                false,
                                null,
                                null,
                                impl,
                                25088,
                                232
                            )
                            impl.p(false)
                        }
                        else -> {
                            impl.U(678058350)
                            val padding = pageState?.buttonCarousel?.tagLabel?.padding
                            // The tag padding is copied with its second component set to 0, so
                            // (12, 6, 12, 6) becomes (12, 0, 12, 6). A null padding stays null.
                            val tagPadding = padding?.copy(
                                padding.component1(),
                                0,
                                padding.component3(),
                                padding.component4()
                            )
                            val labelModifier = androidx.compose.foundation.layout.c_2.u(
                                Interpolator2.applyPadding(
                                    modifier,
                                    tagPadding
                                ),
                                null,
                                3
                            )
                            // The name label uses the buttonCarousel's tagLabel and
                            // CategoryClickAction code 2. A null pageState passes a null label.
                            UiHelpers.StyledTextField(
                                labelModifier,
                                null,
                                0,
                                1,
                                category.name,
                                pageState?.buttonCarousel?.tagLabel,
                                null,
                                null,
                                CategoryClickAction(
                                    clickTarget,
                                    category,
                                    2
                                ),
                                null,
                                false,
                                0,
                                null,
                                false,
                                null,
                                impl,
                                265216,
                                6,
                                31430
                            )
                            impl.p(false)
                        }
                    }
                    impl.p(false)
                }
            }
            // Kind 10: a search suggestion String from items, drawn like kind 9's name label and
            // sharing its tag label.
            10 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.a_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                if (changed and 0x6 == 0) {
                    dirty = changed or (if ((composer as p0.p_2).f(scope)) 0x4 else 0x2)
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if ((composer as p0.p_2).d(index)) 0x20 else 0x10)
                }
                var checked: p0.p_2? = null
                if (dirty and 0x93 == 0x92 && run { checked = composer as p0.p_2; checked!!.B() }) {
                    checked!!.O()
                } else {
                    val suggestion = (items as List<*>)[index] as String
                    val impl = composer as p0.p_2
                    impl.U(-1825778359)
                    val modifier = C0.n_2.a
                    val pageState = target as SmartSearchPageState?
                    val padding = pageState?.buttonCarousel?.tagLabel?.padding
                    // Same zeroing of the second padding component as in kind 9, so both carousels
                    // line up their labels the same way.
                    val tagPadding = padding?.copy(
                        padding.component1(),
                        0,
                        padding.component3(),
                        padding.component4()
                    )
                    val labelModifier = androidx.compose.foundation.layout.c_2.u(
                        Interpolator2.applyPadding(
                            modifier,
                            tagPadding
                        ),
                        null,
                        3
                    )

                    // callback is cast to Router only inside the click lambda. A callback of the
                    // wrong type therefore fails on tap, not while the label is drawn.
                    UiHelpers.StyledTextField(
                        labelModifier,
                        null,
                        0,
                        1,
                        suggestion,
                        pageState?.buttonCarousel?.tagLabel,
                        null,
                        null,
                        // product.search.SuggestionClickAction exists nowhere: a suggestion opens the search
                        // results for it (guess: without the search header).
                        { (callback as Router).openSearchResults(suggestion, false) },
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        impl,
                        265216,
                        6,
                        31430
                    )

                    impl.p(false)
                }
            }
            // Kind 11: a paged order card. target holds the LazyPagingItems, items the OrdersTheme
            // and callback the ViewOrderAction. When the theme's list has a separator, one follows
            // every card, including the last.
            11 -> {
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                if (changed and 0x70 == 0) {
                    dirty = changed or (if ((composer as p0.p_2).d(index)) 0x20 else 0x10)
                }
                // Same inverted test as kind 7: it draws unless the masked flags equal 0x90 and
                // B() returns true. arg1 is never read.
                if (dirty and 0x2d1 != 0x90 || !(composer as p0.p_2).B()) {
                    // The result of b(index) is cast to a nullable OrderState; a null draws
                    // neither the card nor a separator.
                    // The paged orders, read as the LazyPagingItems kind 1 reads (R3.c_2 holds only load states).
                    val order = (target as LazyPagingItems<*>)[index] as OrderState?
                    if (order != null) {
                        val theme = items as OrdersTheme
                        ThemeUi.OrderCard(order, theme, callback as ViewOrderAction, composer, 72)
                        val separator = theme.list.separator
                        val impl = composer as p0.p_2
                        // Group 1869289521 is opened and closed whether or not a separator exists.
                        // A null order skips the card and this group entirely.
                        impl.U(1869289521)
                        if (separator != null) {
                            // Cells.ListSeparator exists nowhere: the screens' list separator (ScreenComponents).
                            UiHelpers.invokeWith(impl) {
                                app.ui.compose.ScreenComponents.ListSeparator(
                                    separator,
                                    androidx.compose.foundation.layout.a_2.l(C0.n_2.a, 0.0f, 20f, 1),
                                )
                            }
                        }
                        impl.p(false)
                    }
                } else {
                    composer.O()
                }
            }
            // Kind 12: the row form of the order list. The separator goes only between rows; with
            // itemCount 4, rows 0, 1 and 2 get one and row 3 does not.
            12 -> {
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                if (changed and 0x70 == 0) {
                    dirty = changed or (if ((composer as p0.p_2).d(index)) 0x20 else 0x10)
                }
                if (dirty and 0x2d1 != 0x90 || !(composer as p0.p_2).B()) {
                    // The paged orders, read as the LazyPagingItems kind 1 reads (R3.c_2 holds only load states).
                    val orders = target as LazyPagingItems<*>
                    val order = orders[index] as OrderState?
                    if (order != null) {
                        val theme = items as OrdersTheme
                        OrderComposables.OrderRow(order, theme.list.cell, callback as ViewOrderAction, composer, 72)
                        val impl = composer as p0.p_2
                        impl.U(-2074781194)
                        // itemCount is read again on every call, so when more pages load, the row
                        // that used to be last gains its separator when it is drawn again.
                        if (index != orders.itemCount - 1) {
                            UiHelpers.invokeWith(impl) { app.ui.compose.ScreenComponents.ListSeparator(theme.list.separator) }
                        }
                        impl.p(false)
                    }
                } else {
                    composer.O()
                }
            }
            // Kind 13 returns the helper's Unit directly, without reaching the shared return.
            13 -> {
                return renderRelatedCategory(arg1, arg2, arg3, arg4)
            }
            // Kind 14 takes (modifier, imageUrl, composer, changed) instead of (scope, index,
            // ...). target supplies the width through d(), items the optional ProductCellTheme,
            // and callback is passed straight to RemoteImage.
            14 -> {
                val imageModifier = arg1 as C0.q_2
                val imageUrl = arg2 as String
                val composer = arg3 as p0.m_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                // Both arguments go through f(...) and set 0x4/0x2 and 0x20/0x10. The 0x2db mask
                // then also needs bits 0x1, 0x8, 0x40 and 0x200 clear to match 0x92.
                if (changed and 0xe == 0) {
                    dirty = changed or (if ((composer as p0.p_2).f(imageModifier)) 0x4 else 0x2)
                }
                if (changed and 0x70 == 0) {
                    dirty = dirty or (if ((composer as p0.p_2).f(imageUrl)) 0x20 else 0x10)
                }
                var checked: p0.p_2? = null
                if (dirty and 0x2db == 0x92 && run { checked = composer as p0.p_2; checked!!.B() }) {
                    checked!!.O()
                } else {
                    val constraints = target as R.A_2
                    val widthModifier = androidx.compose.foundation.layout.c_2.q(imageModifier, constraints.d())
                    // Height is width times heightMultiplier, for example 160 × 1.5 = 240. With no
                    // theme or no multiplier it equals the width.
                    val width = constraints.d()
                    val cellTheme = items as ProductCellTheme?
                    val height = width * (cellTheme?.heightMultiplier ?: 1.0f)
                    val sizedModifier = androidx.compose.foundation.layout.c_2.e(widthModifier, height)
                    val theme: ImageTheme? = cellTheme?.image
                    // The flags passed on are dirty masked with 0x70, which keeps the imageUrl's
                    // bits, with 0x200 added.
                    ImageComposables.RemoteImage(
                        sizedModifier,
                        imageUrl,
                        theme,
                        false,
                        callback as Z0.j_2,
                        false,
                        null,
                        null,
                        composer,
                        dirty and 0x70 or 0x200,
                        232
                    )
                }
            }
            // Kind 15 returns renderListCell's Unit directly.
            15 -> {
                return renderListCell(arg1, arg2, arg3, arg4)
            }
            else -> {
                // Every kind value not handled above draws one active-filter chip for the
                // FilterGroup2 at index. The chip is a row with an icon shown only for selected
                // groups, followed by the group's title, and is followed by spacing unless it is
                // the last chip.
                val index = (arg2 as Number).toInt()
                val composer = arg3 as p0.m_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                if (changed and 0x70 == 0) {
                    dirty = changed or (if ((composer as p0.p_2).d(index)) 0x20 else 0x10)
                }
                if (dirty and 0x2d1 != 0x90 || !(composer as p0.p_2).B()) {
                    val arrangement = R.o_2.e
                    val alignment = C0.b_2.k
                    val modifier = C0.n_2.a
                    // A null stack theme gives a null background colour, radius 0, a null border
                    // style, null padding and the fallback tint.
                    val stackTheme = target as ActiveFiltersStackTheme?
                    val background = BackgroundModifiers.background(
                        modifier,
                        stackTheme?.activeFilter?.backgroundColor,
                        Z.i_2.b((stackTheme?.activeFilter?.borderStyle?.cornerRadius ?: 0).toFloat())
                    )
                    val borderStyle = stackTheme?.activeFilter?.borderStyle
                    // Unchecked cast: items must be an ArrayList, and each element is checked as
                    // FilterGroup2 only when it is read.
                    @Suppress("UNCHECKED_CAST")
                    val filters = items as ArrayList<FilterGroup2>
                    // The click lambda captures filters and index at draw time and casts callback
                    // to ActiveFilterHandler only when tapped. The handler receives the whole
                    // list, not just the chip's group.
                    val clickModifier = androidx.compose.foundation.a_2.e(
                        BorderModifiers.applyBorder(background, borderStyle),
                        false,
                        null,
                        // dispatch3.DispatchLambda kind 17 exists nowhere: the chip click hands the list and index to the handler.
                        { (callback as ActiveFilterHandler).onActiveFilterClicked(filters, index) },
                        7
                    )
                    val padding = stackTheme?.activeFilter?.label?.padding
                    val rowModifier = Interpolator2.applyPadding(
                        clickModifier,
                        padding
                    )
                    // The row is opened in the same order as the related-category container:
                    // policy, map, key hash when P0.C_2.u is needed, then the materialized
                    // modifier.
                    val rowPolicy = R.y0.b(arrangement, alignment, composer, 54)
                    val impl = composer as p0.p_2
                    val compositeKeyHash = impl.P
                    val localMap = impl.m()
                    val materialized = C0.a_2.d(rowModifier, composer)
                    impl.Y()
                    if (impl.O) {
                        impl.l(b1.j_2.b)
                    } else {
                        impl.h0()
                    }
                    p0.d_2.Z(
                        rowPolicy,
                        b1.j_2.g,
                        composer
                    )
                    p0.d_2.Z(
                        localMap,
                        b1.j_2.f,
                        composer
                    )
                    val setKeyHash = b1.j_2.i
                    if (impl.O || impl.K() != compositeKeyHash) {
                        P0.C_2.u(
                            compositeKeyHash,
                            impl,
                            compositeKeyHash,
                            setKeyHash
                        )
                    }
                    p0.d_2.Z(
                        materialized,
                        b1.j_2.d,
                        composer
                    )
                    impl.U(944346522)
                    // isSelected is read from filters on each draw. False leaves group 944346522
                    // with no icon and no spacer.
                    if ((filters.get(index)).isSelected) {
                        val textColor = stackTheme?.activeFilter?.label?.textStyle?.textColor
                        // The tint falls back to J0.v_2.b when the stack theme or the label's
                        // textColor is missing. Otherwise parseColor receives the colour string,
                        // with -16777216 as its other argument.
                        val tint = if (stackTheme == null || textColor == null) {
                            J0.v_2.b
                        } else {
                            J0.U_2.c(
                                UiUtils.parseColor(
                                    -16777216,
                                    textColor
                                )
                            )
                        }
                        val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 6f)

                        // The icon has an empty content description and is sized with 6f, and a
                        // spacer built from 8f and 0f comes after it before the title.
                        f0.a1_2.a(
                            io.sentry.config.a_2.I(
                                2131232273,
                                composer,
                                6
                            ),
                            "",
                            iconModifier,
                            tint,
                            composer,
                            440,
                            0
                        )
                        R.f_2.b(
                            androidx.compose.foundation.layout.c_2.n(modifier, 8f, 0f),
                            composer
                        )
                    }
                    impl.p(false)
                    // storefront.Translations exists nowhere: the chip shows the group's title as it is (guess).
                    val text = filters.get(index).title
                    val labelTheme = stackTheme?.activeFilter?.label
                    UiHelpers.StyledTextField(
                        null,
                        null,
                        0,
                        0,
                        text,
                        labelTheme,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        composer,
                        262144,
                        0,
                        8143
                    )
                    impl.p(true)
                    // Spacing follows every chip except the last, so 3 filters give spacers after
                    // index 0 and 1. horizontalSpacing defaults to 8.
                    if (index != filters.size - 1) {
                        R.f_2.b(
                            androidx.compose.foundation.layout.c_2.p(
                                modifier,
                                (stackTheme?.horizontalSpacing ?: 8).toFloat(),
                                0.0f,
                                0.0f,
                                0.0f,
                                14
                            ),
                            composer
                        )
                    }
                } else {
                    composer.O()
                }
            }
        }
        // Every branch other than 13 and 15 ends here, so invoke returns Unit for every kind.
        return Unit
    }
}

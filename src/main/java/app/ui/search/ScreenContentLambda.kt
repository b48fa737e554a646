/*
 * Routes one composable call to one of 28 renderers chosen by type, covering search titles,
 * account, orders, product list, basket, blog and filter sections. The instance holds three
 * untyped arguments plus changedFlags, and invoke casts p1 to p3 to the parameter types of the
 * chosen renderer, then passes the composer and changedFlags with bit 0 set through p0.d_2.e0.
 * Nothing but type decides which branch runs.
 */
package app.ui.search

import android.view.View
import androidx.compose.runtime.Composer
import app.account.AccountMenuUi
import app.menu2.AccountScreenFooterState
import app.menu2.Contact
import app.ui.callbacks.ActionHandler2
import app.basket.BasketUi
import app.util3.CommonUtils
import ui.compose.helpers.ComposeUiHelper
import app.content.ViewModelContent
import app.filters.FilterUi
import app.basket2.FragmentActionLambda
import app.helpers.AppHelpers
import app.prefs.ButtonLinker
import app.listing.ProductListState
import app.media.Media3Cache
import app.orderactions.OrderViewAction
import app.ui7.Interpolator2
import app.filter.active.ActiveFilterHandler
import app.dispatch3.renderCancelOrReturnAction
import app.dispatch3.renderFooterRow
import app.checkout.OrderState
import productlist.ProductListComponents
import productlist.ProductListFragmentOptions
import productlist.ProductListScreenKt
import product.ui.ProductQuantityPicker
import app.navigation.Router
import app.searchstate.SearchViewState
import app.sections.SharedSections
import app.shapes.ShapeModifiers
import app.source.ProductSource
import app.ui.util.UiHelpers
import com.dorravex.model.config.OrderConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.blog.BlogThemeCategories
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.plp.SmartSearchPageState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.OrderFooterLabelTheme

/**
 * p1, p2 and p3 are stored as Any? and only gain meaning through the cast for the current type; a
 * value of the wrong class throws ClassCastException when invoke runs, not at construction.
 */
class ScreenContentLambda(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val changedFlags: Int,
    val type: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * Builds the type 24 form, so invoke calls AppHelpers.showFilterGroups with this modifier,
     * list and function in that order.
     */
    constructor(modifier: C0.q_2?, list: List<*>?, function: Function1<*, *>?, changedFlags: Int) :
        this(modifier, list, function, changedFlags, 24)

    override operator fun invoke(composer: Composer?, changed: Int) {
        // Type values outside 0 to 26, for example 27 or -1, fall through to the else branch and
        // render ShapeModifiers.ActionRow with p1 as a modifier and p2 and p3 as functions.
        when (type) {
            // Types 0 and 1 reach the same search title renderers that SmartSearchLazyContent
            // calls directly, with an ActionHandler2 for the collections title and a Router for
            // the searches title.
            0 -> SharedSections.renderSearchCollectionsTitle(p1 as SmartSearchPageState?, p2 as SearchViewState?, p3 as ActionHandler2?, composer, p0.d_2.e0(changedFlags or 1))
            1 -> SharedSections.renderSearchesTitle(p1 as SmartSearchPageState?, p2 as SearchViewState?, p3 as Router?, composer, p0.d_2.e0(changedFlags or 1))
            2 -> CommonUtils.OptionsSectionContent(p1 as e0.j_2?, p2 as C0.d_2?, p3 as x0.a_2?, composer, p0.d_2.e0(changedFlags or 1))
            // Cases 3 and 4 force composer non-null, so they throw NullPointerException on a null
            // composer, while the other cases pass it on as received.
            3 -> renderFooterRow(p1 as OrderFooterLabelTheme?, p2 as String?, p3 as String?, composer!!, p0.d_2.e0(changedFlags or 1))
            4 -> renderCancelOrReturnAction(p1 as OrderState?, p2 as OrderConfig?, p3 as x0.a_2?, composer!!, p0.d_2.e0(changedFlags or 1))
            5 -> y.e_2.h(p1 as f0.h2_2?, p2 as C0.q_2?, p3 as Function3<*, *, *, *>?, composer, p0.d_2.e0(changedFlags or 1))
            6 -> AccountMenuUi.renderAccountMenu(p1 as AccountTheme?, p2 as Contact?, p3 as ActionHandler2?, composer, p0.d_2.e0(changedFlags or 1))
            7 -> SharedSections.renderAccountFooter(p1 as AccountTheme?, p2 as AccountScreenFooterState?, p3 as ActionHandler2?, composer, p0.d_2.e0(changedFlags or 1))
            8 -> Interpolator2.renderOrderSummary(p1 as OrderState?, p2 as OrdersTheme?, p3 as OrderViewAction?, composer, p0.d_2.e0(changedFlags or 1))
            9 -> Interpolator2.renderOrderList(p1 as ProductSource?, p2 as OrdersTheme?, p3 as OrderViewAction?, composer, p0.d_2.e0(changedFlags or 1))
            10 -> UiHelpers.renderOrdersList(p1 as ProductSource?, p2 as OrdersTheme?, p3 as OrderViewAction?, composer, p0.d_2.e0(changedFlags or 1))
            11 -> UiHelpers.renderStatusCell(p1 as OrderState?, p2 as ListCellTheme?, p3 as OrderViewAction?, composer, p0.d_2.e0(changedFlags or 1))
            12 -> ProductListComponents.renderFeaturedMedia(p1 as ProductListState?, p2 as ButtonLinker?, p3 as Media3Cache?, composer, p0.d_2.e0(changedFlags or 1))
            13 -> ProductListScreenKt.ProductListTitle(p1 as ProductListState?, p2 as ProductListFragmentOptions?, p3 as ProductListTheme?, composer, p0.d_2.e0(changedFlags or 1))
            14 -> ComposeUiHelper.ElevatedContainer(p1 as C0.q_2?, p2 as ProductCellTheme?, p3 as x0.a_2?, composer, p0.d_2.e0(changedFlags or 1))
            15 -> k0.h_2.a(p1 as Function0<*>?, p2 as app.core2.I0_2?, p3 as x0.a_2?, composer, p0.d_2.e0(changedFlags or 1))
            16 -> m0.d0_2.e(p1 as m0.U0_2?, p2 as C0.q_2?, p3 as Function3<*, *, *, *>?, composer, p0.d_2.e0(changedFlags or 1))
            17 -> m0.d0_2.k(p1 as m0.d1?, p2 as C0.q_2?, p3 as Function3<*, *, *, *>?, composer, p0.d_2.e0(changedFlags or 1))
            18 -> BasketUi.renderEmptyBasket(p1 as BasketTheme?, p2 as ButtonLinker?, p3 as FragmentActionLambda?, composer, p0.d_2.e0(changedFlags or 1))
            19 -> AppHelpers.showCategoryGrid(p1 as List<*>?, p2 as BlogThemeCategories?, p3 as View?, composer, p0.d_2.e0(changedFlags or 1))
            20 -> AppHelpers.showBlogItem(p1 as ViewModelContent?, p2 as BlogThemeCategories?, p3 as C0.q_2?, composer, p0.d_2.e0(changedFlags or 1))
            21 -> ProductQuantityPicker.renderQuantityPicker(p1 as C0.q_2?, p2 as ProductState?, p3 as Function2<*, *, *>?, composer, p0.d_2.e0(changedFlags or 1))
            // Cases 22 and 23 cast p1 to a non-null x0.a_2, so a null p1 throws, and they apply or
            // 1 to the result of p0.d_2.e0 rather than to changedFlags before the call; case 22
            // forwards p2 and p3 uncast.
            22 -> (p1 as x0.a_2).c(p2, p3, composer, p0.d_2.e0(changedFlags) or 1)
            23 -> (p1 as x0.a_2).a(p2 as Z.a_2?, p3 as x0.a_2?, composer, p0.d_2.e0(changedFlags) or 1)
            24 -> AppHelpers.showFilterGroups(p1 as C0.q_2?, p2 as List<*>?, p3 as Function1<*, *>?, composer, p0.d_2.e0(changedFlags or 1))
            25 -> FilterUi.ActiveFiltersStack(p1 as ArrayList<*>?, p2 as C0.q_2?, p3 as ActiveFilterHandler?, composer, p0.d_2.e0(changedFlags or 1))
            // Case 26 likewise needs a non-null p1 of type z0.f_2 and passes p2 uncast.
            26 -> (p1 as z0.f_2).e(p2, p3 as x0.a_2?, composer, p0.d_2.e0(changedFlags or 1))
            else -> ShapeModifiers.ActionRow(p1 as C0.q_2?, p2 as Function0<*>?, p3 as Function0<*>?, composer, p0.d_2.e0(changedFlags or 1))
        }
    }
}

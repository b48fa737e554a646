/*
 * Forwards a call made with two untyped arguments to one of thirty branches picked by caseId, and
 * each branch casts the stored first and second values to the types its target expects.
 * Twenty-nine branches treat p1 as the Composer, and all of them except case 22 pass intArg with
 * bit 0 set, run through updateChangedFlags, as the flags argument. Case 26 instead reads both
 * arguments as numbers and moves a pager's page states and offset. The four fields are set once;
 * the secondary constructors fix caseId for seven cases and reorder their parameters into first,
 * second and intArg. A mismatch between caseId and the stored values only surfaces inside invoke,
 * as a ClassCastException from one of the casts.
 */
package app.product.cell

import androidx.lifecycle.LifecycleOwner
import app.attributes.AttributesViews
import app.blog.sheet.BottomSheetContentState
import app.blog.sheet.renderScaffold
import app.collection.CollectionComposables
import app.common.CommonViews
import app.compose.lambdas.ColorProvider
import app.config.ConfigComposables
import app.config.ConfigHolder
import app.ui6.ComposableContent
import app.gallery.ProductTileComposables
import product.GalleryImageClickHandler
import app.input.ListComposables
import app.layout.ComposableSlot
import app.lock.LockViewState
import app.lock.ui.LockViews
import app.loyalty.ReadyState
import app.loyalty.tier.LoyaltyTierComposables
import app.navigation.Router
import app.navigation.host.ComposableHost
import app.navigation.host.ComposableRoute
import androidx.compose.foundation.pager.PagerState
import app.product.tag.CornerTagComposables
import app.productdetail.FragmentDismissLambda
import app.rating.ViewStateHolder
import app.sdk.util.SdkHelpers
import app.selection.SelectionCallback
import app.storepassword.StorePasswordViewModel
import app.storepassword.ui.StorePasswordViews
import app.ui.showSheetContainer
import app.ui.SheetArgLambda
import app.ui.compose.ScreenComponents
import app.ui.dispatch.DispatchLambda
import androidx.compose.ui.Modifier as Modifier2
import app.ui.util.UiHelpers
import app.util.AppUtils
import app.variation.VariationTrayViews
import io.sentry.ValueHolder
import kotlin.collections.IntArrays
import kotlin.jvm.internal.Lambda
import kotlin.math.floor
import app.storefront.ui.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import p0.p_2 as ComposerImpl
import androidx.compose.runtime.MutableState as MutableState2
import settings.MarketViewModel
import androidx.compose.ui.text.AnnotatedString
import ui.compose.helpers.ComposeUiHelper
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.config.AttributesConfigTheme
import com.dorravex.model.config.MarketsConfigTheme
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.loyalty.TransactionsCellTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.vlayout.LoyaltyTier
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VReviewCards

// Two-argument lambda shared by many composables; caseId selects which call it forwards to.
class ComposableLambdaDispatcher : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the object's lifetime; 0 to 28 each select their own branch, and any other value,
     * negatives included, goes to the else branch.
     */
    @JvmField val caseId: Int
    /**
     * Main payload, usually a theme, modifier, state or host; its runtime type must match the cast
     * made by the branch that caseId selects.
     */
    @JvmField val first: Any?
    @JvmField val intArg: Int
    /**
     * Second payload: a callback, state, list, route or, for case 26, an IntArray; a wrong type
     * fails only when invoke reaches the cast.
     */
    @JvmField val second: Any?

    constructor(first: Any?, second: Any?, intArg: Int, caseId: Int) : super(2) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.intArg = intArg
    }

    /**
     * Every branch makes one call and then returns Unit, so control never passes from one case
     * into the next. Every branch except 22 and 26 builds its flags the same way: intArg or 1 sets
     * the low bit, so intArg 4 becomes 5 while 5 stays 5, and that value goes through
     * updateChangedFlags before it reaches the target.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // For intArg 0 the target receives updateChangedFlags(1); the stored intArg itself
                // is never changed, so repeated invocations pass the same flags.
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                ProductCellViews.appear(this.first as ProductCellTheme, this.second as ProductMetaFieldState, composer, updatedFlags)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                showSheetContainer(this.first as BottomSheetStyle, this.second as SheetArgLambda, composer, updatedFlags)
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                ScreenComponents.ProductHeader(this.first as Modifier2, this.second as ProductState, composer, updatedFlags)
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                // Wraps the call in a composable no-argument lambda that captures first and
                // second, then calls it directly with this composer and the flags. The cast works
                // only because a composable lambda can be called as a (Composer, Int) function; a
                // plain () -> Unit would fail here.
                val scaffold: @Composable () -> Unit = {
                    renderScaffold(this.first as BottomSheetStyle, this.second as BottomSheetContentState)
                }
                (scaffold as Any as (Composer, Int) -> Unit).invoke(composer, updatedFlags)
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                (this.first as ComposableSlot).invoke(this.second, composer, updatedFlags)
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                AppUtils.LoyaltyTransactionCell(this.first as LoyaltyTransactions, this.second as TransactionsCellTheme, composer, updatedFlags)
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                AppUtils.TransactionsList(this.first as ReadyState, this.second as TransactionsTheme, composer, updatedFlags)
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                // The callback is cast before the call, so a wrong type fails before
                // renderSelector starts.
                val selectionCallback = this.second as SelectionCallback
                AttributesViews.renderSelector(this.first as AttributesConfigTheme, selectionCallback, composer, updatedFlags)
                return Unit
            }

            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                // The Function1 cast is unchecked for its parameter type, so only the arity is
                // verified here; a wrong parameter type fails only when the tier code calls it.
                LoyaltyTierComposables.renderLoyaltyTier(this.first as LoyaltyTier, this.second as Function1<Any?, Unit>, composer, updatedFlags)
                return Unit
            }

            9 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                // Same wrapping as case 3: first must be a single ProductState, while case 10
                // expects a list.
                val imageRow: @Composable () -> Unit = {
                    ComposeUiHelper.ProductImageRow(this.first as ProductState, this.second as GalleryImageClickHandler)
                }
                (imageRow as Any as (Composer, Int) -> Unit).invoke(composer, updatedFlags)
                return Unit
            }

            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                // The List<ProductState> cast checks only that first is a List; a wrong element
                // type appears only when GalleryImages reads an element.
                val gallery: @Composable () -> Unit = {
                    ComposeUiHelper.GalleryImages(this.first as List<ProductState>, this.second as GalleryImageClickHandler)
                }
                (gallery as Any as (Composer, Int) -> Unit).invoke(composer, updatedFlags)
                return Unit
            }

            11 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                // ArrayList<String> is unchecked past the ArrayList type, and the constructor for
                // this case accepts ArrayList<*>, so callers must supply strings.
                UiHelpers.ProductTagCarouselContent(this.first as VProductTagCarousel, this.second as ArrayList<String>, composer, updatedFlags)
                return Unit
            }

            12 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                SdkHelpers.ReviewCard(this.first as VReviewCards, this.second as JudgeMeReview, composer, updatedFlags)
                return Unit
            }

            13 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                SdkHelpers.ReviewCards(this.first as ModuleConfig, this.second as JudgeMeResponse, composer, updatedFlags)
                return Unit
            }

            14 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                CornerTagComposables.CornerTagLabel(this.first as Modifier2, this.second as CornerTag, composer, updatedFlags)
                return Unit
            }

            15 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                // The Function1 cast checks only the arity, as in case 8.
                ScreenComponents.ActionRow(this.first as Modifier2, this.second as Function1<Any?, Unit>, composer, updatedFlags)
                return Unit
            }

            16 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                (this.first as ComposableHost).Content(this.second as ComposableRoute, composer, updatedFlags)
                return Unit
            }

            17 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                CommonViews.showImage(this.first as Modifier2, this.second as String, composer, updatedFlags)
                return Unit
            }

            18 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                CommonViews.showMarketSettings(this.first as MarketsConfigTheme, this.second as MarketViewModel, composer, updatedFlags)
                return Unit
            }

            19 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                // Map<*, *> only checks that second is a Map; its key and value types are left to
                // renderConfig.
                ConfigComposables.renderConfig(this.first as ConfigHolder, this.second as Map<*, *>, composer, updatedFlags)
                return Unit
            }

            20 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                // Any Collection passes the cast, a List and a Set alike.
                CollectionComposables.renderCollection(this.first as ColorProvider, this.second as Collection<*>, composer, updatedFlags)
                return Unit
            }

            21 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                LockViews.ItemSection(this.first as StorePasswordTheme, this.second as LockViewState, composer, updatedFlags)
                return Unit
            }

            22 -> {
                // The only branch that reads p2, treating it as the incoming flags. With p2 6, 6
                // and 3 is 2, so a skipping composer jumps to the group end; with p2 3 or 7 the
                // item is always emitted. Item receives intArg as its first argument and 0 as its
                // flags.
                val composer = p1 as Composer
                // Skip when nothing changed and the composer is skipping; otherwise emit the item.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    (this.first as ComposableContent).Item(this.intArg, this.second, composer, 0)
                }
                return Unit
            }

            23 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                // Cast ahead of the call as in case 7, so a wrong type fails before the tray code
                // runs.
                val dismissLambda = this.second as FragmentDismissLambda
                VariationTrayViews.VariationTrayActions(this.first as VariationSelectorTrayTheme, dismissLambda, composer, updatedFlags)
                return Unit
            }

            24 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                val dispatchLambda = this.second as DispatchLambda
                ProductTileComposables.renderAddToBasketButton(this.first as LabelTheme, dispatchLambda, composer, updatedFlags)
                return Unit
            }

            25 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                ScreenComponents.NavigationBar(this.first as NavigationBarTheme, this.second as Router, composer, updatedFlags)
                return Unit
            }

            26 -> {
                // The only branch without a Composer. p1 is a page position whose whole part picks
                // an index and whose fraction becomes the pager offset.
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                // floor rounds toward negative infinity: 2.75 gives 2 and -0.25 gives -1, so the
                // fraction passed later always lies in [0, 1).
                val floor = floor(floatValue).toInt()
                val pagerState = this.first as PagerState
                var i = 0
                // Writes one value into each page holder's state in the order of pagerState.pages;
                // i counts holders, not pages in the array.
                for (holder: ValueHolder in pagerState.pages) {
                    val offset = this.intArg * floor
                    // Index is holder position minus currentPage plus intArg times the whole
                    // position. With intArg 3, position 2.75, currentPage 1 and i 0: 0 - 1 + 6 =
                    // 5. The index can be negative or past the array's end; it goes to getOrNull
                    // unchanged.
                    val value = IntArrays.getOrNull(i - pagerState.currentPage + offset, this.second as IntArray)
                    (holder.state as MutableState2<Any?>).value = value
                    i++
                }
                // Only the fractional part goes to the pager: 2.75 - 2 gives 0.75, and -0.25 -
                // (-1) also gives 0.75.
                pagerState.updateOffset(floatValue - floor)
                return Unit
            }

            27 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                CornerTagComposables.updateRating(this.first as ViewStateHolder, this.second as LifecycleOwner, composer, updatedFlags)
                return Unit
            }

            28 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                StorePasswordViews.StorePasswordContent(this.first as StorePasswordTheme, this.second as StorePasswordViewModel, composer, updatedFlags)
                return Unit
            }

            else -> {
                // Reached for every caseId outside 0 to 28, so an unassigned id renders annotated
                // text instead of failing at the switch.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags = ComposeUtils.updateChangedFlags(this.intArg or 1)
                // List<*> only checks that second is a List; the element type is left to
                // renderAnnotated.
                ListComposables.renderAnnotated(this.first as AnnotatedString, this.second as List<*>, composer, updatedFlags)
                return Unit
            }
        }
    }

    /**
     * Fixes caseId 11 and keeps the parameter order.
     */
    constructor(vProductTagCarousel: VProductTagCarousel, arrayList: ArrayList<*>, i: Int) :
        this(vProductTagCarousel, arrayList, i, 11)

    /**
     * Fixes caseId 8; the tier goes into first and the callback into second.
     */
    constructor(loyaltyTier: LoyaltyTier, function1: Function1<Any?, Unit>, i: Int) :
        this(loyaltyTier, function1, i, 8)

    /**
     * Fixes caseId 22 and moves the leading Int to intArg. Case 22 passes that Int to Item as its
     * first argument, not as flags.
     */
    constructor(i: Int, composableContent: ComposableContent, obj: Any?) :
        this(composableContent, obj, i, 22)

    /**
     * Fixes caseId 9 and swaps the order: productState becomes first and the handler second, which
     * matches the casts in case 9.
     */
    constructor(i: Int, imageSelected: GalleryImageClickHandler, productState: ProductState) :
        this(productState, imageSelected, i, 9)

    /**
     * Fixes caseId 10, storing the list as first.
     */
    constructor(list: List<*>, imageSelected: GalleryImageClickHandler, i: Int) :
        this(list, imageSelected, i, 10)

    /**
     * Fixes caseId 21; it differs from the next constructor only in the type of its second
     * parameter, which decides the case.
     */
    constructor(storePasswordTheme: StorePasswordTheme, lockViewState: LockViewState, i: Int) :
        this(storePasswordTheme, lockViewState, i, 21)

    /**
     * Fixes caseId 28, storing the view model as second for StorePasswordContent.
     */
    constructor(storePasswordTheme: StorePasswordTheme, storePasswordViewModel: StorePasswordViewModel, i: Int) :
        this(storePasswordTheme, storePasswordViewModel, i, 28)
}

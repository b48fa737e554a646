/*
 * Re-invokes one of thirty composable render calls from a single two-argument function object that
 * is handed the composer and an int. A constructor stores changedFlags, a kind code and four
 * arguments, often in a slot order that differs from its own parameter order. Later, invoke
 * switches on kind, casts the slots back to the callee's parameter types, and passes them on with
 * the composer and a flags value derived from changedFlags. The only state is the six vals, which
 * invoke reads but never changes. The kind and the slot contents must agree with the matching
 * branch in invoke.
 */
package app.product.cell

import C0.q_2
import N.g_2
import N.n_2
import V0.u_2
import android.content.Context
import android.support.v4.media.session.b_2
import androidx.work.H_2
import app.actions.ActionCallback
import app.blog.categories.BrandItemCallback
import app.blog.sheet.renderCategoryItem
import app.blog.sheet.renderCategoryList
import app.compose.lambdas.LambdaDispatcher
import app.ui.compose.UiHelpers
import app.util3.CommonUtils
import app.filter.FilterViewModel
import app.gallery.RecommendationGallery
import app.home.HomeFragment
import app.home.HomeState
import app.login.OnboardingClickAction
import app.loyalty.LoyaltyWalletViewModel
import app.loyalty.ReadyState
import app.loyalty.barcode.LoyaltyBarcodeCardViews
import app.loyalty.points.renderLoyaltyPoints
import app.loyalty.rewards.renderLoyaltyCarousel
import app.loyalty.rewards.renderLoyaltyModule
import app.loyalty.summary.renderLoyaltyRewardCard
import app.loyalty.tier.LoyaltyTierComposables
import app.modules.ModuleScreens
import app.navigation.Dismissable
import app.network.ShoppableInstagramPost
import app.prefs.VennSharedPreferences
import app.prefs.LocaleSharedPreferences
import app.product.infobar.ProductActionBar
import app.product.state.ProductPageViewModel
import app.product.variants.renderProductWithVariantsModule
import app.recommendations.renderRecommendationStory
import app.related.RelatedProductsViews
import app.repository.CardPlacement
import app.search.ui.BrandActionHandler
import app.ui.showFilterGroups
import app.ui.SheetContentLambda
import app.util.AppUtils
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.MetafieldAttribute
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VExpandingProductList
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import com.dorravex.model.vlayout.VProductInfoBar
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import io.sentry.config.a_2
import kotlin.jvm.internal.Lambda
import p0.d_2
import p0.m_2
import productcell.renderCornerTags

/**
 * Restart lambda shared by several composables; [kind] selects which composable is invoked again
 * with the captured arguments, the composer and the updated changed flags.
 */
class ContentLambda(
    val changedFlags: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    /**
     * Kind 7 stores cardPlacement, state, theme and options in parameter order, but invoke passes
     * them to renderCornerTags as state, cardPlacement, options, theme. A change on either side
     * must be mirrored on the other.
     */
    constructor(changedFlags: Int, cardPlacement: CardPlacement?, state: ProductState?, theme: ProductCellTheme?, options: ProductCellOptions?) :
            this(changedFlags, 7, cardPlacement, state, theme, options)

    /**
     * Kind 1 swaps the middle pair, putting attribute in second and theme in third. The kind-1
     * branch reads them back as third then second, which restores the order modifier, theme,
     * attribute, state.
     */
    constructor(modifier: q_2?, theme: ProductCellTheme?, attribute: MetafieldAttribute?, state: ProductMetaFieldState?, changedFlags: Int) :
            this(changedFlags, 1, modifier, attribute, theme, state)

    /**
     * Kind 12 keeps parameter order. The callback is later cast to a non-null Function1, so a null
     * callback is accepted here and fails only when invoke runs.
     */
    constructor(modifier: q_2?, carousel: VImageCarousel?, config: VImageCarouselImageConfig?, callback: Function1<*, *>?, changedFlags: Int) :
            this(changedFlags, 12, modifier, carousel, config, callback)

    /**
     * Kind 17 stores actionCallback in third and rewards in fourth. renderLoyaltyCarousel takes
     * the list before the callback, so invoke reads fourth and then third.
     */
    constructor(modifier: q_2?, carousel: VLoyaltyRewardsCarousel?, rewards: List<*>?, actionCallback: ActionCallback?, changedFlags: Int) :
            this(changedFlags, 17, modifier, carousel, actionCallback, rewards)

    /**
     * Kind 25 moves modifier into first and shifts scaffoldState and callback into second and
     * third. invoke passes second, third, first, fourth to n_2.d, which reproduces this
     * constructor's own parameter order.
     */
    constructor(scaffoldState: g_2?, callback: Function0<*>?, modifier: q_2?, style: u_2?, changedFlags: Int) :
            this(changedFlags, 25, modifier, scaffoldState, callback, style)

    /**
     * Kind 27 keeps parameter order; here the first slot must hold a Context rather than a
     * modifier.
     */
    constructor(context: Context?, post: ShoppableInstagramPost?, firstCallback: Function1<*, *>?, secondCallback: Function1<*, *>?, changedFlags: Int) :
            this(changedFlags, 27, context, post, firstCallback, secondCallback)

    /**
     * Kind 18 keeps parameter order for renderLoyaltyModule, and all four slots are cast to
     * non-null types.
     */
    constructor(config: ModuleConfig?, readyState: ReadyState?, viewModel: LoyaltyWalletViewModel?, actionCallback: ActionCallback?, changedFlags: Int) :
            this(changedFlags, 18, config, readyState, viewModel, actionCallback)

    /**
     * Kind 14 keeps parameter order for ModuleScreens.renderStateModule, and the callback is cast
     * to a non-null Function1.
     */
    constructor(config: ModuleConfig?, dismissable: Dismissable?, readyState: ReadyState?, callback: Function1<*, *>?, changedFlags: Int) :
            this(changedFlags, 14, config, dismissable, readyState, callback)

    /**
     * Kind 21 keeps parameter order; the map is later cast to a non-null Map<*, *>, so null fails
     * at invoke time.
     */
    constructor(config: ModuleConfig?, state: ProductState?, map: Map<*, *>?, actionCallback: ActionCallback?, changedFlags: Int) :
            this(changedFlags, 21, config, state, map, actionCallback)

    /**
     * Kind 11 keeps parameter order for renderProductWithVariantsModule.
     */
    constructor(config: ModuleConfig?, state: ProductState?, preferences: LocaleSharedPreferences?, callback: Function1<*, *>?, changedFlags: Int) :
            this(changedFlags, 11, config, state, preferences, callback)

    /**
     * Kind 8 casts the map to Map<String, String>?, so a null map passes through. Both callbacks
     * are cast to non-null types.
     */
    constructor(config: ModuleConfig?, map: Map<*, *>?, firstCallback: Function1<*, *>?, secondCallback: Function1<*, *>?, changedFlags: Int) :
            this(changedFlags, 8, config, map, firstCallback, secondCallback)

    /**
     * Kind 23 keeps parameter order for H_2.s.
     */
    constructor(variation: ProductVariationState?, theme: SubscriptionSelectorTheme?, labelTheme: LabelTheme?, viewModel: ProductPageViewModel?, changedFlags: Int) :
            this(changedFlags, 23, variation, theme, labelTheme, viewModel)

    /**
     * Kind 5 stores dispatcher in third and list in fourth, and renderCategoryList receives style,
     * tags, list, dispatcher. The dispatcher must also be usable as a function of
     * BlogCategoryTags.
     */
    constructor(style: BottomSheetStyle?, tags: BlogCategoryTags?, list: List<*>?, dispatcher: LambdaDispatcher?, changedFlags: Int) :
            this(changedFlags, 5, style, tags, dispatcher, list)

    /**
     * Kind 9 moves products into fourth, shifting state and callback into second and third. a_2.g
     * then receives list, products, state, callback, which matches this constructor's order.
     */
    constructor(list: VExpandingProductList?, products: List<*>?, state: ProductState?, callback: Function1<*, *>?, changedFlags: Int) :
            this(changedFlags, 9, list, state, callback, products)

    /**
     * Kind 20 keeps parameter order. The callback and action are cast to nullable types, so either
     * may be null.
     */
    constructor(bar: VProductInfoBar?, state: ProductState?, callback: Function1<*, *>?, action: Function0<*>?, changedFlags: Int) :
            this(changedFlags, 20, bar, state, callback, action)

    /**
     * Kind 22 stores text in second, callback in third and list in fourth. invoke passes carousel,
     * list, text, callback, and text is cast to a non-null String.
     */
    constructor(carousel: VRelatedProductsCarousel?, list: List<*>?, text: String?, callback: Function1<*, *>?, changedFlags: Int) :
            this(changedFlags, 22, carousel, text, callback, list)

    /**
     * Kind 29 has no explicit branch and is handled by the else case, which shows
     * CommonUtils.ConfirmationDialog. Title and message must be non-null Strings, while both
     * callbacks may be null.
     */
    constructor(onConfirm: Function0<*>?, onDismiss: Function0<*>?, title: String?, message: String?, changedFlags: Int) :
            this(changedFlags, 29, onConfirm, onDismiss, title, message)

    /**
     * The suppression covers casts such as List<String>? and Function1<Any?, Unit>. Their type
     * arguments are erased and not checked here, so a wrong element or argument type only fails
     * later, inside the callee.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m_2, changed: Int) {
        // Flags come from the captured changedFlags with bit 1 forced on before d_2.e0 is applied;
        // for example, changedFlags 6 becomes 7. Every branch that takes flags receives this same
        // value.
        val flags = d_2.e0(changedFlags or 1)
        // A slot holding the wrong type, or null under a non-null cast, throws here at invoke
        // time, not at construction. Kinds 0, 2, 3, 4, 6, 10, 13, 15, 16, 19, 24, 26 and 28 have
        // no secondary constructor, so they are reached only through the primary constructor with
        // an explicit kind.
        when (kind) {
            // Kind 0 casts fourth to a non-null List<*>.
            0 -> ProductCellViews.showDetails(
                first as q_2, second as ProductState,
                third as ProductCellTheme, fourth as List<*>, composer, flags
            )
            1 -> ProductCellViews.showMetafieldAttribute(
                first as q_2, third as ProductCellTheme, second as MetafieldAttribute,
                fourth as ProductMetaFieldState, composer, flags
            )
            // Kind 2 accepts a null list in fourth, and the String element type of that list is
            // not checked.
            2 -> showFilterGroups(
                first as FilterViewModel, second as BottomSheetStyle, third as SheetContentLambda, fourth as List<String>?,
                composer, flags
            )
            // Kind 3 uses the HomeFragment in first as the receiver of renderSections rather than
            // as an argument, and the callback in fourth may be null.
            3 -> (first as HomeFragment).renderSections(
                second as HomeState, third as HomepageNavBarTheme, fourth as Function1<Any?, Any?>?,
                composer, flags
            )
            // Kind 4 takes two OnboardingClickAction values, from third and fourth.
            4 -> a_2.h(
                first as NotificationsTheme, second as VennSharedPreferences, third as OnboardingClickAction,
                fourth as OnboardingClickAction, composer, flags
            )
            // Kinds 5 and 6 hand a block to UiHelpers.invokeWith along with the composer, and they
            // do not pass the computed flags to the render function.
            5 -> UiHelpers.invokeWith(composer) {
                // The dispatcher is cast twice, first to LambdaDispatcher and then to a function
                // of BlogCategoryTags, so the stored object must satisfy both.
                renderCategoryList(
                    first as BottomSheetStyle, second as BlogCategoryTags, fourth as List<BlogCategoryTags>,
                    third as LambdaDispatcher as (BlogCategoryTags) -> Unit,
                )
            }
            6 -> UiHelpers.invokeWith(composer) {
                // Unlike kind 5, the third slot here is a BlogCategoryTags that may be null, and
                // the dispatcher sits in fourth.
                renderCategoryItem(
                    first as BottomSheetStyle, second as BlogCategoryTags, third as BlogCategoryTags?,
                    fourth as LambdaDispatcher as (BlogCategoryTags) -> Unit,
                )
            }
            7 -> renderCornerTags(
                second as ProductState, first as CardPlacement, fourth as ProductCellOptions,
                third as ProductCellTheme, composer, flags
            )
            8 -> b_2.h(
                first as ModuleConfig, second as Map<String, String>?, third as Function1<Any?, Unit>,
                fourth as Function1<Any?, Unit>, composer, flags
            )
            9 -> a_2.g(
                first as VExpandingProductList, fourth as List<*>,
                second as ProductState, third as Function1<Any?, Unit>, composer, flags
            )
            // Kind 10 has the same slot layout as kind 21 but expects a Function1 in fourth
            // instead of an ActionCallback.
            10 -> a_2.e(
                first as ModuleConfig, second as ProductState, third as Map<*, *>,
                fourth as Function1<Any?, Unit>, composer, flags
            )
            11 -> renderProductWithVariantsModule(
                first as ModuleConfig, second as ProductState, third as LocaleSharedPreferences,
                fourth as Function1<Any?, Unit>, composer, flags
            )
            12 -> RecommendationGallery(
                first as q_2, second as VImageCarousel, third as VImageCarouselImageConfig,
                fourth as Function1<Any?, Unit>, composer, flags
            )
            // Kind 13 casts fourth to Int?, so it accepts either null or a boxed Int.
            13 -> LoyaltyBarcodeCardViews.KeyComposable(
                first as q_2, second as VLoyaltyBarcodeCard, third as ReadyState, fourth as Int?, composer, flags
            )
            14 -> ModuleScreens.renderStateModule(
                first as ModuleConfig, second as Dismissable, third as ReadyState,
                fourth as Function1<Any?, Unit>, composer, flags
            )
            15 -> renderLoyaltyPoints(
                first as q_2, second as VLoyaltyPointsCalculator,
                third as Dismissable, fourth as ProductPageViewModel, composer, flags
            )
            16 -> renderLoyaltyRewardCard(
                first as q_2, second as VLoyaltyPointsSummary,
                third as LoyaltyRewardSummary, fourth as Dismissable, composer, flags
            )
            17 -> renderLoyaltyCarousel(
                first as q_2, second as VLoyaltyRewardsCarousel,
                fourth as List<*>, third as ActionCallback, composer, flags
            )
            18 -> renderLoyaltyModule(
                first as ModuleConfig, second as ReadyState,
                third as LoyaltyWalletViewModel, fourth as ActionCallback, composer, flags
            )
            // Kind 19 requires a Customer in third and a LoyaltyTierSummary in fourth.
            19 -> AppUtils.renderLoyaltyTierTitle(
                first as q_2, second as VLoyaltyTierTitle,
                third as Customer, fourth as LoyaltyTierSummary, composer, flags
            )
            20 -> ProductActionBar(
                first as VProductInfoBar, second as ProductState, third as Function1<Any?, Unit>?,
                fourth as Function0<Unit>?, composer, flags
            )
            21 -> renderRecommendationStory(
                first as ModuleConfig, second as ProductState, third as Map<*, *>,
                fourth as ActionCallback, composer, flags
            )
            22 -> RelatedProductsViews.renderRelatedProductsCarouselContent(
                first as VRelatedProductsCarousel, fourth as List<*>,
                second as String, third as Function1<Any?, Any?>?, composer, flags
            )
            23 -> H_2.s(
                first as ProductVariationState, second as SubscriptionSelectorTheme,
                third as LabelTheme, fourth as ProductPageViewModel, composer, flags
            )
            // Kind 24 shares the ProductPageViewModel in fourth with kind 23 but starts with
            // ModuleConfig and ProductState.
            24 -> H_2.r(
                first as ModuleConfig, second as ProductState,
                third as ProductVariationState, fourth as ProductPageViewModel, composer, flags
            )
            25 -> n_2.d(
                second as g_2, third as Function0<Unit>,
                first as q_2, fourth as u_2, composer, flags
            )
            26 -> LoyaltyTierComposables.renderTierBarcode(
                first as q_2, second as BrandItem, third as BrandActionHandler,
                fourth as BrandItemCallback, composer, flags
            )
            27 -> ModuleScreens.renderShoppablePost(
                first as Context, second as ShoppableInstagramPost, third as Function1<Any?, Unit>,
                fourth as Function1<Any?, Unit>, composer, flags
            )
            // Kind 28 requires a String in first, not a modifier. Any kind not matched above,
            // including 29, falls through to the else branch that follows.
            28 -> AppUtils.StyledBox(
                first as String, second as BorderStyle,
                third as Padding, fourth as x0.a_2, composer, flags
            )
            else -> CommonUtils.ConfirmationDialog(
                first as Function0<Unit>?, second as Function0<Unit>?, third as String,
                fourth as String, composer, flags
            )
        }
    }
}

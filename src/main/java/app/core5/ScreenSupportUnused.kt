/*
 * Holds standalone static helpers: one wraps any Java array together with its reflected class and
 * length, two emit product content (a wishlist list and a story's collection-link button plus
 * animated products) by working directly on a composer passed in as an argument, and one clears
 * saved events and the initialized flag of what getInstance returns. Both composer functions cast
 * the composer to p0.p_2 and vennConfig to InfoConfigRepository. They finish by handing a restart
 * lambda to the scope that t() returns. That lambda is built from every argument except the
 * composer. The object keeps no state of its own.
 */
package app.core5

import A0.H_2
import Ge.X_2
import H.F_2
import H.L_2
import H.N_2
import I.t0_2
import J0.U_2
import R.u0_2
import R.y0
import account.RouterAction
import app.analytics.AnalyticsRepository
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import app.theming.backgroundWithShape
import app.border.BorderModifiers
import c1.k0_2
import callbacks.ClickCallback
import app.category2.CategoryGridContent
import categories.CategoryHeaderContent
import categories.CategoryRowContent
import categories.DiscoverMoreRowContent
import categorylist.CategoryListRestartLambda
import cells.DiscoverCellRestartLambda
import app.util.withClickAction
import com.dorravex.model.api.Category
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import components.ListComponents
import app.prefs.VennConfig
import app.config2.InfoConfigRepository
import app.navigation.Router
import app.ui9.AppFontProvider as Typefaces
import app.ui10.G_2
import discover.DiscoverMoreItemModel
import discovercells.DiscoverMenuItemContent
import app.core2.Q_2
import app.core2.T_2
import app.core2.b2_2
import app.core2.c2_2
import gridcells.GridItemCallback
import i4.r
import app.image2.ImageComposables
import java.nio.ByteBuffer
import java.security.SecureRandom
import app.ui.compose.ScreenComponents
import lambdas.SingleArgRestartLambda
import mj.i_4
import lambdas.TwoArgComposableLambda
import layout.PaddingConversions
import app.theme.LocalThemeConfig
import app.locals.LocalVennConfig
import loyaltymodule.LoyaltyModuleRestartLambda
import app.ui2.ModuleHelpers
import app.analytics4.Address1Key
import app.analytics4.Address2Key
import app.analytics4.AnonymousIdKey
import app.analytics4.CityKey
import app.analytics4.CountryKey
import app.analytics4.EmailKey
import app.analytics4.ExternalIdKey
import app.analytics4.FirstNameKey
import app.analytics4.ImageKey
import app.analytics4.LastNameKey
import app.analytics4.LatitudeKey
import app.analytics4.LongitudeKey
import app.analytics4.OrganizationKey
import app.analytics4.PhoneNumberKey
import app.analytics4.ProfileKey
import app.analytics4.RegionKey
import app.analytics4.TimezoneKey
import app.analytics4.TitleKey
import app.analytics4.ZipKey
import p0.P_2
import app.ui7.Interpolator2
import app.product.state.ProductPageViewModel
import quantity.QuantityCallback
import restart.GridRestartLambda
import restart.LoyaltyRowRestartLambda
import restart.SectionListRestartLambda
import app.product3.StoryCollectionMetaReader
import story.StoryComponents
import storyproducts.CollectionLinkImageContent
import storyproducts.CollectionLinkTextContent
import storyproducts.StoryProductCallback
import storyproducts.StoryProductsAnimations
import app.occasions.StoryProductsContent
import storyproducts.StoryProductsRestartLambda
import storyui.StoryImageContent
import richtext.buildComposedText
import wishlist.WishlistProductCallback
import wishlist.WishlistState
import wishlistui.WishlistComposableSingletons
import wishlistui.WishlistRestartLambda

/**
 * Functions of [ScreenSupport] that nothing calls and whose callees are not in the first commit
 * (the wishlist's and the story's composer-form product lists, an array wrapper, the analytics
 * provider's reset): moved here unchanged, out of the build (sources.txt), so that ScreenSupport
 * compiles without them.
 */
object ScreenSupportUnused {
        /**
         * Works for arrays of any element type, primitive ones included, because
         * java.lang.reflect.Array.getLength reads the length without knowing the type. A non-array
         * argument makes getLength throw IllegalArgumentException before H_2 is built.
         */
        @JvmStatic
        fun wrapArray(obj: Any): H_2 {
            val length = java.lang.reflect.Array.getLength(obj)
            val arrayClass = obj.javaClass
            return H_2(arrayClass, length, obj, 8)
        }

        /**
         * Lays out the wishlist's products inside a node measured by columnPolicy, on a black
         * background padded by the theme's list padding. The list itself is handed to
         * ListComponents.productList, with changed and changed1 re-packed into that call's two
         * flag words.
         */
        @JvmStatic
        fun wishlistProductList(
            changed: Int,
            changed1: Int,
            onAddToBasketClicked: ClickCallback,
            onAddToWishlistClicked: ClickCallback,
            onQuantityUpdated: QuantityCallback,
            typefaces: Typefaces,
            onProductClicked: WishlistProductCallback,
            onSubscribeToRestockNotification: WishlistProductCallback,
            state: WishlistState,
            style: VennStyles,
            productCardOrientation: ProductCardOrientation,
            theme: WishlistTheme?,
            composer: p0.m_2,
            vennConfig: VennConfig,
            analyticsRepository: AnalyticsRepository
        ) {
            // Throws ClassCastException if a composer of any other class is passed; every later
            // composer call goes through composerImpl.
            val composerImpl = composer as p0.p_2
            composerImpl.W(-36106381)
            // The background is always black, whatever the theme.
            val backgroundModifier = androidx.compose.foundation.layout.c_2.c.backgroundWithShape("#000000", U_2.a_4)
            // Any null link in theme?.list?.padding leaves listPadding null, and applyPadding then
            // receives null. Otherwise the padding is copied with 0 as its first argument and its
            // other values kept.
            val listPadding: Padding? = theme?.list?.padding?.copy(0)
            val paddedModifier = Interpolator2.applyPadding(backgroundModifier, listPadding)
            val columnPolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = C0.a_2.d(paddedModifier, composerImpl)
            val nodeFactory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(columnPolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
            val setKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
            val pagedProducts = state.pagedProducts
            // The group wraps the conditional call so the slot table keeps the same shape whether
            // or not paged products exist.
            composerImpl.U(-1241806935)
            // With no paged products, productList gets null as its fourth argument; state.products
            // is passed as its first argument in either case.
            val pagingItems = if (pagedProducts == null) null else R3.h_2.a(pagedProducts, composerImpl)
            composerImpl.p(false)
            // Ties this function to the InfoConfigRepository implementation of VennConfig: any
            // other implementation throws here. The cast value, not vennConfig, is what the
            // restart lambda keeps.
            val configImpl = vennConfig as InfoConfigRepository
            val wishlistOptions = configImpl.appConfig().productCellOptionsConfiguration.wishlist
            val emptyContent = WishlistComposableSingletons.emptyContent
            // Worked example: changed = 0x100 gives shifted = 0x100000, which lies inside 0x380000
            // and outside 0xe000000. The first flag word is then 0x40047000 or 0x100000 =
            // 0x40147000. For the same changed, the second word gets nothing from changed, since
            // (changed shr 6) = 4 falls outside 0x380000.
            val shifted = changed shl 12
            // Worked example: changed1 = 2 gives shifted1 = 0x400000, inside 0x1c00000, so
            // 0x400000 is OR-ed into the second flag word. changed1 = 1 gives 0x200000, which
            // neither mask keeps, so it adds nothing.
            val shifted1 = changed1 shl 21
            ListComponents.productList(
                state.products, null, null, pagingItems, null, typefaces, productCardOrientation, null, style,
                analyticsRepository, null, wishlistOptions, false, null, onProductClicked, onAddToWishlistClicked,
                onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated, emptyContent, composerImpl,
                (shifted and 0x380000) or 0x40047000 or (shifted and 0xe000000),
                ((changed shr 9) and 0xe000) or 0x30000040 or (0x70000 and (changed shr 12)) or (0x380000 and (changed shr 6))
                    or (0x1c00000 and shifted1) or (shifted1 and 0xe000000),
                13446
            )
            composerImpl.p(true)
            // The restart lambda is attached only when t() returns a scope. It is built from every
            // argument except the composer, with changed and changed1 passed on exactly as they
            // arrived.
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                recomposeScope.d = WishlistRestartLambda(
                    configImpl, state, productCardOrientation, theme, style, typefaces, analyticsRepository,
                    onProductClicked, onAddToBasketClicked, onAddToWishlistClicked, onSubscribeToRestockNotification,
                    onQuantityUpdated, changed, changed1
                )
            }
        }

        /**
         * Draws one collection-link button whose content depends on the link config and the
         * story's data, then the product list, which enters and leaves as visibility changes. The
         * products content is handed the same contentHeight state that this call keeps in the
         * composer.
         */
        @JvmStatic
        fun storyProductsOverlay(
            modifier: C0.q_2,
            products: List<*>,
            vennConfig: VennConfig,
            typefaces: Typefaces,
            config: ImageConfig?,
            analytics: AnalyticsRepository,
            theme: StoryTheme,
            visibility: p0.Y_2<*>,
            parentProductState: ProductState,
            storyViewModel: StoryCollectionMetaReader,
            router: Router,
            onAddToWishlistClicked: ClickCallback,
            onAddToBasketClicked: StoryProductCallback,
            onSubscribeToRestockNotification: StoryProductCallback,
            onQuantityUpdated: QuantityCallback,
            composer: p0.m_2,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as p0.p_2
            composerImpl.W(-1254955262)
            composerImpl.U(-1574428534)
            // Created once per composition starting at 0. The same state is handed to the products
            // content.
            var rememberedHeight = composerImpl.K()
            // The comparison with p0.l.a is by identity, so a new state is made and stored only
            // when the slot returns that exact object. Any value stored earlier is reused as it
            // is.
            if (rememberedHeight === p0.l.a) {
                rememberedHeight = p0.d_2.S(0.0f, P_2.f)
                composerImpl.e0(rememberedHeight)
            }
            // Throws ClassCastException if the remembered slot holds an object that is not a
            // p0.Y_2.
            val contentHeight = rememberedHeight as p0.Y_2<*>
            composerImpl.p(false)
            // Read once before the branches, so each of the five button calls below receives the
            // same title.
            val linkText = storyViewModel.findButtonTitle(parentProductState)
            val configImpl = vennConfig as InfoConfigRepository
            // Read through configImpl; a vennConfig of another class has already thrown at the
            // cast above, before any button is drawn.
            val storyCollectionLinkConfig = configImpl.appConfig().storyCollectionLinkConfig
            // When links are enabled, the button content is picked in this order: link media, link
            // image, the theme's default image, then text.
            if (storyCollectionLinkConfig != null && storyCollectionLinkConfig.enabled) {
                composerImpl.U(-1562322981)
                // Only the first matching test is used. For example, with no link media but a
                // button image, the second branch runs and the theme's default image is never
                // looked at.
                if (storyViewModel.collectionLinkMedia(parentProductState) != null) {
                    composerImpl.U(-1562294833)
                    // Each of the five button calls derives its flags as ((changed shr 21) and
                    // 0xe) or 0x7000. For example, changed = 0x400000 gives 2, so the flags are
                    // 0x7002. changed = 0x200000 gives 1, which the mask drops, so the flags stay
                    // 0x7000.
                    StoryComponents.collectionLinkButton(
                        visibility, androidx.compose.foundation.layout.a_2.j(modifier, 32f), linkText, router,
                        x0.b_2.c(451823567, StoryImageContent(storyViewModel, parentProductState, theme, 9), composerImpl),
                        composerImpl, ((changed shr 21) and 0xe) or 0x7000
                    )
                    composerImpl.p(false)
                } else if (storyViewModel.findButtonImage(parentProductState) != null) {
                    composerImpl.U(-1561642965)
                    StoryComponents.collectionLinkButton(
                        visibility, androidx.compose.foundation.layout.a_2.j(modifier, 32f), linkText, router,
                        x0.b_2.c(248509190, TwoArgComposableLambda(17, storyViewModel, parentProductState), composerImpl),
                        composerImpl, ((changed shr 21) and 0xe) or 0x7000
                    )
                    composerImpl.p(false)
                } else if (theme.defaultCollectionLinkImage != null) {
                    composerImpl.U(-1561197154)
                    StoryComponents.collectionLinkButton(
                        visibility, androidx.compose.foundation.layout.a_2.j(modifier, 32f), linkText, router,
                        x0.b_2.c(1292297159, CollectionLinkImageContent(theme, 0), composerImpl),
                        composerImpl, ((changed shr 21) and 0xe) or 0x7000
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.U(-1560746166)
                    // config is nullable, so a null ImageConfig goes straight to the theme's
                    // products-button URL. altText can still be null if the productsButton or
                    // image link is null too.
                    var altText: String? = config?.altText
                    if (altText == null) {
                        // The text button falls back to the products button image URL when the
                        // image config has no alt text.
                        altText = theme.productsButton?.image?.url
                    }
                    val spacing = 16f
                    // Unlike the other variants, which call a_2.j with a single value, this one
                    // calls a_2.n with spacing as its third and fourth values and 0 for the first
                    // two.
                    StoryComponents.collectionLinkButton(
                        visibility, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, spacing, spacing, 3),
                        linkText, router,
                        x0.b_2.c(-1671416474, CollectionLinkTextContent(theme, altText), composerImpl),
                        composerImpl, ((changed shr 21) and 0xe) or 0x7000
                    )
                    composerImpl.p(false)
                }
                composerImpl.p(false)
            } else {
                // With links disabled or unconfigured, the image variant is used with 16 padding
                // instead of 32.
                composerImpl.U(-1560061934)
                StoryComponents.collectionLinkButton(
                    visibility, androidx.compose.foundation.layout.a_2.j(modifier, 16f), linkText, router,
                    x0.b_2.c(-1422432543, CollectionLinkImageContent(theme, 1), composerImpl),
                    composerImpl, ((changed shr 21) and 0xe) or 0x7000
                )
                composerImpl.p(false)
            }
            // The products enter and exit with the visibility state. Its value is cast to Boolean
            // and throws if it holds anything else.
            androidx.compose.animation.a_2.e(
                visibility.value as Boolean, modifier, F_2.d(null, StoryProductsAnimations.enterSpec, 7), F_2.k(), null,
                x0.b_2.c(
                    -716158166,
                    StoryProductsContent(
                        products, theme, visibility, modifier, configImpl, router, typefaces, analytics,
                        onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
                        contentHeight
                    ),
                    composerImpl
                ),
                composerImpl, ((changed shl 3) and 0x70) or 0x30d80, 16
            )
            // As in the wishlist function, the lambda is set only for a non-null scope. It
            // captures configImpl in place of vennConfig and the visibility state object itself.
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                recomposeScope.d = StoryProductsRestartLambda(
                    modifier, products, configImpl, typefaces, config, analytics, theme, visibility, parentProductState,
                    storyViewModel, router, onAddToWishlistClicked, onAddToBasketClicked,
                    onSubscribeToRestockNotification, onQuantityUpdated, changed, changed1
                )
            }
        }

        /**
         * Calls getInstance() three times, so each step acts on whatever that returns at that
         * moment. isInitialized is cleared last, after d.b() has run and the event removal has
         * been applied.
         */
        @JvmStatic
        fun reset() {
            getInstance().d.b()
            // The cast of localCache.a to SharedPreferences throws ClassCastException if it holds
            // anything else; in that case isInitialized is left unchanged.
            val localCache = getInstance().localCache
            // Removing "EVENTS_KEY" drops any saved events.
            val editor = (localCache.a as android.content.SharedPreferences).edit()
            editor.remove("EVENTS_KEY")
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after reset already misses "EVENTS_KEY".
            editor.apply()
            // After this, getInitializedInstance throws until the SDK is initialized again.
            getInstance().isInitialized = false
        }
}

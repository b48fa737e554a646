/*
 * A single two-argument function object whose caseIndex, fixed at construction, selects one of
 * twenty-seven numbered behaviours (0 to 26); any other index falls through to a formatted-text
 * body. Most cases are composable bodies that take the composer and an integer flag word, cast the
 * captured primary, secondary and tertiary values to the types that case expects, and emit sheets,
 * navigation bars, scaffolds and screens. Cases 8 and 17 are drag handlers that write a captured
 * Ref.FloatRef, case 18 handles a category click, and cases 11 and 12 turn density and constraints
 * into LazyGridSlots for fixed-count grids. invoke is the only entry point: cases 13 and 15 to 26
 * are routed to private methods, and the rest run inline. The captured values must match the case
 * they were built for, because a wrong type fails with ClassCastException at the first cast.
 */
package app.product2

import ui.compose.helpers.ComposeUiHelper
import app.theming.backgroundWithShape
import Ee.J_2
import app.screens.StyledComposeFragment as A0_2
import account.AccountState as D0_2
import app.login.ComposeContent
import Ge.y0
import J0.U_2
import M.H0_2
import O.d1
import O.g1_2
import P0.C_2
import R.t0_2
import app.product.list.OrdersFragment
import androidx.compose.ui.unit.dp
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import com.dorravex.model.api.Category
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import app.ui10.G_2
import app.core2.B0_2
import app.core2.P_2
import app.core2.W1_2
import f0.b3_2
import app.core2.i1_2
import java.util.Arrays
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.config2.InfoConfigRepository
import app.locals.LocalVennConfig
import p0.Y_2
import androidx.compose.runtime.State
import pk.T_2
import app.product.state.ProductFragment
import app.product.state.ProductUiState
import app.product.state.FragmentLambda
import app.product.state.ProductStateCallbackLambda
import app.navigation2.AppNavigator
import app.ui.util2.AppHelpers
import app.product.state.ActionDispatcher
import app.product.state.ProductPageViewModel
import app.dispatch2.ProductActionAdapter
import app.restock.RestockNotifyFragment
import app.restock.RestockViewState
import app.ui.callbacks.LambdaDispatcher2
import app.ui.util.UiHelpers
import slots.SlotContent
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.combine
import app.flow.m0_2
import app.product3.StoryFragment
import app.product3.StoryCollectionMetaReader
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells

/**
 * Shared two-argument callback; [caseIndex] selects which screen content or handler runs.
 */
class ScreenContentLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Variation selection sheet: header, variation selector modules from the product page and a footer action.
    private fun renderVariationSection(o: Any?, o1: Any?): Any? {
        val composer = o as p0.m_2
        // The body is bypassed only when the flag word masked with 0xb equals 2 and B() also
        // returns true; in that case O() is the only call and nothing is emitted. Every composable
        // case here opens with this same guard. Cases 5, 19 to 23 and the default use the mask 3
        // instead of 0xb, so keep each case's own mask when moving code between cases.
        if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val modifier = C0.n_2.a
            // The column background is the literal hex string "#FFFFFF" drawn with the U_2.a_4
            // shape, so this sheet does not follow any theme colour.
            val background = modifier.backgroundWithShape("#FFFFFF", U_2.a_4)
            // The 16f passed here is the only spacing value given to this column's measure policy;
            // the footer row in case 2 passes 4f in the same position.
            val measurePolicy = R.B_2.a(R.o_2.g(16f), C0.b_2.m, composer, 6)
            val composerImpl = composer as p0.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = C0.a_2.d(background, composer)
            val factory = b1.j_2.b
            // Y() opens a layout node that the p(true) at the end of this block closes, and O
            // decides whether the node is created through l(factory) or reused through h0(). The
            // same open, set and close sequence appears in every layout in this class, so an edit
            // that adds an early return between Y() and its p(true) leaves the calls unpaired.
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
            p0.d_2.Z(localMap, b1.j_2.f, composer)
            val setCompositeKeyHash = b1.j_2.i
            // The stored key hash is rewritten only when O is true or K() no longer equals the
            // compositeKeyHash captured before Y(); otherwise C_2.u is skipped.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materialized, b1.j_2.d, composer)
            val titleModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val title = q4.r.k0(composer, com.dorravex.android.R.string.restock_sheet_title)
            val titlePadding = Padding(16, 0, 16, 0)
            // The title uses size 14 and the footer action uses size 10; both are bold and
            // centred, and only their paddings and sizes differ.
            val titleStyle = TextStyle("bold", 14, null, true)
            val titleAlignment = LabelAlignment.Center
            app.ui.compose.UiHelpers.StyledTextField(
                titleModifier, null, 0, 0, title,
                LabelTheme(null, titleAlignment, titleStyle, titlePadding),
                null, null, null, null, 0, null, false, composer, 262150, 0, 8142
            )
            // secondary must be a State whose value is a RestockViewState, and primary must be the
            // RestockNotifyFragment that owns this sheet.
            val sheetState = secondary as State<*>
            // The sheet state must hold a RestockViewState; a different value type fails this cast.
            val productState = (sheetState.value as RestockViewState).productState
            val sheet = primary as RestockNotifyFragment
            // Only modules whose type is VSingleVariationSelector, VOptionsSelector or
            // VDropdownVariationSelector are kept, in the order the product page config lists
            // them. If none match, an empty list reaches renderVariations and no selector is
            // drawn.
            val productPage = (sheet.vennConfig as InfoConfigRepository).getInfoConfig().productPage as Iterable<ModuleConfig>
            val selectorModules = productPage.filter { config ->
                config.moduleType == ModuleType.VSingleVariationSelector ||
                    config.moduleType == ModuleType.VOptionsSelector ||
                    config.moduleType == ModuleType.VDropdownVariationSelector
            }
            val context = tertiary as Context
            // Td.e_2.p is the sheet's own renderVariations (state, no selected variation, modules, the
            // subscribe handler), drawn with the composer.
            app.ui.compose.UiHelpers.invokeWith(composer) {
                // productState!! throws NullPointerException when the restock state carries no
                // product state, so the sheet must not be shown before that state is set. The
                // module list is copied into a new ArrayList, and the handler bundles the sheet,
                // its state and the Context under kind 27.
                sheet.renderVariations(productState!!, null, ArrayList(selectorModules), LambdaDispatcher2(sheet, sheetState, context, 27))
            }
            val actionModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // The footer label closes the sheet: its click lambda calls sheet.dismiss() and
            // nothing else.
            val actionTitle = q4.r.k0(composer, com.dorravex.android.R.string.restock_sheet_close)
            val actionPadding = Padding(16, 0, 32, 0)
            val actionStyle = TextStyle("bold", 10, null, true)
            val actionAlignment = LabelAlignment.Center
            app.ui.compose.UiHelpers.StyledTextField(
                actionModifier, null, 0, 0, actionTitle,
                LabelTheme(null, actionAlignment, actionStyle, actionPadding),
                // D1.i_2 kind 19 exists nowhere: the footer label closes the sheet (guess).
                null, null, { sheet.dismiss() }, null, 0, null, false, composer, 262150,
                0, 7886
            )
            // Closes the column opened by Y(); the title, the selectors and the footer are all
            // children of that one column.
            composerImpl.p(true)
        }
        return Unit
    }

    // Story screen: loading indicator, or the product story / story layout depending on the product tags.
    private fun renderProductStories(o: Any?, o1: Any?): Any? {
        val composer = o as p0.m_2
        if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val uiState = tertiary as State<*>
            // The loading flag decides the whole screen. While it is true, only a loading
            // indicator is shown, and no tags are read or products fetched.
            if ((uiState.value as ProductUiState).isLoading) {
                val composerImpl = composer as p0.p_2
                // In this method, each U(...) call is matched by one later p(false), and each Y()
                // call by one p(true). The loading branch therefore ends with p(true) for the box
                // and then p(false) for the group key.
                composerImpl.U(-417830687)
                val alignment = C0.b_2.e
                val modifier = C0.n_2.a
                val measurePolicy = R.u_2.e(alignment, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = C0.a_2.d(modifier, composerImpl)
                val factory = b1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
                p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                val setCompositeKeyHash = b1.j_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                ComposeUiHelper.LoadingIndicator(null, null, composerImpl, 0, 3)
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                val composerImpl = composer as p0.p_2
                composerImpl.U(-417478806)
                // productState may be null; every later read uses safe calls except the explicit
                // !! in the product-story branch.
                val productState = (uiState.value as ProductUiState).data.productState
                // For tags such as "collection_summer", "collection_b_x" and "collection", the
                // handles are "summer" and "b". The segment after the first underscore is kept,
                // and a tag with no underscore gives null and is dropped. The order comes from
                // MultiComparator(13), applied before splitting.
                val storyFragment = primary as StoryFragment
                // Collection handles come from "collection…_<handle>" tags.
                val collectionHandles: List<String> = productState?.product?.let { product ->
                    product.tagsSeparated
                        ?.filter { it.startsWith("collection") }
                        ?.sortedWith(app.pool.MultiComparator(13))
                        ?.map { it.split("_").getOrNull(1) }
                        ?.filterNotNull()
                        ?: emptyList()
                } ?: emptyList()
                composerImpl.U(-1814580085)
                // The products flow is built only when K() returns the p0.l.a marker, and it is
                // then stored through e0. Later passes reuse the stored flow, so the loader keeps
                // the collection handles it was given on that first pass.
                var remembered = composerImpl.K()
                if (remembered == p0.l.a) {
                    val wishlistRepository = storyFragment.wishlistRepository
                    val productsEndpoint = storyFragment.productsEndpoint
                    val productStateMapper = storyFragment.productStateMapper
                    val loadedProducts = ArrayList<Any>()
                    // loadedProducts is a fresh list handed to the loader together with the
                    // handles and the products endpoint; nothing else in this method reads it.
                    val productsLoader = app.product3.RecommendedProductsFlow(collectionHandles, productsEndpoint, loadedProducts)
                    val products = m0_2.s(app.flow.FlowBuilder(productsLoader::collect), T_2.c)
                    val wishlist = io.sentry.config.a_2.l(wishlistRepository.itemsSubject)
                    val mapping = Ld.h_2(productStateMapper, null, 2)
                    // The story products combine three sources: the loaded products, the wishlist
                    // repository's items subject, and a mapping built from the fragment's product
                    // state mapper.
                    remembered = m0_2.h(combine(products, wishlist, mapping))
                    composerImpl.e0(remembered)
                }
                val productsFlow = remembered as app.flow.j_2<*>
                composerImpl.p(false)
                // Until the flow emits, storyProducts is an empty list, so both story layouts must
                // handle an empty product list.
                val storyProducts = p0.d_2.x(productsFlow, emptyList<Product>(), null, composerImpl, 56, 2)
                val tags = (uiState.value as ProductUiState).data.productState?.product?.tagsSeparated
                // "venn-product-story" is checked first, so a product tagged with both story tags
                // renders only the product story. Neither tag produces an empty group, and nothing
                // is drawn.
                if (tags != null && tags.contains("venn-product-story")) {
                    composerImpl.U(-416739518)
                    // Both story branches look up the story theme under VennStyles.Hypatia only.
                    // When that map entry is absent, the branch draws nothing but still closes its
                    // group.
                    val theme = (storyFragment.s() as InfoConfigRepository).getInfoConfig().theme.storyTheme[VennStyles.Hypatia] as StoryTheme?
                    if (theme != null) {
                        val currentState = (uiState.value as ProductUiState).data.productState!!
                        // The product story gets story.p_2 callbacks with indices 0 to 2, and the
                        // story layout at 251 gets indices 3 to 5. Both receive the same quantity
                        // handler from storyFragment.u().
                        storyFragment.o(
                            currentState, theme, storyProducts, secondary as Y_2<Any?>,
                            story.p_2(storyFragment, 0),
                            story.p_2(storyFragment, 1),
                            story.p_2(storyFragment, 2),
                            storyFragment.u()::onQuantityUpdated,
                            composerImpl, 134220872
                        )
                    }
                    composerImpl.p(false)
                } else {
                    val storyTags = (uiState.value as ProductUiState).data.productState?.product?.tagsSeparated
                    if (storyTags != null && storyTags.contains("venn-story")) {
                        composerImpl.U(-415320245)
                        val theme = (storyFragment.s() as InfoConfigRepository).getInfoConfig().theme.storyTheme[VennStyles.Hypatia] as StoryTheme?
                        if (theme != null) {
                            val currentState = (uiState.value as ProductUiState).data.productState
                            storyFragment.p(
                                currentState, theme, storyProducts, secondary as Y_2<Any?>,
                                story.p_2(storyFragment, 3),
                                story.p_2(storyFragment, 4),
                                story.p_2(storyFragment, 5),
                                storyFragment.u()::onQuantityUpdated,
                                composerImpl, 134220872
                            )
                        }
                        composerImpl.p(false)
                    } else {
                        // This key and the p(false) after it keep the group structure the same
                        // when neither story tag is present.
                        composerImpl.U(-414109385)
                        composerImpl.p(false)
                    }
                }
                composerImpl.p(false)
            }
        }
        return Unit
    }

    /**
     * Case 16. The casts follow the captured order: tertiary is the Ve.l, primary the Y_2 state
     * and secondary the Ve.x. The first three are bundled into D1.i_2 with kind 24 and handed to
     * G_2.a together with Ve.d_2.a.
     */
    private fun renderSheet(o: Any?, o1: Any?): Any? {
        val composer = o as p0.m_2
        if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val sheet = tertiary as Ve.l
            val sheetState = primary as Y_2<Any?>
            val controller = secondary as Ve.x
            G_2.a(
                D1.i_2(sheetState, controller, sheet, 24), null, false, null, null, null, null, null, null,
                Ve.d_2.a, composer, 805306368, 510
            )
        }
        return Unit
    }

    // Converts a drag position into a scroll offset for the current page and stores the velocity.
    private fun onScrollDrag(o: Any?, o1: Any?): Any? {
        // Case 17 takes two numbers rather than a composer: the first is a drag position and the
        // second a velocity, and both are converted to Float.
        val position = (o as Number).toFloat()
        val velocity = (o1 as Number).toFloat()
        val pager = secondary as X6.y_2
        val pages = pager.f
        val currentIndex = pager.g
        // y0()!! throws when the current page has no size, and g must be a valid index into f, or
        // the lookup throws IndexOutOfBoundsException.
        val pageSize = pages[currentIndex].y0()!!.toFloat()
        // For position 500, j() of 16, a page size of 300 and x0() of 1, the result is 500 − (16 +
        // 300) × 1 = 184, which is passed to the primary callback.
        val scroll = position - (pager.j() + pageSize) * pager.f[currentIndex].x0()
        // The drag callback W.L_2 exists nowhere; it is plainly a function of the offset (R2).
        (primary as (Float) -> Any?).invoke(scroll)
        (tertiary as Ref.FloatRef).element = velocity
        return Unit
    }

    /**
     * Case 18 handles a click with a Category and its index. It may update the tertiary state with
     * a child category before the secondary click handler runs.
     */
    private fun onCategorySelected(o: Any?, o1: Any?): Any? {
        val category = o as Category
        val index = (o1 as Number).toInt()
        // Only the first entry of the theme's expandedMasterLists is used, and it serves as an
        // index into the clicked category's children. With an empty list, the tertiary state is
        // left unchanged.
        val masterListIndex = (primary as ShopTheme).expandedMasterLists.firstOrNull()
        if (masterListIndex != null) {
            // An out-of-range index stores null. For example, an index of 2 on a category with two
            // children sets the state to null rather than throwing.
            val child = category.children.getOrNull(masterListIndex)
            (tertiary as Y_2<Any?>).value = child
        }
        // U.B_2 exists nowhere: the tab click it stands for is the (category, index) function (as AppUiUtils types it).
        @Suppress("UNCHECKED_CAST")
        (secondary as Function2<Any?, Any?, Any?>).invoke(category, index)
        return Unit
    }

    /**
     * Case 19 hands the AndroidComposeView in primary, the c1.b0_2 in secondary and the content in
     * tertiary to c1.k0_2.a, passing 0 as the last argument.
     */
    private fun renderComposeView(o: Any?, o1: Any?): Any? {
        val composer = o as p0.m_2
        if (((o1 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            // AndroidComposeView is internal to Compose UI.
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") val view = primary as androidx.compose.ui.platform.AndroidComposeView
            val content = tertiary as x0.a_2
            c1.k0_2.a(view, secondary as c1.b0_2, content, composer, 0)
        }
        return Unit
    }

    // Column with optional top and bottom slots followed by the main content.
    @Suppress("UNCHECKED_CAST")
    private fun renderOptionalContent(o: Any?, o1: Any?): Any? {
        val composer = o as p0.m_2
        if (((o1 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val modifier = C0.n_2.a
            val measurePolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composer, 0)
            val composerImpl = composer as p0.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = C0.a_2.d(modifier, composer)
            val factory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
            p0.d_2.Z(localMap, b1.j_2.f, composer)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materialized, b1.j_2.d, composer)
            var bottomBar: x0.a_2? = null
            // A null top slot emits the group key ending in 744, and a present one emits the key
            // ending in 743 and is wrapped with f0.b_2 kind 1. The two keys differ by one, so the
            // two shapes stay distinct.
            val topContent = primary as Function2<p0.m_2, Int, Unit>?
            val topBar: x0.a_2?
            if (topContent == null) {
                composerImpl.U(-373537744)
                composerImpl.p(false)
                topBar = null
            } else {
                composerImpl.U(-373537743)
                topBar = x0.b_2.c(620104160, f0.b_2(topContent, 1), composer)
                composerImpl.p(false)
            }
            // The bottom slot follows the same pattern with keys ending in 163 and 162 and f0.b_2
            // kind 3. Either way, the single p(false) below closes the group.
            val bottomContent = secondary as Function2<p0.m_2, Int, Unit>?
            if (bottomContent == null) {
                composerImpl.U(-373164163)
            } else {
                composerImpl.U(-373164162)
                bottomBar = x0.b_2.c(1965858367, f0.b_2(bottomContent, 3), composer)
            }
            composerImpl.p(false)
            // f0.f_2.a is called even when both slots are null. The tertiary main content is
            // invoked after it, inside the same column.
            f0.f_2.a(topBar, bottomBar, composer, 6)
            (tertiary as x0.a_2).invoke(composer, 0)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Case 21 reads the primary state's value as a J0.v_2 on each call and provides J0.v_2.d of
     * its field a through f0.b0_2.a. Its content is P_2 kind 1, built from the secondary t0_2 and
     * the tertiary Wi.l.
     */
    private fun renderProvidedContent(o: Any?, o1: Any?): Any? {
        val composer = o as p0.m_2
        if (((o1 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            p0.d_2.a(
                f0.b0_2.a.a(J0.v_2.d(((primary as Y_2<Any?>).value as J0.v_2).a)),
                x0.b_2.c(-1699085201, P_2(secondary as t0_2, tertiary as Wi.l, 1), composer), composer, 56
            )
        }
        return Unit
    }

    // Vertically scrollable column that hosts the given column content.
    private fun renderContentColumn(o: Any?, o1: Any?): Any? {
        val composer = o as p0.m_2
        if (((o1 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            // The modifier chain starts from the primary C0.q_2. Vertical padding from i1_2.d is
            // applied first, then a_2.p, and U1.f_2.R with the secondary H0_2 comes last, so
            // reordering these calls changes what the padding applies to.
            val verticalPadding = i1_2.d
            val modifier = U1.f_2.R(
                androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.a_2.l(primary as C0.q_2, 0.0f, verticalPadding, 1)
                ),
                secondary as H0_2, false, 14
            )
            val measurePolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composer, 0)
            val composerImpl = composer as p0.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = C0.a_2.d(modifier, composer)
            val factory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
            p0.d_2.Z(localMap, b1.j_2.f, composer)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materialized, b1.j_2.d, composer)
            // The tertiary content is invoked with the scope object R.F_2.a, the composer and the
            // flag value 6, inside the column node opened above.
            val columnScope = R.F_2.a
            (tertiary as x0.a_2).invoke(columnScope, composer, 6)
            composerImpl.p(true)
        }
        return Unit
    }

    // Box drawn with a border around optional content.
    @Suppress("UNCHECKED_CAST")
    private fun renderBorderedBox(o: Any?, o1: Any?): Any? {
        val composer = o as p0.m_2
        if (((o1 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            // The box carries the layout id "border" and a border of width 1. Its colour comes
            // from field a of the primary state's I0.f_2 value, and its shape is the secondary
            // t0_2.
            val layoutId = androidx.compose.ui.layout.a_2.c(C0.n_2.a, "border")
            val borderColor = ((primary as Y_2<Any?>).value as I0.f_2).a
            val bordered = androidx.compose.ui.draw.a_2.c(layoutId, B0_2(1, borderColor, secondary as t0_2))
            val measurePolicy = R.u_2.e(C0.b_2.a, true)
            val composerImpl = composer as p0.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = C0.a_2.d(bordered, composer)
            val factory = b1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
            p0.d_2.Z(localMap, b1.j_2.f, composer)
            val setCompositeKeyHash = b1.j_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Z(materialized, b1.j_2.d, composer)
            // The optional content uses group key 719996434 when null and -392416305 when present.
            // One p(false) closes either group before p(true) closes the box.
            val content = tertiary as Function2<p0.m_2, Int, Unit>?
            if (content == null) {
                composerImpl.U(719996434)
            } else {
                composerImpl.U(-392416305)
                content.invoke(composer, 0)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        return Unit
    }

    // Account navigation bar; shows a back button when the toolbar style asks for it and no leading items exist.
    private fun renderAccountNavigationBar(o: Any?, o1: Any?): Any? {
        val composer = o as p0.m_2
        if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            // Nothing is emitted when the theme is null, when it has no navigation bar or when the
            // bar is hidden; none of the group calls below run in those cases.
            val theme = primary as AccountTheme?
            if (theme != null) {
                val navigationBar = theme.navigationBar
                if (navigationBar != null && !navigationBar.hidden) {
                    val navigationBarTheme = theme.navigationBar
                    val fragment = secondary as account2.AccountFragment
                    val buttonLinker = fragment.buttonLinker
                    var leading: x0.a_2? = null
                    val composerImpl = composer as p0.p_2
                    // The group opened here is closed at the p(false) after the back-button check,
                    // on both paths.
                    composerImpl.U(-417060383)
                    // valueOf throws IllegalArgumentException if the stored string names no ce.x
                    // constant.
                    // fe.f_2 exists nowhere: the toolbar style the account screen is opened with, its
                    // "toolbar_style" argument (as AccountFragmentFactory sets it) (guess).
                    if ((fragment.arguments?.getSerializable("toolbar_style") as? app.settings.ClickSource) == app.settings.ClickSource.BackButton) {
                        val leadingItems = theme.navigationBar?.options?.leading
                        // The back button is added only when the themed bar has no leading items
                        // (null or empty list). Configured leading items therefore replace it, and
                        // the button calls ProductListBackButton with the fragment's router.
                        if (leadingItems == null || leadingItems.isEmpty()) {
                            // be.n_2 exists nowhere: the app's back arrow going back through the router (guess).
                            leading = x0.b_2.c(555068806, { backComposer: Any?, _: Any? ->
                                app.ui.compose.UiHelpers.invokeWith(backComposer as p0.m_2) {
                                    productlist.ProductListBackButton(null, fragment.router)
                                }
                            }, composerImpl)
                        }
                    }
                    composerImpl.p(false)
                    UiHelpers.NavigationBar(
                        null, navigationBarTheme, buttonLinker, false, null, x0.a_2.content(leading) as SlotContent?, null,
                        // fe.g_2 exists nowhere: the bar's title label (guess).
                        x0.b_2.c(2120388730, { _: Any?, titleComposer: Any?, _: Any? ->
                            app.ui.compose.UiHelpers.invokeWith(titleComposer as p0.m_2) {
                                // A bar with no title configured shows an empty string rather than
                                // failing; the title's label theme is passed unchanged, even when
                                // null.
                                app.ui.compose.UiHelpers.LabelText(navigationBar.title?.text ?: "", navigationBar.title)
                            }
                        }, composerImpl),
                        composerImpl, 12583488, 89
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Case 25 builds the orders scaffold. It reads the orders theme from localOrdersTheme, gives
     * the top bar that theme's navigation bar, and passes the body the collected orders state, the
     * style and the tertiary OrdersTheme.
     */
    private fun renderOrdersScreen(o: Any?, o1: Any?): Any? {
        val composer = o as p0.m_2
        if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val screen = primary as OrdersFragment
            // The orders state is obtained with p0.d_2.y from the view model's state on each pass
            // and is handed to the body content, not read here.
            val ordersState = p0.d_2.y(screen.viewModel.value.state, composer)
            val localOrdersTheme = app.product.list.ProviderHolder.localOrdersTheme
            val composerImpl = composer as p0.p_2
            val theme = composerImpl.k(localOrdersTheme) as OrdersTheme
            // The colour string is parsed with parseColorOrDefault using the same fallback argument used
            // elsewhere in this class.
            val backgroundColor = U_2.c(app.util.parseColorOrDefault(-16777216, theme.backgroundColor))
            // The top bar reads the theme from the composition local, while the body receives the
            // OrdersTheme passed in as tertiary. The two are separate values.
            // U.B_2 kind 19 exists nowhere: the orders bar read as the app's navigation bar in the orders
            // theme, titled with its title label (guess).
            val topBar = x0.b_2.c(-573659034, { barComposer: Any?, _: Any? ->
                val title = x0.b_2.c(-573659035, { _: Any?, titleComposer: Any?, _: Any? ->
                    app.ui.compose.UiHelpers.invokeWith(titleComposer as p0.m_2) {
                        app.ui.compose.UiHelpers.LabelText(theme.navigationBar.title?.text ?: "", theme.navigationBar.title)
                    }
                }, barComposer as p0.m_2)
                UiHelpers.NavigationBar(
                    null, theme.navigationBar, screen.buttonLinker, false, null, null, null, title, barComposer, 0, 1
                )
            }, composerImpl)
            // tertiary must be an OrdersTheme and secondary a VennStyles; both are forwarded to
            // ComposeContent kind 13 along with the screen.
            val ordersTheme = tertiary as OrdersTheme
            val style = secondary as VennStyles
            // The scaffold receives the top bar in its third position and the parsed theme
            // background colour among its colour arguments.
            W1_2.a(
                null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                backgroundColor, 0L,
                x0.b_2.c(-1877029537, ComposeContent(ordersState, style, ordersTheme, screen, 13), composerImpl),
                composerImpl, 384, 12582912, 98299
            )
        }
        return Unit
    }

    // Product list toolbar with an optional bottom border from the theme.
    private fun renderProductListNavigationBar(o: Any?, o1: Any?): Any? {
        val composer = o as p0.m_2
        if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else if ((primary as app.category.SearchViewState).editorialContent == null) { // guess: Lf.l.j read as the state's 10th field, editorialContent
            val fragment = secondary as productlist.ProductListFragment
            if (fragment.options.fragmentStyle != app.navigation.FragmentStyle.NoActionBar) {
                val modifier = C0.n_2.a
                val measurePolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composer, 0)
                val composerImpl = composer as p0.p_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = C0.a_2.d(modifier, composer)
                val factory = b1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                p0.d_2.Z(localMap, b1.j_2.f, composer)
                val setCompositeKeyHash = b1.j_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                p0.d_2.Z(materialized, b1.j_2.d, composer)
                val resourceProvider = fragment.resourceProvider
                val navigator = fragment.router
                val buttonLinker = fragment.buttonLinker
                val state = fragment.options
                // The bar gets the primary search state, the fragment's resources, linker, options
                // and router, plus three view-model actions wrapped as FocusActionFunction with
                // ids 18, 19 and 20 for toggleOrientation, getBasketTotalCount and
                // changeProductGridSize.
                val bar: @androidx.compose.runtime.Composable () -> Unit = { productlist.ProductListScreen( // gg.p_2.b: the product list's bar (productlist.ProductListScreenKt), called with the composer below
                    primary, resourceProvider, buttonLinker, state, navigator,
                    app.focus.FocusActionFunction(0, fragment.viewModel, app.category.ProductListViewModel::class.java, "toggleOrientation", "toggleOrientation()V", 0, 18),
                    app.focus.FocusActionFunction(0, fragment.viewModel, app.category.ProductListViewModel::class.java, "getBasketTotalCount", "getBasketTotalCount()V", 0, 19),
                    app.focus.FocusActionFunction(0, fragment.viewModel, app.category.ProductListViewModel::class.java, "changeProductGridSize", "changeProductGridSize()V", 0, 20)
                    ) }
                // The composable lambda is invoked directly with the composer and the literal
                // 37448 as its flag word.
                @Suppress("UNCHECKED_CAST") (bar as (p0.m_2, Int) -> Unit).invoke(composer, 37448)
                // This group wraps only the optional border and is closed by the p(false) after
                // it; the p(true) that follows closes the column.
                composerImpl.U(2077129116)
                val listTheme = tertiary as ProductListTheme?
                val borderStyle = listTheme?.navigationBar?.borderStyle
                // The border is drawn only when a border style exists and its width is above 0, so
                // a style with width 0 or null draws nothing.
                if (borderStyle != null) {
                    // With a width of 2, a null borderInset and a null color, the line is inset by
                    // 0, parsed from "#000000" and drawn with thickness 2f.
                    val width = listTheme.navigationBar?.borderStyle?.width ?: 0
                    if (width > 0) {
                        val inset = listTheme.navigationBar?.borderStyle?.borderInset?.toFloat() ?: 0f
                        val borderModifier = androidx.compose.foundation.layout.a_2.l(modifier, inset, 0.0f, 2)
                        val color = listTheme.navigationBar?.borderStyle?.color ?: "#000000"
                        val borderColor = U_2.c(app.util.parseColorOrDefault(-16777216, color))
                        val thickness = listTheme.navigationBar?.borderStyle?.width?.toFloat() ?: 1f
                        io.sentry.config.a_2.c(borderModifier, androidx.compose.ui.graphics.Color(borderColor.toULong()), thickness, 0.0f, composer, 0, 8)
                    }
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. Cases 0 to 12 and 14 run inline, 13 and 15 to 26 call private
     * methods, and any other index runs the formatted-text body. Cases 11 and 12 return
     * LazyGridSlots; every other case returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // modifierCompanion is the empty modifier shared by cases 2, 6 and 10 as the starting
        // point for their modifiers.
        val modifierCompanion = C0.n_2.a
        when (caseIndex) {
            0 -> {
                // Provides the venn config, style provider and resource provider to the content.
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // primary must be the VennComposeContainer whose venn config and resource
                    // provider are provided, and secondary the T5.g_2 for StyleLocals.
                    val host = primary as VennComposeContainer
                    val providedValues = arrayOf(
                        LocalVennConfig provides host.vennConfig,
                        StyleLocals.a.a(secondary as T5.g_2),
                        gf.e_2.a.a(host.resourceProvider)
                    )
                    val content = tertiary as x0.a_2
                    // The three provided values wrap the content built from B1.p_2 kind 2, with
                    // the host and the tertiary content, so that content and everything it draws
                    // can read them.
                    p0.d_2.b(providedValues, x0.b_2.c(584041539, B1.p_2(2, host, content), composer), composer, 56)
                }
                return Unit
            }
            1 -> {
                // Blog navigation bar.
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // A null blog theme is accepted: the bar theme then becomes null and the
                    // default leading slot is built, because leadingItems is also null.
                    val blogTheme = primary as BlogTheme?
                    val navigationBarTheme = blogTheme?.navigationBar
                    val fragment = secondary as Gd.h_2
                    val buttonLinker = fragment.buttonLinker
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(-630723704)
                    val leadingItems = blogTheme?.navigationBar?.options?.leading
                    // The built-in leading slot (Gd.e_2 kind 0) is used only when the theme lists
                    // no leading items. Configured items suppress it, and the group around it is
                    // closed right after.
                    val leading = if (leadingItems != null && !leadingItems.isEmpty()) null
                    else x0.b_2.c(719861332, Gd.e_2(blogTheme, fragment, 0), composerImpl)
                    composerImpl.p(false)
                    // The trailing slot (Gd.e_2 kind 1) is always built, whatever the theme
                    // contains.
                    val trailing = x0.b_2.c(-1873749215, Gd.e_2(blogTheme, fragment, 1), composerImpl)
                    val titleState = tertiary as Y_2<Any?>
                    // The title comes from app.home.ScreenContentLambda, a class distinct from
                    // this one, so its kind numbers (1 here, 10 in case 3, 20 in case 7) do not
                    // refer to the cases in this invoke.
                    UiHelpers.NavigationBar(
                        null, navigationBarTheme, buttonLinker, false, null, x0.a_2.content(leading) as SlotContent?, x0.a_2.content(trailing) as SlotContent?,
                        x0.b_2.c(1013007330, app.home.ScreenContentLambda(1, blogTheme, titleState), composerImpl), composerImpl, 14156352, 25
                    )
                }
                return Unit
            }
            2 -> {
                // Account screen: layout per style, toolbar buttons, footer links and the startup effect.
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val einstein = VennStyles.Einstein
                    val fragment = secondary as A0_2
                    val style = primary as VennStyles
                    // For the Einstein, Euler and Cardano styles, the view-based app bar buttons
                    // are hidden before anything is composed.
                    if (style == einstein || style == VennStyles.Euler || style == VennStyles.Cardano) {
                        // Every access to fragment.q uses !!, so this case throws when the
                        // fragment's binding is null and must only run while the view exists.
                        val binding = fragment.q!!
                        binding.appBarButtonsLayout.visibility = View.GONE
                    }
                    // The second argument is false only for Einstein.
                    // Guess: Xk.b_2.s(fillMaxSize, style != einstein, null, Ge.s_2.c) exists nowhere; the column fills the screen.
                    val modifier = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composer, 0)
                    val composerImpl = composer as p0.p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = C0.a_2.d(modifier, composer)
                    val factory = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = b1.j_2.g
                    p0.d_2.Z(measurePolicy, setMeasurePolicy, composer)
                    val setLocalMap = b1.j_2.f
                    p0.d_2.Z(localMap, setLocalMap, composer)
                    val setCompositeKeyHash = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = b1.j_2.d
                    p0.d_2.Z(materialized, setModifier, composer)
                    // The same tertiary object is cast to State here and to Y_2 for the effect at
                    // the end of this case, so it must satisfy both types.
                    val uiState = tertiary as State<*>
                    // Guess (R5): the style layouts (G_2.b, Ge.p_2.a, c6.f_2.c, g6.b_2.f) and the fragment's callbacks
                    // (Ge.o0_2/p0_2/q0_2) exist nowhere: each style hands on to UiHelpers.AccountScreen; login opens the
                    // login screen, links go through the ButtonLinker; logout, delete and menu items reach no handler here.
                    val accountTheme0 = (composerImpl.k(app.theme.LocalThemeConfig) as ThemeConfig).profileTheme[style]
                    // Login opens the login screen through fragment.r(), and links go through the
                    // fragment's ButtonLinker. The two other actions and the item action do
                    // nothing.
                    val onLogin: () -> Unit = { fragment.r().goToLogin() }
                    val onLink: (Any?) -> Unit = { link -> fragment.buttonLinker.link(link as com.dorravex.model.theme.base.LinkConfig) }
                    val noAction: () -> Unit = {}
                    val noItemAction: (Any?) -> Unit = {}
                    // The branch is chosen by the enum ordinal (2, 3 and 18), so reordering the
                    // VennStyles constants changes which style takes which branch. Every branch
                    // ends in the same AccountScreen call; only the else branch also adjusts the
                    // view-based toolbar.
                    when (style.ordinal) {
                        2 -> {
                            composerImpl.U(1756906923)
                            val state = uiState.value as D0_2
                            val typefaces = fragment.typefaces
                            UiHelpers.AccountScreen(C0.n_2.a, null, state, accountTheme0, null, null, fragment.buttonLinker, onLogin, noAction, noAction, onLink, noItemAction, composer, 0, 0)
                            composerImpl.p(false)
                        }
                        3 -> {
                            composerImpl.U(1758110405)
                            val state = uiState.value as D0_2
                            val typefaces = fragment.typefaces
                            val buttonLinker = fragment.buttonLinker
                            UiHelpers.AccountScreen(C0.n_2.a, null, state, accountTheme0, null, null, fragment.buttonLinker, onLogin, noAction, noAction, onLink, noItemAction, composer, 0, 0)
                            composerImpl.p(false)
                        }
                        18 -> {
                            composerImpl.U(1760334500)
                            val state = uiState.value as D0_2
                            val navigator = fragment.r()
                            val buttonLinker = fragment.buttonLinker
                            UiHelpers.AccountScreen(C0.n_2.a, null, state, accountTheme0, null, null, fragment.buttonLinker, onLogin, noAction, noAction, onLink, noItemAction, composer, 0, 0)
                            composerImpl.p(false)
                        }
                        else -> {
                            composerImpl.U(1761638484)
                            composerImpl.U(-1882837114)
                            // The settings decision reads the venn config held by fragment.p().h,
                            // not the LocalVennConfig used for the basket flags below.
                            val configProvider = fragment.p().h as InfoConfigRepository
                            // Settings are shown when enabled or when there is more than one currency, language or country.
                            val hasSettings = if (!configProvider.getInfoConfig().settingsView) {
                                // With settingsView false, settings are still shown if any count
                                // exceeds one. For example, 1 currency, 2 languages and 1 country
                                // show them; a null currency list counts as 0.
                                val currencyCodes = configProvider.getInfoConfig().currencyCodes
                                !((currencyCodes?.size ?: 0) <= 1 &&
                                    configProvider.getInfoConfig().enabledLanguages.size <= 1 &&
                                    configProvider.getInfoConfig().countryMappings.keys.size <= 1)
                            } else {
                                true
                            }
                            if (hasSettings) {
                                composerImpl.U(-1882832254)
                                composerImpl.U(-1882832368)
                                val localVennConfig = LocalVennConfig
                                // Three config flags allow a basket in the navigation menu:
                                // navigationBasket, accountAndBasketNavigationMenu and
                                // wishlistAndBasketNavigationMenu.
                                val hasBasketMenu = (composerImpl.k(localVennConfig) as InfoConfigRepository).getInfoConfig().navigationBasket ||
                                    (composerImpl.k(localVennConfig) as InfoConfigRepository).getInfoConfig().accountAndBasketNavigationMenu
                                composerImpl.p(false)
                                val showsBasket = hasBasketMenu ||
                                    (composerImpl.k(localVennConfig) as InfoConfigRepository).getInfoConfig().wishlistAndBasketNavigationMenu
                                composerImpl.p(false)
                                // With a basket menu and the WithBasket click source, the settings
                                // button moves to the start slot; otherwise it sits at the end.
                                // Exactly one of the two is visible.
                                if (showsBasket && A0_2.n(fragment) == app.settings.ClickSource.WithBasket) {
                                    val binding = fragment.q!!
                                    binding.settingsButtonStart.visibility = View.VISIBLE
                                    val binding1 = fragment.q!!
                                    binding1.settingsButtonEnd.visibility = View.GONE
                                } else {
                                    val binding = fragment.q!!
                                    binding.settingsButtonEnd.visibility = View.VISIBLE
                                    val binding1 = fragment.q!!
                                    binding1.settingsButtonStart.visibility = View.GONE
                                }
                            } else {
                                val binding = fragment.q!!
                                binding.settingsButtonEnd.visibility = View.GONE
                                val binding1 = fragment.q!!
                                binding1.settingsButtonStart.visibility = View.GONE
                            }
                            // Open and close calls balance on both paths: four U calls with
                            // hasSettings true, two without, each matched by a p(false).
                            composerImpl.p(false)
                            val binding = fragment.q!!
                            // The basket toolbar button depends only on the WithBasket click
                            // source, independent of the settings decision above.
                            binding.basketToolbarEndButtonView.visibility =
                                if (A0_2.n(fragment) == app.settings.ClickSource.WithBasket) View.VISIBLE else View.GONE
                            val localThemeConfig = app.theme.LocalThemeConfig
                            val accountTheme = (composerImpl.k(localThemeConfig) as ThemeConfig).accountTheme
                            // The account layout's background is set only when both the account
                            // theme and its background colour exist; otherwise the previous colour
                            // stays.
                            if (accountTheme != null) {
                                val backgroundColor = accountTheme.backgroundColor
                                if (backgroundColor != null) {
                                    val accountBinding = fragment.q!!
                                    accountBinding.accountLayout.setBackgroundColor(app.util.parseColorOrDefault(-16777216, backgroundColor))
                                }
                            }
                            val accountTheme1 = (composerImpl.k(localThemeConfig) as ThemeConfig).accountTheme
                            if (accountTheme1 != null) {
                                val navigationBar = accountTheme1.navigationBar
                                // When the account theme has a navigation bar, its background
                                // colour is applied to the app bar buttons layout, and its title
                                // label is bound to the title view with the fragment's typefaces.
                                if (navigationBar != null) {
                                    val barBinding = fragment.q!!
                                    val barColor = app.util.parseColorOrDefault(-16777216, navigationBar.backgroundColor)
                                    barBinding.appBarButtonsLayout.setBackgroundColor(barColor)
                                    val titleBinding = fragment.q!!
                                    val titleTextView = titleBinding.titleTextView
                                    val title = navigationBar.title
                                    val typefaces = fragment.typefaces
                                    app.navigation.LabelThemeBinder.bindLabel(typefaces, titleTextView, title)
                                }
                            }
                            UiHelpers.AccountScreen(C0.n_2.a, null, uiState.value as D0_2, accountTheme0, null, null, fragment.buttonLinker, onLogin, noAction, noAction, onLink, noItemAction, composer, 0, 0)
                            composerImpl.p(false)
                        }
                    }
                    // The footer group opened below is closed whether or not footer links exist;
                    // only the row and its texts depend on them.
                    val footerLinks = (composerImpl.k(LocalVennConfig) as InfoConfigRepository).getInfoConfig().footerLinks
                    composerImpl.U(-1882716621)
                    if (footerLinks != null) {
                        val rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                        val horizontalAlignment = C0.b_2.n
                        // The footer is a full-width row with 4f passed to its measure policy and
                        // C0.b_2.n as alignment. It reuses the node setters captured for the outer
                        // column.
                        val rowMeasurePolicy = R.B_2.a(R.o_2.g(4f), horizontalAlignment, composer, 54)
                        val rowKeyHash = composerImpl.P
                        val rowLocalMap = composerImpl.m()
                        val rowMaterialized = C0.a_2.d(rowModifier, composer)
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.h0()
                        }
                        p0.d_2.Z(rowMeasurePolicy, setMeasurePolicy, composer)
                        p0.d_2.Z(rowLocalMap, setLocalMap, composer)
                        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                            C_2.u(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                        }
                        p0.d_2.Z(rowMaterialized, setModifier, composer)
                        composerImpl.U(-824023364)
                        // Each link is drawn as text in J0.v_2.b, and a null title shows an empty
                        // string. A click dispatches DispatchingLambda kind 23 with the fragment
                        // and that link.
                        for (link in footerLinks) {
                            val title = link.title
                            val text = title ?: ""
                            val linkColor = J0.v_2.b
                            b3_2.b(
                                text,
                                androidx.compose.foundation.a_2.e(modifierCompanion, false, null, app.dispatch.DispatchingLambda(23, fragment, link), 7),
                                linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                384, 0, 131064
                            )
                        }
                        composerImpl.p(false)
                        composerImpl.p(true)
                    }
                    // The first p(false) closes the footer group, and the p(true) after it closes
                    // the column opened before the style branches.
                    composerImpl.p(false)
                    composerImpl.p(true)
                    val context = composerImpl.k(LocalContext) as Context
                    val remembered = composerImpl.K()
                    // The coroutine scope is taken from the remembered value, or created through
                    // H1.b_2.n when K() returns the p0.l.a marker, and is then read from the
                    // p0.w_2 wrapper's field a.
                    val scope = ((if (remembered == p0.l.a) {
                        H1.b_2.n(p0.d_2.C(EmptyCoroutineContext, composer), composerImpl)
                    } else {
                        remembered
                    }) as p0.w_2).a
                    // y0 receives the fragment, the tertiary state, the scope and the context; the
                    // constant key true is passed with it to p0.d_2.i.
                    p0.d_2.i(true, y0(secondary, tertiary as Y_2<Any?>, scope, context, null), composer)
                }
                return Unit
            }
            3 -> {
                // Blog post navigation bar.
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val blogTheme = primary as BlogTheme?
                    val navigationBarTheme = blogTheme?.navigationBar
                    val fragment = secondary as Kd.f_2
                    val buttonLinker = fragment.buttonLinker
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(-2110215622)
                    // The leading slot exists only when the fragment's k holds true; false or null
                    // leaves the bar without one.
                    val leading = if ((fragment.k.value as Boolean?) == true)
                        x0.b_2.c(-104966180, Ee.u_2_b(fragment, 6), composerImpl) else null
                    composerImpl.p(false)
                    // The trailing slot is the fixed Kd.m_2.a content, and the tertiary String?
                    // becomes the title through app.home.ScreenContentLambda kind 10.
                    val trailing = Kd.m_2.a
                    val title = tertiary as String?
                    UiHelpers.NavigationBar(
                        null, navigationBarTheme, buttonLinker, false, null, x0.a_2.content(leading) as SlotContent?, x0.a_2.content(trailing) as SlotContent?,
                        x0.b_2.c(-1312919979, app.home.ScreenContentLambda(10, blogTheme, title), composerImpl), composerImpl, 14156352, 25
                    )
                }
                return Unit
            }
            4 -> {
                // Option preview sized by the option value with the longest name.
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val item = primary as OptionsSelectorItem
                    // With values "S", "XL" and "XXL", the chip is sized by "XXL"; ties keep the
                    // first value of maximal length. An empty value list draws nothing at all.
                    val longest = item.optionValues.maxByOrNull { it.valueName.length }
                    if (longest != null) {
                        val modifier = C0.n_2.a
                        val measurePolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composer, 0)
                        val composerImpl = composer as p0.p_2
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = C0.a_2.d(modifier, composer)
                        val factory = b1.j_2.b
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.h0()
                        }
                        p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                        p0.d_2.Z(localMap, b1.j_2.f, composer)
                        val setCompositeKeyHash = b1.j_2.i
                        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                            C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        p0.d_2.Z(materialized, b1.j_2.d, composer)
                        val valueName = longest.valueName
                        // getValue throws NoSuchElementException when the display details have no
                        // entry for the longest value's name.
                        val variationState = item.optionDisplayDetails.getValue(longest.valueName)
                        val optionIdentifier = item.optionIdentifier
                        val selector = secondary as VOptionsSelector
                        // A selector type that cannot be found falls back to
                        // OptionDisplayType.Text. Chip actions are forwarded to the tertiary
                        // ActionLambda.
                        val type = selector.findOptionsSelectorType(optionIdentifier)
                        // L8.g_2.i is the options selector's value chip (app.options, as the option rows draw it).
                        app.options.isInAppEnabled(
                            modifier, selector, valueName, false, false,
                            type ?: OptionDisplayType.Text, variationState, { (tertiary as app.ui.callbacks.ActionLambda).invoke(it) }, composer, 2124870
                        )
                        composerImpl.p(true)
                    }
                }
                return Unit
            }
            5 -> {
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val layoutResult = tertiary as V0.u_2
                    val selectionState = primary as N.b_2
                    // The content is J_2 kind 18 with the tertiary V0.u_2 and the primary N.b_2,
                    // keyed 1156688164, and is handed to N.n_2.a with the secondary modifier.
                    val content = x0.b_2.c(1156688164, J_2(18, layoutResult, selectionState), composer)
                    N.n_2.a(selectionState, secondary as C0.q_2, content, composer, 384)
                }
                return Unit
            }
            6 -> {
                // Favourite brand icon.
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val theme = primary as FavouriteBrandsTheme?
                    val padding = theme?.list?.cell?.icon?.padding
                    // The icon padding comes from the theme's list cell icon; a null theme or any
                    // missing level passes null padding to applyPadding.
                    val modifier = app.ui7.Interpolator2.applyPadding(modifierCompanion, padding)
                    val fragment = secondary as app.blog.categories.BrandItemCallback
                    val brand = tertiary as BrandItem
                    // A click dispatches DispatchingLambda kind 11 with the fragment's
                    // BrandItemCallback and the tertiary BrandItem.
                    val clickable = W5.i_2.L(modifier, app.push.DispatchingLambda(11, fragment, brand))
                    Ta.a_2.c(
                        io.sentry.config.a_2.I(com.dorravex.android.R.drawable.brand_favourite_icon, composer, 6), null, clickable, null, null, 0.0f, null,
                        composer, 56, 120
                    )
                }
                return Unit
            }
            7 -> {
                // Settings screen scaffold.
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val theme = secondary as SettingsTheme
                    val fragment = primary as app.settings.ui.SettingsFragment
                    // The top bar is ScreenLambda kind 13 with the fragment and the secondary
                    // SettingsTheme. The body is app.home.ScreenContentLambda kind 20 with the
                    // tertiary ThemeStyle and the fragment.
                    val topBar = x0.b_2.c(-680943422, app.ui.bridge.ScreenLambda(13, fragment, theme), composer)
                    val style = tertiary as ThemeStyle<*>
                    W1_2.a(
                        fillMaxSize, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                        0L, 0L, x0.b_2.c(796516009, app.home.ScreenContentLambda(20, style, fragment), composer), composer, 390, 12582912,
                        131066
                    )
                }
                return Unit
            }
            8 -> {
                // Scrolls by the drag delta since the last position and records what was consumed.
                val position = (o as Number).toFloat()
                // Only the first argument is used. With a last position of 100 and a position of
                // 130, the delta is 30; if only 20 is consumed, the last position becomes 120, so
                // the next call's delta includes the unconsumed 10.
                val lastPosition = primary as Ref.FloatRef
                val delta = position - lastPosition.element
                val scrollState = secondary as g1_2
                val offset = scrollState.g(scrollState.c(delta))
                val innerState = (tertiary as d1).a
                // The amount added to the last position is what the inner state reports as
                // consumed, not the requested delta.
                val consumed = scrollState.c(scrollState.f(g1_2.a(innerState, innerState.h, offset, 1)))
                lastPosition.element += consumed
                return Unit
            }
            9 -> {
                // Collection link button of a story.
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // A null button title shows an empty string. Case 14 draws the same button but
                    // gets its reader from StoryFragment.r().
                    val title = (primary as StoryCollectionMetaReader).findButtonTitle(secondary as ProductState)
                    val text = title ?: ""
                    val defaultCollectionLinkButton = (tertiary as StoryTheme).defaultCollectionLinkButton
                    // copy replaces only the padding, with 12, 24, 12, 24, and keeps the rest of
                    // the theme's button. A theme without a default button passes null.
                    app.ui.compose.UiHelpers.StyledTextField(
                        null, null, 0, 0, text,
                        defaultCollectionLinkButton?.copy(padding = Padding(12, 24, 12, 24)),
                        null, null, null, null, false, 0, null, false, null, composer, 262144, 6, 31695
                    )
                }
                return Unit
            }
            10 -> {
                // Product page: loading indicator, story redirect, or the full product screen.
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val uiState = tertiary as State<*>
                    if ((uiState.value as ProductUiState).isLoading) {
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(-1013426513)
                        val localThemeConfig = app.theme.LocalThemeConfig
                        // While loading, the background uses the theme config's background colour,
                        // and the indicator uses its loading indicator colour.
                        val backgroundColor = (composerImpl.k(localThemeConfig) as ThemeConfig).backgroundColor
                        val modifier = modifierCompanion.backgroundWithShape(backgroundColor?.color, U_2.a_4)
                        val measurePolicy = R.u_2.e(C0.b_2.e, false)
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = C0.a_2.d(modifier, composerImpl)
                        val factory = b1.j_2.b
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.h0()
                        }
                        p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
                        p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                        val setCompositeKeyHash = b1.j_2.i
                        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                            C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                        ComposeUiHelper.LoadingIndicator(
                            null, (composerImpl.k(localThemeConfig) as ThemeConfig).loadingIndicatorColor.color,
                            composerImpl, 0, 1
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(-1012667633)
                        val fragment = primary as ProductFragment
                        val analyticsService = fragment.analyticsScreenTracker
                        // The screen is tracked as "outfit_builder" when an outfit picker state
                        // exists and as "product" otherwise, each time this non-loading branch
                        // runs.
                        val screenName = if ((uiState.value as ProductUiState).outfitPickerState != null) "outfit_builder" else "product"
                        val view = secondary as ComposeView
                        analyticsService.trackScreen(ComposeView::class.java, screenName)
                        val viewModel = fragment.viewModel
                        var productState: ProductState? = null
                        var product: Product? = null
                        // The redirect reads the view model's own state rather than uiState and
                        // requires the vennStories flag, a product state, a product, and
                        // isVennStory on that product.
                        if ((viewModel.vennConfig as InfoConfigRepository).getInfoConfig().vennStories &&
                            viewModel.state.value.data.productState.also { productState = it } != null &&
                            productState!!.product.also { product = it } != null &&
                            product!!.isVennStory
                        ) {
                            // Story products open in the story screen instead.
                            val productId = fragment.productId
                            if (productId != null) {
                                // The story screen opens only when the fragment has a product id.
                                // With a null id, this pass renders nothing at all: neither the
                                // story nor the product screen.
                                val navigator = fragment.router
                                // The back stack is popped before the story screen replaces it
                                // under the tag "Story" with the product id in "PRODUCT_ID", so
                                // the product page is not left beneath it.
                                navigator.activity.supportFragmentManager.popBackStack()
                                val storyFragment = StoryFragment()
                                storyFragment.arguments = bundleOf(Pair("PRODUCT_ID", productId))
                                AppNavigator.replaceFragment(navigator, storyFragment, "Story")
                            }
                        } else {
                            // The scroll state starts at 0 and is shared with NavigationEvent kind
                            // 17, so both read the same position.
                            val scrollState = U1.f_2.F(0, composerImpl, 0, 1)
                            val state = uiState.value as ProductUiState
                            val buttonLinker = fragment.buttonLinker
                            val typeFace = fragment.fragmentDelegate
                            val analyticsRepository = fragment.analyticsRepository
                            val imagePreferenceContext = fragment.imagePreferenceContext
                            val media3Cache = fragment.media3Cache
                            val localeProvider = fragment.storeLocaleManager
                            val localeSharedPreferences = fragment.localeSharedPreferences
                            val pageConfig = fragment.viewModel.currencyHandler
                            val pageSettings = fragment.viewModel.localFormat
                            val vennSharedPreferences = fragment.vennSharedPreferences
                            val customer = vennSharedPreferences.customer
                            val quantityViewModel = fragment.viewModel
                            val onQuantityUpdated = quantityViewModel::updateBasketQuantity
                            val noteViewModel = fragment.viewModel
                            val updateProductNote = noteViewModel::updateProductNote
                            val optionsViewModel = fragment.viewModel
                            // updateOptionsSelector is bound to the view model as a two-argument
                            // adapter matching updateOptionsSelector(String, String).
                            val updateOptionsSelector = ProductActionAdapter(
                                2, optionsViewModel, ProductPageViewModel::class.java, "updateOptionsSelector",
                                "updateOptionsSelector(Ljava/lang/String;Ljava/lang/String;)V", 0, 2
                            )
                            val navigator = fragment.router
                            val goToProduct: (String, Boolean) -> Unit = navigator::goToProduct
                            // Argument order matters here: the many FragmentLambda,
                            // ProductStateCallbackLambda and ActionDispatcher instances differ
                            // only by index, so swapping two of them swaps their handlers without
                            // a type error.
                            AppHelpers.renderProductContent(
                                state, scrollState, buttonLinker, typeFace, analyticsRepository, media3Cache,
                                localeProvider, localeSharedPreferences, imagePreferenceContext, pageConfig,
                                pageSettings, customer, FragmentLambda(fragment, 5),
                                app.push.DispatchingLambda(20, fragment, uiState), LambdaDispatcher2(view, fragment, uiState, 20),
                                FragmentLambda(fragment, 0), FragmentLambda(fragment, 1),
                                app.keys.NavigationEvent(17, fragment, scrollState), ProductStateCallbackLambda(fragment, 0),
                                ProductStateCallbackLambda(fragment, 1), onQuantityUpdated, ActionDispatcher(fragment, 0),
                                app.keys.NavigationEvent(18, uiState, fragment), ActionDispatcher(fragment, 1),
                                FragmentLambda(fragment, 2), updateProductNote, updateOptionsSelector,
                                FragmentLambda(fragment, 3), ProductStateCallbackLambda(fragment, 2),
                                ProductStateCallbackLambda(fragment, 3), ProductStateCallbackLambda(fragment, 4),
                                ProductStateCallbackLambda(fragment, 5), ProductStateCallbackLambda(fragment, 6),
                                ProductStateCallbackLambda(fragment, 7), goToProduct, FragmentLambda(fragment, 4),
                                composerImpl, 1227133448, 72, 0, 0
                            )
                        }
                        // Closes the group opened for the non-loading branch on all paths,
                        // including the redirect with a null product id.
                        composerImpl.p(false)
                    }
                }
                return Unit
            }
            11 -> {
                // Column widths and positions for a vertical grid.
                val density = o as x1.b_2
                val constraints = (o1 as x1.a_2).a
                // An unbounded maximum width is rejected with IllegalArgumentException, because
                // column sizes cannot be divided out of Int.MAX_VALUE.
                if (x1.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // The padding sides and the column positions are all computed for Ltr.
                val layoutDirection = x1.k.Ltr
                val contentPadding = primary as t0_2
                val startPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection)
                val horizontalPadding =
                    androidx.compose.foundation.layout.a_2.d(contentPadding, layoutDirection) + startPadding
                // The available width is the maximum width minus the start and end padding, each
                // rounded to pixels through density. For example, 1080 − (48 + 48) = 984.
                val availableWidth = x1.a_2.h(constraints) - with(density) { horizontalPadding.dp.roundToPx() }
                val arrangement = tertiary as Arrangement.Horizontal
                // The arrangement's spacing is rounded to pixels so it shares the pixel unit of
                // the available width.
                val spacing = with(density) { arrangement.spacing.roundToPx() }
                // Every column size comes from GridCells.Fixed given the width left after padding and the
                // spacing, so the sizes and the spacing share one unit.
                val sizes = with(secondary as GridCells.Fixed) { density.calculateCrossAxisCellSizes(availableWidth, spacing) }.toIntArray()
                // GridCells.Fixed(3) with a width of 984 and a spacing of 12 gives (984 − 24) / 3
                // = 320 per column, and the arrangement then places the columns at 0, 332 and 664.
                // A leftover pixel goes to the first columns.
                val positions = IntArray(sizes.size)
                with(arrangement) { density.arrange(availableWidth, sizes, layoutDirection, positions) }
                // LazyGridSlots is internal to Compose foundation.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") val slots = androidx.compose.foundation.lazy.grid.LazyGridSlots(sizes, positions)
                // The sizes and positions arrays have the same length, one entry per column.
                return slots
            }
            12 -> {
                // Row heights and positions for a horizontal grid.
                val density = o as x1.b_2
                val constraints = (o1 as x1.a_2).a
                // An unbounded maximum height is rejected the same way as the unbounded width in
                // case 11.
                if (x1.a_2.g(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyHorizontalGrid's height should be bound by parent.")
                }
                val contentPadding = primary as t0_2
                val topPadding = contentPadding.calculateTopPadding().value
                // For example, a top padding of 16 and a bottom padding of 24 give a combined 40, which is
                // rounded to pixels through density before being subtracted from the maximum height.
                val verticalPadding = contentPadding.calculateBottomPadding().value + topPadding
                val availableHeight = x1.a_2.g(constraints) - with(density) { verticalPadding.dp.roundToPx() }
                val arrangement = tertiary as Arrangement.Vertical
                val spacing = with(density) { arrangement.spacing.roundToPx() }
                // GridCells.Fixed(2) with an available height of 600 and a spacing of 8 gives (600
                // − 8) / 2 = 296 per row, placed at 0 and 304.
                val sizes = with(secondary as GridCells.Fixed) { density.calculateCrossAxisCellSizes(availableHeight, spacing) }.toIntArray()
                val positions = IntArray(sizes.size)
                with(arrangement) { density.arrange(availableHeight, sizes, positions) }
                // LazyGridSlots is internal to Compose foundation.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") val slots = androidx.compose.foundation.lazy.grid.LazyGridSlots(sizes, positions)
                return slots
            }
            13 -> return renderVariationSection(o, o1)
            14 -> {
                // Collection link button of a story, titled through the story fragment.
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // Same button as case 9; the title reader comes from the primary
                    // StoryFragment's r().
                    val title = (primary as StoryFragment).r().findButtonTitle(secondary as ProductState)
                    val text = title ?: ""
                    val defaultCollectionLinkButton = (tertiary as StoryTheme).defaultCollectionLinkButton
                    app.ui.compose.UiHelpers.StyledTextField(
                        null, null, 0, 0, text,
                        defaultCollectionLinkButton?.copy(padding = Padding(12, 24, 12, 24)),
                        null, null, null, null, false, 0, null, false, null, composer, 262144, 6, 31695
                    )
                }
                return Unit
            }
            15 -> return renderProductStories(o, o1)
            16 -> return renderSheet(o, o1)
            17 -> return onScrollDrag(o, o1)
            18 -> return onCategorySelected(o, o1)
            19 -> return renderComposeView(o, o1)
            20 -> return renderOptionalContent(o, o1)
            21 -> return renderProvidedContent(o, o1)
            22 -> return renderContentColumn(o, o1)
            23 -> return renderBorderedBox(o, o1)
            24 -> return renderAccountNavigationBar(o, o1)
            25 -> return renderOrdersScreen(o, o1)
            26 -> return renderProductListNavigationBar(o, o1)
            else -> {
                // Text resolved from a key, a fallback and format arguments.
                val composer = o as p0.m_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // The format arguments are copied with Arrays.copyOf, so the callee gets its
                    // own array of the same length and the captured array is not shared.
                    @Suppress("UNCHECKED_CAST")
                    val formatArgs = Arrays.copyOf(tertiary as Array<Any?>, tertiary.size)
                    // primary and secondary must both be String, since both are cast before the
                    // arguments are passed.
                    w1.a_2.c(primary as String, secondary as String, composer, formatArgs)
                }
                return Unit
            }
        }
    }
}

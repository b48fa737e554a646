/*
 * Builds the story looks screen as a two-argument lambda whose branch picks what is drawn. Any
 * branch other than 0 wraps a new branch-0 instance in VennTheme, using the fragment's vennConfig
 * and resourceProvider. Branch 0 reads the story theme for VennStyles.Hypatia, keeps a remembered
 * paused flag and reads storyViewModel.recommendationsState. When that state is
 * ReadyRecommendations, it lays out a product pager, a thumbnail row, an image progress column, a
 * look label and an optional product overlay; otherwise it shows a loading box. The owning
 * fragment supplies the config, view models, analytics and router, and the same composer object is
 * passed to every call.
 */
package app.occasions

import J0.U_2
import P0.C_2
import R.B_2
import R.F_2
import R.o_2
import R.u_2
import androidx.lifecycle.viewModelScope
import app.config2.InfoConfigRepository
import app.blog2.ItemRenderLambda
import app.story.StoryOverlay
import app.ui.DispatchingLambda
import app.theme.VennTheme
import app.ui.VennCompose
import app.ui.compose.UiHelpers
import ui.compose.helpers.ComposeUiHelper
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.story.StoryTheme
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import p0.P_2
import p0.Y_2
import pk.J_2

/**
 * Story looks screen content. Branch 0 draws the story pager (or a loading indicator),
 * any other branch wraps branch 0 in the app theme.
 */
class StoryLooksLambda(val owner: OccasionsFragment, val branch: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * p1 must be a p0.m_2 and p2 a Number, or the casts throw ClassCastException. Every path
     * returns Unit, so callers get no result beyond what was drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (branch) {
            0 -> {
                val composer = p1 as p0.m_2
                // With p2 = 2, the test gives 2 and 0xb = 2, so if B() also returns true only O()
                // runs and nothing below is rebuilt. With p2 = 3 the test gives 3, so the drawing
                // path is always taken.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // The cast throws if vennConfig is not an InfoConfigRepository. A missing
                    // Hypatia entry gives a null theme, which later hides the overlay and falls
                    // back to the padded "LOOK" label.
                    val theme = (owner.vennConfig as InfoConfigRepository).theme.storyTheme[VennStyles.Hypatia] as StoryTheme?
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(758090190)
                    // Remember pattern: the value from K() is compared with the sentinel p0.l.a.
                    // Only on a match is a new state created and handed to e0. Later passes get
                    // the stored object back, so the paused flag keeps its value between passes.
                    var rememberedPaused = composerImpl.K()
                    val empty = p0.l.a
                    if (rememberedPaused == empty) {
                        // The flag starts as false, so the story begins unpaused.
                        rememberedPaused = p0.d_2.S(false, P_2.f)
                        composerImpl.e0(rememberedPaused)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val pausedState = rememberedPaused as Y_2<Boolean>
                    composerImpl.p(false)
                    // StoryPauseEffect is given the current paused value and the state itself, so
                    // the effect can both react to and change the flag.
                    p0.d_2.i(pausedState.value, StoryPauseEffect(owner, pausedState, null), composerImpl)
                    // The state's value is read once per pass, so the rest of this pass sees a
                    // single snapshot of the recommendations state.
                    val uiState = p0.d_2.y(owner.storyViewModel.recommendationsState, composerImpl).value
                    val isLoaded = uiState is ReadyRecommendations
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val topStart = C0.b_2.a
                    val modifier = C0.n_2.a
                    // Any state other than ReadyRecommendations shows the loading box instead.
                    if (isLoaded) {
                        composerImpl.U(2026744673)
                        // Because uiState is a val already checked by the is test, this safe cast
                        // cannot yield null here.
                        val loaded = uiState as? ReadyRecommendations
                        if (loaded != null) {
                            val products = loaded.products
                            // The pager is sized to the product count, so its index always
                            // addresses products.
                            val pagerState = VennCompose.rememberProductPagerState(composerImpl, products.size)
                            composerImpl.U(-942494105)
                            // Same remember pattern as the paused flag: the list is created only
                            // when K() returns the sentinel.
                            var rememberedPagers = composerImpl.K()
                            if (rememberedPagers == empty) {
                                rememberedPagers = ArrayList<X6.y_2>()
                                composerImpl.e0(rememberedPagers)
                            }
                            // One image pager per product, created on first composition
                            @Suppress("UNCHECKED_CAST")
                            val imagePagers = rememberedPagers as MutableList<X6.y_2>
                            composerImpl.p(false)
                            // The list is filled only while it is empty. It therefore holds one
                            // entry per product of the first list it was built from, and later
                            // passes reuse it unchanged.
                            if (imagePagers.isEmpty()) {
                                for (productState in products) {
                                    // A null product or null image list counts as zero images.
                                    val size = productState.product?.images?.size ?: 0
                                    // The other pager parameters at their defaults (the decompiled call passed them as a mask).
                                    imagePagers.add(X6.y_2(size))
                                }
                            }
                            composerImpl.U(758147643)
                            // With no products, nothing below is drawn at all: no pager, labels or
                            // overlay.
                            if (products.isNotEmpty()) {
                                // The product at the index reported by pagerState.l() drives the
                                // recommendation load and the overlay image.
                                val state = products[pagerState.l()]
                                val viewModel = owner.storyViewModel
                                // Load recommendations for the shown product only once
                                if (!viewModel.recommendationsMap.containsKey(state.id)) {
                                    // The empty list is stored before the coroutine is launched.
                                    // Without it, every later pass would find no key and start
                                    // another load for the same product while the first is still
                                    // running.
                                    viewModel.recommendationsMap[state.id] = emptyList()
                                    val loadTask: suspend CoroutineScope.() -> Unit = { RecommendationsLoadCoroutine(viewModel, state).invoke() }
                                    J_2.B(viewModel.viewModelScope, null, null, loadTask, 3)
                                }

                                // Outer box node
                                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                                // Each layout node below follows the same sequence: build the
                                // policy, read P and m(), resolve the modifier, call Y(), then
                                // l(constructor) when O is true or h0() otherwise, then apply the
                                // policy, locals and modifier through Z with the b1.j_2 setters.
                                val boxPolicy = u_2.e(topStart, false)
                                val boxHash = composerImpl.P
                                val boxLocals = composerImpl.m()
                                val boxModifier = C0.a_2.d(fillMaxSize, composerImpl)
                                val constructor = b1.j_2.b
                                composerImpl.Y()
                                if (composerImpl.O) {
                                    composerImpl.l(constructor)
                                } else {
                                    composerImpl.h0()
                                }
                                val setMeasurePolicy = b1.j_2.g
                                p0.d_2.Z(boxPolicy, setMeasurePolicy, composerImpl)
                                val setLocals = b1.j_2.f
                                p0.d_2.Z(boxLocals, setLocals, composerImpl)
                                val setHash = b1.j_2.i
                                // The hash setter runs only when O is true or when K() differs
                                // from the value read from P before the node began.
                                if (composerImpl.O || composerImpl.K() != boxHash) {
                                    C_2.u(boxHash, composerImpl, boxHash, setHash)
                                }
                                val setModifier = b1.j_2.d
                                p0.d_2.Z(boxModifier, setModifier, composerImpl)
                                // The pager content is built from the same remembered imagePagers
                                // and pausedState, so each page and the progress column below read
                                // the same per-product pager objects.
                                V8.d_2.j(pagerState, null, false, 0f, false, null, null, null,
                                        // Each product page is ItemRenderLambda kind 7 (its image pager), the same slots.
                                        x0.b_2.c(433282925, ItemRenderLambda(imagePagers, loaded, pausedState, 7), composerImpl),
                                        composerImpl, 100663296, 254)
                                // If K() returns the sentinel, a scope is made from p0.d_2.C over
                                // EmptyCoroutineContext through H1.b_2.n. Either result is cast to
                                // p0.w_2 and its field a is used.
                                val rememberedScope = composerImpl.K()
                                val coroutineScope = (
                                        (if (rememberedScope == empty)
                                            H1.b_2.n(p0.d_2.C(EmptyCoroutineContext, composerImpl), composerImpl)
                                        else rememberedScope) as p0.w_2).a
                                val topCenter = boxScope.b(modifier, C0.b_2.b)
                                // The same 16f spacing is used for the row's top padding, the gap
                                // between thumbnails and the padding of both columns.
                                val spacing = 16f
                                // The thumbnail row receives the pager state and the coroutine
                                // scope, so its variant-12 content can act on the pager.
                                T5.i_2.e(androidx.compose.foundation.layout.a_2.n(topCenter, 0f, spacing, 0f, 0f, 13),
                                        null, null, false, o_2.g(spacing), null, null, false,
                                        // The thumbnail row is DispatchingLambda variant 12, the same slots.
                                        DispatchingLambda(loaded, pagerState, theme, coroutineScope, 12),
                                        composerImpl, 24576, 238)

                                // Image progress column
                                val progressModifier = androidx.compose.foundation.layout.c_2.e(
                                        androidx.compose.foundation.layout.a_2.j(boxScope.b(modifier, C0.b_2.f), spacing), 200f)
                                val columnArrangement = o_2.c
                                val columnAlignment = C0.b_2.m
                                val progressPolicy = B_2.a(columnArrangement, columnAlignment, composerImpl, 0)
                                val progressHash = composerImpl.P
                                val progressLocals = composerImpl.m()
                                val progressMaterialized = C0.a_2.d(progressModifier, composerImpl)
                                composerImpl.Y()
                                if (composerImpl.O) {
                                    composerImpl.l(constructor)
                                } else {
                                    composerImpl.h0()
                                }
                                p0.d_2.Z(progressPolicy, setMeasurePolicy, composerImpl)
                                p0.d_2.Z(progressLocals, setLocals, composerImpl)
                                if (composerImpl.O || composerImpl.K() != progressHash) {
                                    C_2.u(progressHash, composerImpl, progressHash, setHash)
                                }
                                p0.d_2.Z(progressMaterialized, setModifier, composerImpl)
                                val columnScope = F_2.a
                                composerImpl.U(-820860042)
                                // Example: if k() is 3 and l() is 1, indices 0, 1 and 2 each draw
                                // a bar, and only index 1 uses J0.v_2.b while the others use
                                // J0.v_2.d. Both branches pair their own U call with p(false), and
                                // continue skips the second branch.
                                for (index in 0 until imagePagers[pagerState.l()].k()) {
                                    val currentImage = imagePagers[pagerState.l()].l()
                                    val shape = U_2.a_4
                                    if (index == currentImage) {
                                        composerImpl.U(-1104016970)
                                        u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.q(
                                                columnScope.a(modifier, 1f, true), 2f), J0.v_2.b, shape), composerImpl, 0)
                                        composerImpl.p(false)
                                        continue
                                    }
                                    composerImpl.U(-1103529774)
                                    u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.q(
                                            columnScope.a(modifier, 1f, true), 2f), J0.v_2.d, shape), composerImpl, 0)
                                    composerImpl.p(false)
                                }
                                // Closes the group opened at U(-820860042), then the column node.
                                composerImpl.p(false)
                                composerImpl.p(true)

                                // Label column
                                val labelsModifier = androidx.compose.foundation.layout.a_2.j(boxScope.b(modifier, C0.b_2.g), spacing)
                                val labelsPolicy = B_2.a(o_2.c, columnAlignment, composerImpl, 0)
                                val labelsHash = composerImpl.P
                                val labelsLocals = composerImpl.m()
                                val labelsMaterialized = C0.a_2.d(labelsModifier, composerImpl)
                                val labelsConstructor = b1.j_2.b
                                composerImpl.Y()
                                if (composerImpl.O) {
                                    composerImpl.l(labelsConstructor)
                                } else {
                                    composerImpl.h0()
                                }
                                p0.d_2.Z(labelsPolicy, b1.j_2.g, composerImpl)
                                p0.d_2.Z(labelsLocals, b1.j_2.f, composerImpl)
                                val setLabelsHash = b1.j_2.i
                                if (composerImpl.O || composerImpl.K() != labelsHash) {
                                    C_2.u(labelsHash, composerImpl, labelsHash, setLabelsHash)
                                }
                                p0.d_2.Z(labelsMaterialized, b1.j_2.d, composerImpl)
                                // This is true only when theme, progress and options are all
                                // present and the flag is true; any null in the chain selects the
                                // padded "LOOK" label.
                                val showProgressLabel = theme?.progress?.options?.showProgressLabel == true
                                if (!showProgressLabel) {
                                    composerImpl.U(324758599)
                                    // The padding gives two digits: l() = 0 gives "LOOK 01", l() =
                                    // 11 gives "LOOK 12", and l() = 99 gives "LOOK 100" with no
                                    // cut.
                                    UiHelpers.StyledTextField(null, null, 0, 0,
                                            "LOOK " + (imagePagers[pagerState.l()].l() + 1).toString().padStart(2, '0'),
                                            theme?.title, null, null, null, null, false,
                                            0, null, false, null, composerImpl, 262144, 6, 31695)
                                    composerImpl.p(false)
                                } else {
                                    composerImpl.U(325514038)
                                    val lookNumber = imagePagers[pagerState.l()].l() + 1
                                    // With no options set, l() = 2 and k() = 5 produce "3 / 5".
                                    val progressSeparator = theme?.progress?.options?.progressSeparator ?: " / "
                                    UiHelpers.StyledTextField(null, null, 0, 0,
                                            "$lookNumber$progressSeparator${imagePagers[pagerState.l()].k()}",
                                            theme?.title, null, null, null, null, false, 0, null, false, null,
                                            composerImpl, 262144, 6, 31695)
                                    composerImpl.p(false)
                                }
                                // This second text field always renders an empty string with the
                                // title style, whichever label branch ran.
                                UiHelpers.StyledTextField(null, null, 0, 0, "", theme?.title, null, null,
                                        null, null, false, 0, null, false, null, composerImpl, 286720, 6, 31695)
                                composerImpl.p(true)

                                // Product overlay
                                composerImpl.U(356611650)
                                // The overlay is drawn only when a story theme exists. The
                                // surrounding U and p(false) calls run either way.
                                if (theme != null) {
                                    val overlayModifier = androidx.compose.foundation.layout.c_2.g(boxScope.b(modifier, C0.b_2.i), 0f,
                                            400f, 1)
                                    val productId = products[pagerState.l()].id
                                    // Recommendations come from the loaded state's map, not from
                                    // the view model's map, indexed by the current image. A
                                    // missing product key or an out-of-range image index both give
                                    // an empty list.
                                    val recommendations = loaded.recommendationsMap[productId]
                                            ?.getOrNull(imagePagers[pagerState.l()].l())
                                            ?: emptyList()
                                    // The image is taken from the product chosen at the start of
                                    // this branch, and it is null when the index is past the end
                                    // of the image list.
                                    val image = state.product?.images?.getOrNull(imagePagers[pagerState.l()].l())
                                    val vennConfig = owner.vennConfig
                                    val typefaces = owner.typefaces
                                    val analytics = owner.analytics
                                    val router = owner.router
                                    val sharedViewModel = owner.occasionsViewModel
                                    // The wishlist and quantity callbacks are both bound to
                                    // storyViewModel.
                                    val wishlistViewModel = owner.storyViewModel
                                    val quantityViewModel = owner.storyViewModel
                                    // Guess: the overlay read plainly (app.story.StoryOverlay); its fuller first-commit form,
                                    // ScreenSupportUnused.storyProductsOverlay, calls names that exist nowhere.
                                    StoryOverlay.ProductOverlay(overlayModifier, recommendations, vennConfig, typefaces, image,
                                            analytics, theme, pausedState, state, sharedViewModel, router,
                                            wishlistViewModel::onAddToWishlistClicked,
                                            ProductClickLambda(owner, 0), ProductClickLambda(owner, 1),
                                            quantityViewModel::onQuantityUpdated, composerImpl, 1222939200, 8)
                                }
                                composerImpl.p(false)
                                composerImpl.p(true)
                            }
                            composerImpl.p(false)
                        }
                        composerImpl.p(false)
                    } else {
                        // Loading box: this path is shown for every state that is not
                        // ReadyRecommendations.
                        composerImpl.U(2038653292)
                        // Loading box
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        val boxPolicy = u_2.e(topStart, false)
                        val boxHash = composerImpl.P
                        val boxLocals = composerImpl.m()
                        val boxModifier = C0.a_2.d(fillMaxSize, composerImpl)
                        val constructor = b1.j_2.b
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.h0()
                        }
                        p0.d_2.Z(boxPolicy, b1.j_2.g, composerImpl)
                        p0.d_2.Z(boxLocals, b1.j_2.f, composerImpl)
                        val setHash = b1.j_2.i
                        if (composerImpl.O || composerImpl.K() != boxHash) {
                            C_2.u(boxHash, composerImpl, boxHash, setHash)
                        }
                        p0.d_2.Z(boxModifier, b1.j_2.d, composerImpl)
                        val indicatorModifier = boxScope.b(modifier, C0.b_2.e)
                        val vennConfig = owner.vennConfig
                        // This cast throws if vennConfig is not an InfoConfigRepository.
                        ComposeUiHelper.LoadingIndicator(indicatorModifier, (vennConfig as InfoConfigRepository).theme.loadingIndicatorColor.color,
                                composerImpl, 0, 0)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    }
                }
                return Unit
            }
            else -> {
                val composer = p1 as p0.m_2
                // Same p2 and B() test as branch 0.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val vennConfig = owner.vennConfig
                    val resourceProvider = owner.resourceProvider
                    // The content is a fresh branch-0 instance on the same fragment, so the themed
                    // screen and the inner screen share the owner's state.
                    VennTheme(vennConfig, resourceProvider, true,
                            x0.b_2.c(2053399549, StoryLooksLambda(owner, 0), composer), composer, 3528, 0)
                }
                return Unit
            }
        }
    }
}

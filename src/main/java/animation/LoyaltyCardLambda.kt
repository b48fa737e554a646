/*
 * The constructor stores six untyped captures plus a kind, and invoke casts those captures to
 * whatever the chosen kind expects. Kind 0 composes one keyed entry of a content transition, kind
 * 1 a barcode card, kind 2 a clickable reward image, kind 3 a tier title, kind 4 hands data and
 * index callbacks to Xk.b_2.q, kind 5 sizes content from M0_2, and other kinds pad content by
 * insets. Composable kinds read each remembered slot with K(), rebuild and store it with e0 when
 * it holds the sentinel p0.l.a or an input changed, and balance each U(key) with a p(false).
 */
package animation

import H.a
import H.b
import I.a
import I.f
import I.d
import I.p0_2
import C0.E
import M.H0_2
import R.J0_2
import R.l0_2
import R.u0_2
import Z0.e0_2
import Z0.f0
import android.graphics.Bitmap
import barcode.render.BitMatrixRowMapper
import app.border.BorderModifiers
import app.layout.HelpersChangedLambda
import app.product.cell.ConstrainAsLambda2 as RefConstraints
import com.dorravex.android.R
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import app.loyalty.ui.ConstraintLambda
import app.core2.M0_2
import app.core2.i1_2
import app.image2.ImageComposables as Images
import java.util.ArrayList
import java.util.stream.IntStream
import app.loyalty.ReadyState
import rewards.RewardClick
import app.ui7.Interpolator2
import app.ui.compose.UiHelpers
import app.ui.util2.AppHelpers
import app.ui.support.AppUiUtils
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.lazy.LazyListState
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import kotlinx.coroutines.CoroutineScope

/**
 * Shared two-argument lambda body; [kind] selects which block runs and how the captured values are read.
 */
class LoyaltyCardLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Used for kind 2: the reward goes to fourth, the carousel to fifth and the click callback to
     * sixth, and invoke casts them back from those positions, so this order and the kind 2 branch
     * must stay aligned.
     */
    constructor(
        trigger: p0.Y_2<*>,
        scope: D1.h_2,
        helpersChanged: HelpersChangedLambda,
        reward: LoyaltyReward,
        carousel: VLoyaltyRewardsCarousel,
        onRewardClick: Wi.m_2,
    ) : this(trigger, scope, helpersChanged, reward, carousel, onRewardClick as kotlin.jvm.internal.Lambda<*>, 2)

    /**
     * Used for kind 3; the Int argument is not stored, and title, summary and customer land in
     * fourth, fifth and sixth, where summary may be null.
     */
    constructor(
        trigger: p0.Y_2<*>,
        scope: D1.h_2,
        ignored: Int,
        helpersChanged: HelpersChangedLambda,
        title: VLoyaltyTierTitle,
        summary: LoyaltyTierSummary?,
        customer: Customer,
    ) : this(trigger, scope, helpersChanged, title, summary, customer, 3)

    /**
     * Each branch returns Unit; a capture of the wrong type for the chosen kind fails with
     * ClassCastException at its cast inside this method, not earlier at construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.kind) {
            0 -> {
                val composer = p1 as p0.m_2
                // The body is skipped through O() only when the low two bits of p2 equal 2 and B()
                // is true; p2 = 6 qualifies since 6 and 3 is 2, while p2 = 1 always runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val composerImpl = composer as p0.p_2
                    // The transform is built once, on the pass where the slot still holds the
                    // sentinel, and reused on every later pass without calling transitionSpec
                    // again.
                    var cachedTransform: Any? = composerImpl.K()
                    val empty = p0.l.a
                    val transitionSpec = third as Function1<Any?, Any?>
                    val scope = fourth as H.p_2
                    if (cachedTransform === empty) {
                        cachedTransform = transitionSpec.invoke(scope) as ContentTransform
                        composerImpl.e0(cachedTransform)
                    }
                    val contentTransform = cachedTransform as ContentTransform
                    val transition = first as p0_2
                    val targetState: Any? = transition.f().a()
                    val stateKey = second
                    // Whether this entry is the transition's target is handed to g, and its result
                    // joins the sentinel check in deciding whether the exit below is rebuilt, so
                    // an entry that gains or loses the target gets a fresh exit.
                    val targetChanged = composerImpl.g(targetState == stateKey)
                    var cachedExit: Any? = composerImpl.K()
                    if (targetChanged || cachedExit === empty) {
                        // The entry for the current target never exits; others use the spec's exit transition.
                        cachedExit = if (transition.f().a() == stateKey) H.M_2.a else (transitionSpec.invoke(scope) as ContentTransform).b
                        composerImpl.e0(cachedExit)
                    }
                    val exit = cachedExit as H.M_2
                    var cachedElement: Any? = composerImpl.K()
                    // Transition keeps its target-state holder private: the stub reads it as a State.
                    val currentState: androidx.compose.runtime.State<Any?> = transition.d
                    if (cachedElement === empty) {
                        // The element is created once from whether stateKey matches the current
                        // state value; later passes reuse the same object.
                        cachedElement = H.l(stateKey == currentState.value)
                        composerImpl.e0(cachedElement)
                    }
                    val element = cachedElement as H.l
                    val enter = contentTransform.a
                    val modifier = C0.n_2.a
                    // The layout callback from Ee.u_2 is rebuilt whenever h reports the transform
                    // as changed or the slot is empty, then applied to the plain modifier before
                    // the element is added.
                    val transformChanged = composerImpl.h(contentTransform)
                    var cachedPlaced: Any? = composerImpl.K()
                    if (transformChanged || cachedPlaced === empty) {
                        cachedPlaced = Ee.u_2(contentTransform, 1)
                        composerImpl.e0(cachedPlaced)
                    }
                    val placedModifier = androidx.compose.ui.layout.a_2.b(modifier, cachedPlaced as Wi.l)
                    // Because the element is cached, its flag is reassigned on every pass: with
                    // stateKey A and current value B it is set to false even if it started true.
                    element.a.value = stateKey == currentState.value
                    val contentModifier = placedModifier.E(element)
                    val keyChanged = composerImpl.h(stateKey)
                    var cachedFilter: Any? = composerImpl.K()
                    // The visibility filter depends only on stateKey, so it is rebuilt when the
                    // key changes; the dispose callback below depends only on exit.
                    if (keyChanged || cachedFilter === empty) {
                        cachedFilter = A0.a_2(stateKey, 1)
                        composerImpl.e0(cachedFilter)
                    }
                    val visibleFilter = cachedFilter as Function1<*, *>
                    val exitChanged = composerImpl.f(exit)
                    var cachedDispose: Any? = composerImpl.K()
                    if (exitChanged || cachedDispose === empty) {
                        cachedDispose = app.compose.lambdas.LambdaDispatch(exit, 2)
                        composerImpl.e0(cachedDispose)
                    }
                    val shouldDispose = cachedDispose as Function2<*, *, *>
                    val stateHolder = this.fifth as A0.x<*>
                    val content = this.sixth as x0.a_2
                    // The content lambda wraps the holder, stateKey, scope and content under a
                    // fixed key, so each entry renders with its own key.
                    androidx.compose.animation.a_2.a(
                        transition, visibleFilter, contentModifier, enter, exit, shouldDispose,
                        x0.b_2.c(-616195562, Ge.S_2(stateHolder, stateKey, scope, content, 1), composerImpl),
                        composerImpl, 12582912
                    )
                }
            }
            1 -> {
                val composer = p1 as p0.m_2
                // Kinds 1 to 3 mask p2 with 0xb instead of 3: p2 = 2 can skip, but p2 = 10 gives
                // 10 and 11 = 10, so the body runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    (first as p0.Y_2<Any?>).value = Unit
                    val scope = second as D1.h_2
                    // scope.b is captured before k() and compared after the children are placed;
                    // if it differs, third is passed to p0.d_2.j with the composer.
                    val helpersHashCode = scope.b
                    scope.k()
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(1380313197)
                    // Refs are handed out by h() in call order, so reordering these six lines
                    // changes which element receives which constraints.
                    val refs = scope.i().b as D1.h_2
                    val pointsTitleRef = refs.h()
                    val pointsValueRef = refs.h()
                    val idTitleRef = refs.h()
                    val idValueRef = refs.h()
                    val barcodeRef = refs.h()
                    val backgroundRef = refs.h()
                    val modifier = C0.n_2.a
                    // Guess: the background is linked on all four sides to the card (the loyalty module's full constraints).
                    val backgroundModifier = D1.h_2.b(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), backgroundRef, ConstraintLambda.FullConstraints
                    )
                    val card = fourth as VLoyaltyBarcodeCard
                    // A card without a background image still renders RemoteImage, with the url
                    // passed as an empty string and a null image.
                    val url = card.backgroundImage?.url ?: ""
                    Images.RemoteImage(backgroundModifier, url, card.backgroundImage, false, null, false, null, null, composerImpl, 512, 248)
                    // Size drives the barcode bitmap: size 100 gives width 200 and height 50, size
                    // 75 gives 150 and 37 after truncation, and a null size falls back to 200 by
                    // 200.
                    val size = this.fifth as Int?
                    val width = if (size != null) (size * 2.0f).toInt() else 200
                    val height = if (size != null) (size * 0.5f).toInt() else 200
                    val state = this.sixth as ReadyState
                    val qrContent = state.data.qrContent
                    val bitmap: Bitmap?
                    if (qrContent != null) {
                        val writer = Pa.a_2(6)
                        bitmap = try {
                            // The content is trimmed before encoding as CODE_128, and MARGIN 0
                            // asks the writer for no extra quiet zone around the bars.
                            val matrix: Ya.b_2 = writer.m(qrContent.trim(), BarcodeFormat.CODE_128, width, height, mapOf(EncodeHintType.MARGIN to 0))
                            // Each row index from 0 until height goes through BitMatrixRowMapper,
                            // and the resulting ints are joined in row order into the colour array
                            // that createBitmap reads.
                            Bitmap.createBitmap(
                                IntStream.range(0, height).flatMap(BitMatrixRowMapper(width, matrix)).toArray(),
                                width, height, Bitmap.Config.ARGB_8888
                            )
                        } catch (e: WriterException) {
                            e.printStackTrace()
                            // Fall back to an empty bitmap of the same size.
                            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        }
                    } else {
                        // Without qrContent there is no bitmap, and the barcode block below is
                        // skipped while the text fields still render.
                        bitmap = null
                    }

                    composerImpl.U(2122759926)
                    val empty = p0.l.a
                    // The group opened by U(1629148441) closes at the first p(false) below, so
                    // that group exists only in passes that have a bitmap.
                    if (bitmap != null) {
                        composerImpl.U(1629148441)
                        val pointsValueChanged = composerImpl.f(pointsValueRef)
                        var cachedBarcode: Any? = composerImpl.K()
                        if (pointsValueChanged || cachedBarcode === empty) {
                            // Each constraint lambda is remembered against the ref it points at:
                            // the barcode against the points value, the points title and ID title
                            // against the background, and each value against its own title.
                            cachedBarcode = RefConstraints(pointsValueRef, 8)
                            composerImpl.e0(cachedBarcode)
                        }
                        val barcodeConstraints = cachedBarcode as Function1<*, *>
                        composerImpl.p(false)
                        // The barcode modifier places it by barcodeRef, takes the bitmap's width
                        // and height as floats, adds padding, applies c_2.b with 1.0f, and then
                        // applies card.border.
                        val barcodeModifier = BorderModifiers.applyBorder(
                            androidx.compose.foundation.layout.c_2.b(
                                Interpolator2.applyPadding(
                                    androidx.compose.foundation.layout.c_2.e(
                                        androidx.compose.foundation.layout.c_2.q(
                                            D1.h_2.b(modifier, barcodeRef, barcodeConstraints), width.toFloat()
                                        ),
                                        height.toFloat()
                                    ),
                                    Padding(0, 16, 0, 16)
                                ),
                                1.0f
                            ),
                            card.border
                        )
                        val border = card.border
                        // The clip's corner radius comes from card.border, or 0 when the card has
                        // no border.
                        val clipped = V8.d_2.F(barcodeModifier, Z.i_2.b(if (border != null) border.cornerRadius.toFloat() else 0f))
                        val border1 = card.border
                        // The background colour is border1?.color, so a card without a border
                        // passes null as the colour.
                        Images.BitmapImage(
                            AppHelpers.background(clipped, border1?.color, J0.U_2.a_4), bitmap,
                            false, null, composerImpl, 64
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.U(2122784217)
                    val backgroundChanged = composerImpl.f(backgroundRef)
                    var cachedPointsTitle: Any? = composerImpl.K()
                    if (backgroundChanged || cachedPointsTitle === empty) {
                        cachedPointsTitle = RefConstraints(backgroundRef, 9)
                        composerImpl.e0(cachedPointsTitle)
                    }
                    val pointsTitleConstraints = cachedPointsTitle as Function1<*, *>
                    composerImpl.p(false)
                    val pointsTitleModifier = Interpolator2.applyPadding(
                        D1.h_2.b(modifier, pointsTitleRef, pointsTitleConstraints), Padding(16, 0, 0, 16)
                    )
                    // A missing pointsTitleLabel keeps the default caption, while null is passed
                    // as the style argument.
                    val pointsTitle = card.pointsTitleLabel?.text ?: "Current Points"
                    UiHelpers.StyledTextField(pointsTitleModifier, null, 0, 0, pointsTitle, card.pointsTitleLabel, null, null, null, null, false, 0,
                        null, false, null, composerImpl, 262144, 0, 32718)
                    composerImpl.U(2122796478)
                    val pointsTitleChanged = composerImpl.f(pointsTitleRef)
                    var cachedPointsValue: Any? = composerImpl.K()
                    if (pointsTitleChanged || cachedPointsValue === empty) {
                        cachedPointsValue = RefConstraints(pointsTitleRef, 10)
                        composerImpl.e0(cachedPointsValue)
                    }
                    val pointsValueConstraints = cachedPointsValue as Function1<*, *>
                    composerImpl.p(false)
                    val pointsValueModifier = Interpolator2.applyPadding(
                        D1.h_2.b(modifier, pointsValueRef, pointsValueConstraints), Padding(0, 0, 0, 16)
                    )
                    val summary = state.data
                    // With a label, its text goes through fillPlaceholders with currentPoints;
                    // without one, the number itself is shown, for example 250 becomes "250".
                    val pointsValue = card.pointsValueLabel?.text?.let { AppUiUtils.fillPlaceholders(it, summary.currentPoints) }
                        ?: summary.currentPoints.toString()
                    UiHelpers.StyledTextField(pointsValueModifier, null, 0, 0, pointsValue, card.pointsValueLabel, null, null, null, null, false, 0, null,
                        false, null, composerImpl, 262144, 0, 32718)
                    composerImpl.U(2122811159)
                    val backgroundChanged2 = composerImpl.f(backgroundRef)
                    var cachedIdTitle: Any? = composerImpl.K()
                    if (backgroundChanged2 || cachedIdTitle === empty) {
                        cachedIdTitle = RefConstraints(backgroundRef, 11)
                        composerImpl.e0(cachedIdTitle)
                    }
                    val idTitleConstraints = cachedIdTitle as Function1<*, *>
                    composerImpl.p(false)
                    val idTitleModifier = Interpolator2.applyPadding(
                        D1.h_2.b(modifier, idTitleRef, idTitleConstraints), Padding(16, 16, 0, 0)
                    )
                    val idTitle = card.idTitleLabel?.text ?: "Loyalty ID"
                    UiHelpers.StyledTextField(idTitleModifier, null, 0, 0, idTitle, card.idTitleLabel, null, null, null, null, false, 0, null,
                        false, null, composerImpl, 262144, 0, 32718)
                    composerImpl.U(2122823864)
                    val idTitleChanged = composerImpl.f(idTitleRef)
                    var cachedIdValue: Any? = composerImpl.K()
                    if (idTitleChanged || cachedIdValue === empty) {
                        cachedIdValue = RefConstraints(idTitleRef, 12)
                        composerImpl.e0(cachedIdValue)
                    }
                    val idValueConstraints = cachedIdValue as Function1<*, *>
                    composerImpl.p(false)
                    val idValueModifier = Interpolator2.applyPadding(
                        D1.h_2.b(modifier, idValueRef, idValueConstraints), Padding(0, 16, 0, 0)
                    )
                    // The ID value uses qrContent the same way, falling back to an empty string
                    // when qrContent is null, so the field still composes.
                    val idValue = card.idValueLabel?.text?.let { AppUiUtils.fillPlaceholders(it, summary.qrContent ?: "") }
                        ?: summary.qrContent ?: ""
                    UiHelpers.StyledTextField(idValueModifier, null, 0, 0, idValue, card.idValueLabel, null, null, null, null, false, 0, null,
                        false, null, composerImpl, 262144, 0, 32718)
                    // This p(false) closes the group opened by U(1380313197) near the top of this
                    // branch.
                    composerImpl.p(false)
                    if (scope.b != helpersHashCode) {
                        p0.d_2.j(third as HelpersChangedLambda, composerImpl)
                    }
                }
            }
            2 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    (first as p0.Y_2<Any?>).value = Unit
                    val scope = second as D1.h_2
                    val helpersHashCode = scope.b
                    scope.k()
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(1291961656)
                    val imageRef = (scope.i().b as D1.h_2).h()
                    // Guess: the card's only image is centred on all four sides (the loyalty module's centre constraints).
                    val imageModifier = Interpolator2.applyPadding(
                        D1.h_2.b(C0.n_2.a, imageRef, ConstraintLambda.CenterConstraints), Padding(0, 0, 0, 8)
                    )
                    // The callback arrives as a Lambda and is cast back to Wi.m_2 for RewardClick,
                    // the type that the kind 2 constructor accepted.
                    val onRewardClick = this.sixth as kotlin.jvm.internal.Lambda<*>
                    val reward = fourth as LoyaltyReward
                    // Clicks on the padded image go to a RewardClick built from this reward and
                    // the stored callback.
                    val clickable = androidx.compose.foundation.a_2.e(imageModifier, false, null, RewardClick(reward, onRewardClick as Wi.m_2), 7)
                    val image = reward.image
                    // A reward without an image passes an empty url, and the size comes from the
                    // carousel in fifth rather than from the reward.
                    Images.RemoteImage(clickable, image ?: "", (this.fifth as VLoyaltyRewardsCarousel).imageSize,
                        false, null, false, null, null, composerImpl, 512, 248)
                    composerImpl.p(false)
                    if (scope.b != helpersHashCode) {
                        p0.d_2.j(third as HelpersChangedLambda, composerImpl)
                    }
                }
            }
            3 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    (first as p0.Y_2<Any?>).value = Unit
                    val scope = second as D1.h_2
                    val helpersHashCode = scope.b
                    scope.k()
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(-618941478)
                    val refs = scope.i().b as D1.h_2
                    val tierLabelRef = refs.h()
                    val welcomeRef = refs.h()
                    val tierValueRef = refs.h()
                    val modifier = C0.n_2.a
                    // Guess: tier label top start, tier value top end (wrapped), welcome bottom start (the loyalty module's blocks).
                    val tierLabelModifier = D1.h_2.b(modifier, tierLabelRef, ConstraintLambda.TopStartConstraints)
                    val title = fourth as VLoyaltyTierTitle
                    val tierText = title.tierLabel?.text
                    // When tierLabel has text, that text is used as is; otherwise
                    // loyalty_tier_label is formatted with summary's tierIndex, or with 0 when
                    // summary is null.
                    composerImpl.U(-851239955)
                    val summary = this.fifth as LoyaltyTierSummary?
                    val tierLabel = tierText
                        ?: q4.r.j0(R.string.loyalty_tier_label, arrayOf<Any?>(summary?.tierIndex ?: 0), composerImpl)
                    composerImpl.p(false)
                    UiHelpers.StyledTextField(tierLabelModifier, null, 0, 0, tierLabel, title.tierLabel, null, null, null, null, false, 0, null, false,
                        null, composerImpl, 262144, 6, 31694)
                    val tierValueModifier = D1.h_2.b(modifier, tierValueRef, ConstraintLambda.TopEndWrapConstraints)
                    // The order of preference is summary.tierName, then the value label's text,
                    // then an empty string; for example, a null summary with no label text gives
                    // an empty field.
                    val tierValue = summary?.tierName ?: title.tierValueLabel?.text ?: ""
                    UiHelpers.StyledTextField(tierValueModifier, null, 0, 0, tierValue, title.tierValueLabel, null, null, null, null, false, 0, null,
                        false, null, composerImpl, 262144, 6, 31694)
                    // The welcome line formats loyalty_welcome with the customer's firstName taken
                    // from sixth.
                    UiHelpers.StyledTextField(D1.h_2.b(modifier, welcomeRef, ConstraintLambda.BottomStartWrapWidthConstraints), null, 0, 0,
                        q4.r.j0(R.string.loyalty_welcome, arrayOf<Any?>((this.sixth as Customer).firstName), composerImpl),
                        title.welcomeLabel, null, null, null, null, false, 0, null, false, null, composerImpl, 262144,
                        6, 31694)
                    // This closes the group opened by U(-618941478); the U(-851239955) group
                    // around the tier label closed earlier.
                    composerImpl.p(false)
                    if (scope.b != helpersHashCode) {
                        p0.d_2.j(third as HelpersChangedLambda, composerImpl)
                    }
                }
            }
            4 -> {
                // Here p1 is a V0.p_2 rather than a composer, and nothing is composed; the body
                // only gathers values and calls Xk.b_2.q.
                val change = p1 as V0.p_2
                (p2 as Number).toFloat()
                // I0.c_2.f reduces change.c to the single float that is passed on as offsetY.
                val offsetY = I0.c_2.f(change.c)
                val indexState = fourth as p0.V_2
                // The current index is read now, while onIndex and onScroll are callbacks built
                // from indexState and from the coroutine scope with the list state.
                val currentIndex = (indexState as p0.c0_2).g()
                val onIndex = Md.d_2(indexState, 1)
                val coroutineScope = this.fifth as CoroutineScope
                val listState = this.sixth as LazyListState
                val onScroll = Md.f_2(coroutineScope, listState, 1)
                val positions = third as A0.A_2
                // first, second and third are passed as a Ld.g_2, a list and the positions holder,
                // so their types must match what the constructor captured.
                Xk.b_2.q(first as Ld.g_2, this.second as List<*>, positions, offsetY, currentIndex, onIndex, onScroll)
            }
            5 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val sizes = fourth as M0_2
                    // Both dimensions start as pixel ints read through p0.c0_2.g(), and density.f0
                    // converts each one before its value reaches the modifier.
                    val maxHeightPx = (sizes.b as p0.c0_2).g()
                    val density = sizes.a
                    val maxHeight = density.f0(maxHeightPx)
                    // fifth's modifier gets c_2.g with 0.0f and the converted maxHeight, then
                    // c_2.q with the converted sizes.c value.
                    val sizedModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.g(this.fifth as C0.q_2, 0.0f, maxHeight.value, 1),
                        density.f0((sizes.c as p0.c0_2).g()).value
                    )
                    val content = this.sixth as x0.a_2
                    // The sized modifier and content go to i1_2.a together with first, second and
                    // third, and the uncast p1 is passed as the composer.
                    i1_2.a(first as I.Q_2, this.second as p0.Y_2<*>, third as H0_2, sizedModifier, content, composer, 48)
                }
            }
            else -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val insets = first as J0_2
                    val density = this.second as e0_2
                    val insetsPadding = l0_2(insets, density)
                    // A non-empty third list zeroes the top padding, while an empty one keeps the
                    // top value from the insets padding.
                    val top = if ((third as ArrayList<*>).isEmpty()) insetsPadding.c() else 0f
                    // A non-empty bottom list with a known height overrides the inset's bottom padding.
                    val bottom = if (!(fourth as ArrayList<*>).isEmpty() && this.fifth as Int? != null) {
                        density.f0(this.fifth as Int).value
                    } else {
                        insetsPadding.a()
                    }
                    // Start and end come from the same insets padding, resolved for
                    // density.layoutDirection rather than taken as fixed left and right.
                    val start = androidx.compose.foundation.layout.a_2.e(insetsPadding, density.layoutDirection)
                    val end = androidx.compose.foundation.layout.a_2.d(insetsPadding, density.layoutDirection)
                    val contentPadding = u0_2(start, top, end, bottom)
                    (this.sixth as x0.a_2).invoke(contentPadding, composer, 0)
                }
            }
        }
        // Every kind falls through to this single Unit return, including the skipped paths.
        return Unit
    }
}

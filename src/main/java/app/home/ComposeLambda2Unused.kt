package app.home

import app.ui.callbacks.LambdaDispatcher2
import M.H0_2
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import androidx.compose.foundation.layout.FillElement
import app.ui9.CalendarViewModel
import app.category.CategoryConstraintLambda
import app.category.CategoryConstraints
import app.category.cell.CategoryCells
import app.common.ActionLambda
import app.config.MapConfig
import app.image2.ImageComposables
import app.layout.ConstrainLambda
import app.layout.HelpersChangedLambda
import app.loyalty.LoyaltyScreenLambda
import app.loyalty.tiers.TierConstraints
import app.loyalty.transactions.TransactionConstraints
import app.storelocations.StoreLocationsSuccess
import app.storelocations.StoreLocatorViewModel
import app.ui.ImageConstraintLambda
import app.ui.compose.UiHelpers
import app.theme.LocalThemeConfig
import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.api.Category
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.loyalty.TransactionsCellTheme
import com.dorravex.model.vlayout.LoyaltyTier
import app.core2.W1_2
import f0.a1_2
import app.core2.i1_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import p0.k0_2

/** Two-argument lambda whose body is selected by [variant]; the captured values are kept in the five slots. */
class ComposeLambda2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * This selects the branch in invoke. The typed constructors fix it to 0, 3, 8, 9 or 10, and
     * any value without its own branch, 10 included, runs the store-marker branch.
     */
    val variant: Int
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val first: Any?

    constructor(
        value: I.Q_2,
        state: p0.Y_2<Any?>,
        scrollState: H0_2,
        modifier: C0.q_2,
        content: x0.a_2
    ) : super(2) {
        variant = 9
        second = value
        first = state
        third = scrollState
        fourth = modifier
        fifth = content
    }

    /**
     * The caller must put into each slot the type that the chosen variant casts it to. A mismatch
     * surfaces only as a ClassCastException when invoke runs, not here.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) : super(2) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        success: StoreLocationsSuccess,
        viewModel: StoreLocatorViewModel,
        selectedMarker: p0.Y_2<Any?>,
        locationMarkerState: Ja.M_2,
        mapConfig: MapConfig
    ) : super(2) {
        variant = 10
        second = success
        third = viewModel
        first = selectedMarker
        fourth = locationMarkerState
        fifth = mapConfig
    }

    constructor(
        measureState: p0.Y_2<Any?>,
        scope: D1.h_2,
        onHelpersChanged: HelpersChangedLambda,
        tier: LoyaltyTier,
        onTierClick: Function1<LoyaltyTier, Unit>
    ) : super(2) {
        variant = 3
        first = measureState
        second = scope
        third = onHelpersChanged
        fourth = tier
        fifth = onTierClick
    }

    constructor(
        firstState: p0.Y_2<Any?>,
        secondState: p0.Y_2<Any?>,
        thirdState: p0.Y_2<Any?>,
        screenState: HomeScreenState,
        fourthState: p0.Y_2<Any?>
    ) : super(2) {
        variant = 0
        first = firstState
        second = secondState
        third = thirdState
        // fifth takes screenState and fourth takes fourthState, which is the reverse of the
        // parameter order. Variant 0 casts fifth to HomeScreenState and fourth to p0.Y_2, so the
        // two slots must not be swapped.
        fifth = screenState
        fourth = fourthState
    }

    /**
     * The meaning of p1 and p2 depends on variant. Variant 4 returns the resolved value type, and
     * every other variant returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty: p0.P_2 = p0.l.a
        val modifierCompanion: C0.n_2 = C0.n_2.a
        when (variant) {
            0 -> {
                // Scaffold with top bar, floating button and body content
                val composer = p1 as p0.m_2
                if ((0xb and (p2 as Number).toInt()) == 2 && (composer as p0.p_2).B()) {
                    (composer as p0.p_2).O()
                } else {
                    val firstState = first as p0.Y_2<Any?>
                    val secondState = second as p0.Y_2<Any?>
                    val thirdState = third as p0.Y_2<Any?>
                    val screenState = fifth as HomeScreenState
                    val topBar = x0.b_2.c(
                        -18726941, HomeTopBarLambda(firstState, secondState, thirdState, screenState, 0), composer
                    )
                    val floatingButton = x0.b_2.c(-1701229440, HomeFabLambda(screenState, 5), composer)
                    W1_2.a(
                        null, null, topBar, null, null, floatingButton, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                        0L, 0L,
                        x0.b_2.c(
                            1370743754,
                            HomeContentLambda(screenState, fourth as p0.Y_2<Any?>, secondState, thirdState, firstState, 0),
                            composer
                        ),
                        composer, 196992, 12582912, 131035
                    )
                }
                return Unit
            }
            1 -> {
                // Loyalty transaction cell: date, id, points change and total
                val composer = p1 as p0.m_2
                if ((0xb and (p2 as Number).toInt()) == 2 && (composer as p0.p_2).B()) {
                    (composer as p0.p_2).O()
                } else {
                    (first as p0.Y_2<Any?>).value = Unit
                    // scope.b must be captured here, ahead of k(), so the comparison after the
                    // children can see whether it moved.
                    val scope = second as D1.h_2
                    val helpersHash = scope.b
                    scope.k()
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(465722478)
                    val refs = scope.i().b as D1.h_2
                    val dateRef = refs.h()
                    val idRef = refs.h()
                    val totalRef = refs.h()
                    refs.h()
                    val pointsRef = refs.h()
                    val dateModifier = D1.h_2.b(modifierCompanion, dateRef, TransactionConstraints.date)
                    val theme = fourth as TransactionsCellTheme
                    val dateLabel = theme.dateLabel
                    val transactions = fifth as LoyaltyTransactions
                    val date = transactions.date
                    val dateText: String
                    if (date != null) {
                        // Only input matching "yyyy-MM-dd HH:mm:ss" in full parses. Any other
                        // shape throws, and the raw string is shown instead. The month is written
                        // as a full name in the default locale, so the output varies with device
                        // language.
                        dateText = try {
                            val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                            val outputFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy")
                            LocalDate.parse(date, inputFormat).format(outputFormat)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            date
                        }
                    } else {
                        // A null date still emits an empty date text. This keeps dateRef laid out,
                        // because the id constraint is built from it.
                        dateText = ""
                    }
                    UiHelpers.StyledTextField(
                        dateModifier, null, 0, 0, dateText, dateLabel, null, null, null, null, false, 0, null, false,
                        null, composerImpl, 262144, 0, 32718
                    )
                    composerImpl.U(-677699331)
                    val dateChanged = composerImpl.f(dateRef)
                    var idConstraints = composerImpl.K()
                    // The constraint lambda is stored in the composer slot and rebuilt only when
                    // f(dateRef) reports a change or nothing has been stored yet (the slot equals
                    // empty). Otherwise the stored lambda is reused, so the id text stays anchored
                    // to the same reference.
                    if (dateChanged || idConstraints === empty) {
                        idConstraints = ConstrainLambda(dateRef, 5)
                        composerImpl.e0(idConstraints)
                    }
                    composerImpl.p(false)
                    val idModifier = D1.h_2.b(modifierCompanion, idRef, idConstraints as Function1<*, *>)
                    val idLabel = theme.idLabel
                    UiHelpers.StyledTextField(
                        idModifier, null, 0, 0,
                        q4.r.j0(2131953520, arrayOf<Any?>(transactions.transactionId.toString()), composerImpl),
                        idLabel, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718
                    )
                    val pointsLabel: LabelTheme?
                    if (transactions.netPointsChange > 0) {
                        pointsLabel = theme.addPointsLabel
                    } else if (transactions.netPointsChange < 0) {
                        pointsLabel = theme.subtractPointsLabel
                    } else {
                        pointsLabel = theme.neutralPointsLabel
                    }
                    composerImpl.U(-677678664)
                    val idChanged = composerImpl.f(idRef)
                    var pointsConstraints = composerImpl.K()
                    // This uses the same caching rule as the id constraints, keyed on idRef, so
                    // the points text follows the id text.
                    if (idChanged || pointsConstraints === empty) {
                        pointsConstraints = ConstrainLambda(idRef, 6)
                        composerImpl.e0(pointsConstraints)
                    }
                    composerImpl.p(false)
                    val pointsModifier = androidx.compose.foundation.layout.c_2.u(
                        D1.h_2.b(modifierCompanion, pointsRef, pointsConstraints as Function1<*, *>), null, 3
                    )
                    // The points text drops any width from its label theme. When the chosen label
                    // is null, the text is drawn with a null theme.
                    val pointsTheme = pointsLabel?.copy(width = null)
                    UiHelpers.StyledTextField(
                        pointsModifier, null, 0, 0,
                        q4.r.j0(2131953521, arrayOf<Any?>(transactions.netPointsChange), composerImpl), pointsTheme,
                        null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718
                    )
                    composerImpl.U(-677663748)
                    val pointsChanged = composerImpl.f(pointsRef)
                    var totalConstraints = composerImpl.K()
                    // This uses the same caching rule keyed on pointsRef, so the total text
                    // follows the points text.
                    if (pointsChanged || totalConstraints === empty) {
                        totalConstraints = ConstrainLambda(pointsRef, 7)
                        composerImpl.e0(totalConstraints)
                    }
                    composerImpl.p(false)
                    val totalModifier = D1.h_2.b(modifierCompanion, totalRef, totalConstraints as Function1<*, *>)
                    val totalLabel = theme.totalLabel
                    UiHelpers.StyledTextField(
                        totalModifier, null, 0, 0,
                        q4.r.j0(2131953522, arrayOf<Any?>(transactions.points.toString()), composerImpl),
                        totalLabel, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0,
                        32718
                    )
                    composerImpl.p(false)
                    // helpersHash was read before scope.k(). If scope.b differs after the children
                    // were built, the HelpersChangedLambda is run. Reading it after k() would hide
                    // changes made during this pass.
                    if (scope.b != helpersHash) {
                        p0.d_2.j(third as HelpersChangedLambda, composerImpl)
                    }
                }
                return Unit
            }
            2 -> {
                // Pointer event handling for zoom and pan gestures
                val event = p1 as V0.g_2
                val booleanValue = p2 as Boolean
                if (booleanValue) {
                    val currentSize = Z5.l.n(event, true)
                    val previousSize = Z5.l.n(event, false)
                    val zoomChange: Float
                    // The zoom factor is the ratio of the current to the previous size; 200 over
                    // 100 gives 2.0, and 50 over 100 gives 0.5. If either size is 0, the factor is
                    // forced to 1.0 to avoid a division by zero or an infinite factor.
                    if (currentSize == 0.0f || previousSize == 0.0f) {
                        zoomChange = 1.0f
                    } else {
                        zoomChange = currentSize / previousSize
                    }
                    val pan = Z5.l.o(event)
                    // Nothing is forwarded when the factor is exactly 1.0 and the pan equals the
                    // zero offset.
                    if (zoomChange != 1.0f || !I0.c_2.c(pan, 0L)) {
                        val centroid = Z5.l.m(event, true)
                        // This assumes event.a has at least one entry; an empty list throws here
                        // and again when the first change is stored below.
                        val uptime = ((event.a as List<*>)[0] as V0.p_2).b
                        val panOffset = I0.c_2(pan)
                        val zoomValue: Float = zoomChange
                        // The callback in first decides whether this movement is taken. Only then
                        // is the transform launched and a_2.a applied to the event.
                        if ((first as A0.D_2).invoke(panOffset, zoomValue) as Boolean) {
                            val holder = second as Je.m_2
                            val node = holder.b as Jk.B_2
                            // The transform is launched on the node's scope only while node.q is
                            // true.
                            if (node.q) {
                                val coroutineScope = node.z0()
                                val targetNode = holder.b as Jk.B_2
                                pk.J_2.B(
                                    coroutineScope, null, null,
                                    Jk.w_2(targetNode, pan, zoomChange, centroid, uptime, null), 3
                                )
                            }
                            net.engawapg.lib.zoomable.a_2.a(event)
                        }
                    }
                    (third as Ref.BooleanRef).element = true
                }
                // The fourth flag is set once event.a holds more than one entry and is never
                // cleared here.
                if ((event.a as List<*>).size > 1) {
                    (fourth as Ref.BooleanRef).element = true
                }
                val firstChange = (event.a as List<*>)[0]
                @Suppress("UNCHECKED_CAST")
                (fifth as Ref.ObjectRef<Any?>).element = firstChange
                return Unit
            }
            3 -> {
                // Loyalty tier card: image and action button
                val composer = p1 as p0.m_2
                if ((0xb and (p2 as Number).toInt()) == 2 && (composer as p0.p_2).B()) {
                    (composer as p0.p_2).O()
                } else {
                    (first as p0.Y_2<Any?>).value = Unit
                    val scope = second as D1.h_2
                    val helpersHash = scope.b
                    scope.k()
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(1550282006)
                    val refs = scope.i().b as D1.h_2
                    val imageRef = refs.h()
                    val buttonRef = refs.h()
                    val imageModifier = D1.h_2.b(modifierCompanion, imageRef, TierConstraints.image)
                    val measurePolicy = R.u_2.e(C0.b_2.a, false)
                    val compositeKey = composerImpl.P
                    val localMap: k0_2 = composerImpl.m()
                    val materialized = C0.a_2.d(imageModifier, composerImpl)
                    val factory = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
                    p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                    val setCompositeKey = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKey) {
                        P0.C_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                    val tier = fourth as LoyaltyTier
                    // A tier without an image still calls RemoteImage, with an empty URL.
                    val url = tier.image?.url ?: ""
                    ImageComposables.RemoteImage(
                        null, url, tier.image, false, null, false, null, null, composerImpl, 512, 249
                    )
                    composerImpl.p(true)
                    composerImpl.U(188574139)
                    val imageChanged = composerImpl.f(imageRef)
                    var buttonConstraints = composerImpl.K()
                    if (imageChanged || buttonConstraints === empty) {
                        buttonConstraints = ConstrainLambda(imageRef, 17)
                        composerImpl.e0(buttonConstraints)
                    }
                    composerImpl.p(false)
                    val buttonModifier = app.ui7.Interpolator2.applyPadding(
                        D1.h_2.b(modifierCompanion, buttonRef, buttonConstraints as Function1<*, *>),
                        tier.buttonPadding
                    )
                    @Suppress("UNCHECKED_CAST")
                    val onTierClick = fifth as Function1<LoyaltyTier, Unit>
                    val clickableModifier = androidx.compose.foundation.a_2.e(
                        buttonModifier, false, null, LoyaltyScreenLambda(onTierClick, tier), 7
                    )
                    // A tier without a button still emits an empty clickable text.
                    val text = tier.button?.text ?: ""
                    UiHelpers.StyledTextField(
                        clickableModifier, null, 0, 0, text, tier.button, null, null, null, null, false, 0, null,
                        false, null, composerImpl, 262144, 6, 31694
                    )
                    composerImpl.p(false)
                    if (scope.b != helpersHash) {
                        p0.d_2.j(third as HelpersChangedLambda, composerImpl)
                    }
                }
                return Unit
            }
            4 -> {
                // Reads the keyframes of a property values holder from XML
                var valueType = p1 as L.b_2?
                @Suppress("UNCHECKED_CAST")
                val keyframes = p2 as MutableList<Any?>
                val resolver = fifth as I.z_2
                val parser = first as XmlResourceParser
                // This advances once before the loop, so the event the parser stood on when
                // invoked is never examined as a keyframe.
                parser.next()
                var firstKeyframeType: L.b_2? = null
                var resolvedType: L.b_2
                while (true) {
                    val ended = L.a_2.e(parser)
                    // resolvedType is reset to Float on every pass. So a keyframe whose type
                    // cannot be inferred, when no valueType was given, is built as Float rather
                    // than inheriting the previous keyframe's type.
                    resolvedType = L.b_2.Float
                    // The constants are the XmlPullParser event types: 3 is END_TAG and 2 is
                    // START_TAG. The loop stops at the closing propertyValuesHolder tag or when
                    // L.a_2.e reports the end, so nested non-keyframe tags are stepped over.
                    if (ended || parser.eventType == 3 && parser.name == "propertyValuesHolder") {
                        break
                    }
                    if (parser.eventType == 2 && parser.name == "keyframe") {
                        val attrs = L.a_2.f
                        val resources = second as Resources
                        val theme = third as Resources.Theme?
                        val attributeSet = fourth as AttributeSet
                        // Attributes are resolved against the theme when one is present; otherwise
                        // the unthemed resource attributes are used.
                        val array = theme?.obtainStyledAttributes(attributeSet, attrs, 0, 0)
                            ?: resources.obtainAttributes(attributeSet, attrs)
                        val keyframe = try {
                            if (valueType == null) {
                                val inferredType = L.a_2.d(array.getInt(2, 4), array.peekValue(0).type)
                                if (inferredType != null) {
                                    resolvedType = inferredType
                                }
                            } else {
                                resolvedType = valueType
                            }
                            L.a_2.b(
                                array, array.getFloat(3, 0.0f), L.a_2.a(array, resources, theme, 1, resolver),
                                resolvedType, 0
                            )
                        } finally {
                            array.recycle()
                        }
                        // Only the first keyframe's resolved type is remembered. Later keyframes
                        // may resolve differently, but they do not change the returned type.
                        if (firstKeyframeType == null) {
                            firstKeyframeType = resolvedType
                        }
                        keyframes.add(keyframe)
                    }
                    parser.next()
                }
                // The return value follows three rules. With at least one keyframe it is the type
                // of the first keyframe. With none and a non-null input it is the input unchanged.
                // With none and a null input it is Float, because the last loop pass reset
                // resolvedType before breaking.
                if (firstKeyframeType == null) {
                    if (valueType == null) {
                        valueType = resolvedType
                    }
                } else {
                    valueType = firstKeyframeType
                }
                return valueType
            }
            5 -> {
                // Content of a single navigation entry
                val composer = p1 as p0.m_2
                if ((0xb and (p2 as Number).toInt()) == 2 && (composer as p0.p_2).B()) {
                    (composer as p0.p_2).O()
                } else {
                    val entry = first as O3.m_2
                    val navigatorState = fourth as P3.n_2
                    val entries = third as A0.x<*>
                    p0.d_2.e(entry, LambdaDispatcher2(entries, entry, navigatorState, 18), composer)
                    val destination = fifth as P3.m_2
                    val content = x0.b_2.b(composer, -497631156, B1.p_2(19, destination, entry))
                    R6.f_2.f(entry, second as z0.f_2, content, composer, 456)
                }
                return Unit
            }
            6 -> {
                // Category list cell: image, name and trailing icon
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    (composer as p0.p_2).O()
                } else {
                    (first as p0.Y_2<Any?>).value = Unit
                    val scope = second as D1.h_2
                    val helpersHash = scope.b
                    scope.k()
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(1148627020)
                    val refs = scope.i().b as D1.h_2
                    val imageRef = refs.h()
                    val labelRef = refs.h()
                    val iconRef = refs.h()
                    val category = fourth as Category
                    val image = category.image
                    composerImpl.U(-1486967237)
                    val theme = fifth as ListCellTheme?
                    if (image != null) {
                        var imageModifier: C0.q_2 = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                        // An empty URL passes 0 to q. A non-empty URL uses the image's own width,
                        // then the theme image's width, and otherwise keeps the full-fraction
                        // modifier.
                        if (image.url.length == 0) {
                            imageModifier = androidx.compose.foundation.layout.c_2.q(imageModifier, 0f)
                        } else {
                            val sizedModifier: C0.q_2?
                            if (image.width != null) {
                                val width = image.width
                                if (width != null) {
                                    // The width is truncated toward zero before use; 48.7 becomes
                                    // 48.0.
                                    sizedModifier = androidx.compose.foundation.layout.c_2.q(
                                        imageModifier, width.toInt().toFloat()
                                    )
                                } else {
                                    sizedModifier = null
                                }
                            } else if (theme != null) {
                                val themeImage = theme.image
                                if (themeImage != null) {
                                    val width = themeImage.width
                                    if (width != null) {
                                        sizedModifier = androidx.compose.foundation.layout.c_2.q(
                                            imageModifier, width.toInt().toFloat()
                                        )
                                    } else {
                                        sizedModifier = null
                                    }
                                } else {
                                    sizedModifier = null
                                }
                            } else {
                                sizedModifier = null
                            }
                            if (sizedModifier != null) {
                                imageModifier = sizedModifier
                            }
                        }
                        val clippedModifier = V8.d_2.F(
                            D1.h_2.b(imageModifier, imageRef, ImageConstraintLambda(image, 11)), Z.i_2.b(4)
                        )
                        val url = image.url
                        val themeImage = theme?.image
                        ImageComposables.ListCellImage(
                            clippedModifier, url, false, Z0.i_2.c, themeImage, composerImpl, 35840, 4
                        )
                    }
                    composerImpl.p(false)
                    val name = category.name
                    // The label keeps its theme but has its border replaced by a default
                    // BorderStyle. A null theme or label gives a null text theme.
                    val labelTheme: LabelTheme? = theme?.label?.copy(border = BorderStyle())
                    UiHelpers.StyledTextField(
                        D1.h_2.b(modifierCompanion, labelRef, CategoryConstraintLambda(category, imageRef, 0)), null,
                        0, 0, name, labelTheme, null, null, null, null, false, 0, null, false, null, composerImpl,
                        262144, 6, 31694
                    )
                    val iconTheme = theme?.icon
                    composerImpl.U(-1486912245)
                    // The trailing icon is drawn only when the theme defines one. Without a colour
                    // it falls back to J0.v_2.c.
                    if (iconTheme != null) {
                        val painter = io.sentry.config.a_2.I(2131231821, composerImpl, 0)
                        val icon = theme?.icon
                        val color = icon?.color
                        val tint: Long
                        if (color != null) {
                            tint = J0.U_2.c(app.util.parseColorOrDefault(-7829368, color))
                        } else {
                            tint = J0.v_2.c
                        }
                        // The icon is mirrored for right-to-left layouts
                        a1_2.a(
                            painter, null,
                            D1.h_2.b(
                                androidx.compose.foundation.layout.c_2.m(
                                    androidx.compose.foundation.layout.a_2.n(
                                        W5.i_2.R(
                                            modifierCompanion,
                                            if (composerImpl.k(c1.k0_2.l) != x1.k.Ltr) 180.0f else 0.0f
                                        ),
                                        0.0f, 0.0f, 16f, 0.0f, 11
                                    ),
                                    18f
                                ),
                                iconRef, CategoryConstraints.icon
                            ),
                            tint, composerImpl, 56, 0
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    if (scope.b != helpersHash) {
                        p0.d_2.j(third as HelpersChangedLambda, composerImpl)
                    }
                }
                return Unit
            }
            7 -> {
                // Category cell laid out in a constraint scope
                val composer = p1 as p0.m_2
                if ((0xb and (p2 as Number).toInt()) == 2 && (composer as p0.p_2).B()) {
                    (composer as p0.p_2).O()
                } else {
                    (first as p0.Y_2<Any?>).value = Unit
                    val scope = second as D1.h_2
                    val helpersHash = scope.b
                    scope.k()
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(1339364095)
                    val refs = scope.i().b as D1.h_2
                    val imageRef = refs.h()
                    val labelRef = refs.h()
                    composerImpl.U(-1342264007)
                    val labelChanged = composerImpl.f(labelRef)
                    var imageConstraints = composerImpl.K()
                    if (labelChanged || imageConstraints === empty) {
                        imageConstraints = ConstrainLambda(labelRef, 22)
                        composerImpl.e0(imageConstraints)
                    }
                    composerImpl.p(false)
                    val imageModifier = D1.h_2.b(modifierCompanion, imageRef, imageConstraints as Function1<*, *>)
                    val category = fourth as Category
                    CategoryCells.CategoryCell(
                        imageModifier,
                        D1.h_2.b(modifierCompanion, labelRef, CategoryConstraintLambda(category, imageRef, 1)),
                        fourth as Category, fifth as ListCellTheme?, composerImpl, 4608
                    )
                    composerImpl.p(false)
                    if (scope.b != helpersHash) {
                        p0.d_2.j(third as HelpersChangedLambda, composerImpl)
                    }
                }
                return Unit
            }
            9 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    (composer as p0.p_2).O()
                } else {
                    val content = fifth as x0.a_2
                    val value = second as I.Q_2
                    val scrollState = third as H0_2
                    i1_2.a(value, first as p0.Y_2<Any?>, scrollState, fourth as C0.q_2, content, composer, 48)
                }
                return Unit
            }
            else -> {
                // Store markers plus the marker for the view model's location
                val composer = p1 as p0.m_2
                if ((0xb and (p2 as Number).toInt()) == 2 && (composer as p0.p_2).B()) {
                    (composer as p0.p_2).O()
                } else {
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(-1303828818)
                    val viewModel = third as StoreLocatorViewModel
                    // Stores whose location is null draw no marker. Each store's U call is matched
                    // by p(false) whether or not a marker is drawn.
                    for (response in (second as StoreLocationsSuccess).stores) {
                        val location = response.location
                        composerImpl.U(-1303827131)
                        if (location != null) {
                            val latitude = location.latitude
                            val longitude = location.longitude
                            val position = LatLng(latitude, longitude)
                            val markerState = E6.l.v0(position, composerImpl, 64, 1)
                            val selectedMarker = first as p0.Y_2<Any?>
                            val selected = selectedMarker.value as W8.g_2?
                            val icon = if (selected?.a() == position) A.j_2.M(2131231896) else A.j_2.M(2131231920)
                            val onClick = ActionLambda(viewModel, response, selectedMarker, 19)
                            E6.l.J(
                                markerState, 0.0f, 0L, false, false, icon, 0L, 0.0f, null, null, null, false, 0.0f,
                                onClick, null, null, null, composerImpl, 262144, 122846
                            )
                        }
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                    val currentLocation = viewModel.currentLocation()
                    if (currentLocation != null) {
                        val markerState = fourth as Ja.M_2
                        // The shared marker state is moved to the current location on every pass
                        // that has one. When currentLocation is null, the marker is not drawn and
                        // its state keeps the last position.
                        markerState.b(currentLocation)
                        val iconRes = (fifth as MapConfig).locationMarkerIcon()
                        // A missing configured icon passes null as the icon.
                        val icon = if (iconRes != null) A.j_2.M(iconRes.toInt()) else null
                        E6.l.J(
                            markerState, 0.0f, 0L, false, false, icon, 0L, 0.0f, null, null, null, false, 0.0f, null,
                            null, null, null, composerImpl, 262144, 131038
                        )
                    }
                }
                return Unit
            }
        }
    }
}

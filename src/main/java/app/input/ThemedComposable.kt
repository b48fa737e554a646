/*
 * Implements one three-argument function whose invoke dispatches on kind to a body. Each body
 * reads its inputs from the captured target and source and from the three call arguments, casting
 * them to the types that kind expects; a mismatched combination fails with a cast exception. Most
 * bodies take a scope or an unused value, a composer and an Int of changed flags, and draw themed
 * back arrows, titles, account details, phone fields, tag messages or filter panels. Kinds 0, 1, 2
 * and 16 return a modifier instead, and kind 22 sets a typeface span on a Spannable. The object
 * itself never changes; anything kept between calls lives in slots read through the composer's K()
 * and written with e0.
 */
package app.input

import account.AccountActions
import app.account.AccountDetailsState
import addresses.AddressesAction
import addresses.AddressesScreen
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Spannable
import platformui.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import cards.Carousel
import cards.Grid
import clicks.ClickAction
import coil.compose.AsyncImagePainter
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.account.AccountInfoTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.StartPoint
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import components.ListLayout
import app.ui.compose.UiHelpers
import app.productcell.belowAnchorAtStart
import content.ContentLambda
import defaults.LabelThemes
import account3.AccountDetailsFragment3
import app.util4.SharedUtilsKt
import events.EventSink
import app.sdk.util.SdkHelpers
import app.core2.Q0_2
import app.core2.Y0
import f0.a1_2
import app.core2.d2_2
import app.core2.f2_2
import app.core2.g2_2
import ui.filter.FilterPanel
import app.filter.FilterViewState as FiltersState
import filtersui.FiltersAction
import app.filter4.FilterFragment as FiltersDialog
import app.ui.FilterSheetFragment as FiltersSheet
import image.StartPointMappings
import app.image2.ImageComposables as ThemedImage
import kotlin.jvm.internal.Lambda
import k1.a
import k1.c
import k1.d
import k1.e
import k1.f
import p1.b
import labels.LabelConstraints
import app.ui7.Interpolator2
import app.compose.conditionalModifier
import account2.ConditionalModifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import navbar.NavBarAction
import orders.OrdersAction
import orders.OrdersScreen
import overlay.OverlayComposables
import io.channel.plugin.android.feature.chat.overlay.OverlayState
import p0.T0_2
import p0.U0_2
import phone.PhoneFieldContainer
import app.menu2.ProfileViewState
import app.navigation.Router
import screen.ScreenHost
import screenactions.ScreenHostAction
import app.theme.LocalThemeConfig
import topbar.TopBarScreen
import topbar.TopBarState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.text.font.FontFamily

/**
 * Arity-three composable and helper lambdas; [kind] selects the body, which works on the
 * captured [target] and [source].
 */
class ThemedComposable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Two-function form that always builds kind 2, with the arguments swapped: function1 becomes
     * target, which kind 2 invokes with an offset provider, and function becomes source, which
     * kind 2 hands to p0.d_2.G.
     */
    constructor(
        function: Function0<*>,
        function1: Function1<*, *>,
    ) : this(2, function1, function)

    /**
     * Kind 13: draws the product list back control. If the captured ProductListTheme gives a
     * back-button image URL, it draws that image, clickable with ScreenHostAction id 11. Otherwise
     * it draws the ic_arrow_back icon, tinted and clickable with id 12.
     */
    private fun renderProductListBackIcon(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as R.A0_2
        val composer = p2 as p0.m_2
        val changed = (p3 as Number).toInt()
        // The flag merge only fills the low bits when the caller left them at zero: it ORs 4 when
        // f(rowScope) returns true, otherwise 2. For example, changed 0 with f false gives dirty
        // 2.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as p0.p_2).f(rowScope)) 4 else 2) else changed
        // The body shrinks to O() only when dirty masked by 0x5b is exactly 18 and B() returns
        // true. For example, dirty 18 gives 18 and consults B(), while dirty 20 masks to 16 and
        // always draws.
        if ((dirty and 0x5b) == 18 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val productListTheme = target as ProductListTheme?
            val url = productListTheme?.navigationBar?.backButton?.image?.url
            val composerImpl = composer as p0.p_2
            // This U call is matched by the p(false) after the if. Both the image branch and the
            // empty branch pass through the same pair, so the fallback icon is drawn outside that
            // group.
            composerImpl.U(403945095)
            val host = source as ScreenHost
            val companion = C0.n_2.a
            // unit stays null when no URL was found; that null is the only thing that selects the
            // tinted-icon fallback below.
            val unit: Unit?
            if (url == null) {
                unit = null
            } else {
                val modifier = SdkHelpers.clickable(companion, ScreenHostAction(host, 11))
                // The !! holds, because a non-null url can only have come through a non-null
                // productListTheme.
                val imageTheme = productListTheme!!.navigationBar?.backButton?.image
                ThemedImage.themedImage(
                    modifier, url, null, imageTheme, false, false, null, null, false, false, null, null,
                    composerImpl, 100667392, 0, 3828,
                )
                unit = Unit
            }
            composerImpl.p(false)
            // Without a themed back image, fall back to the tinted back icon.
            if (unit == null) {
                val modifier = SdkHelpers.clickable(
                    androidx.compose.foundation.layout.c_2.m(companion, 28f),
                    ScreenHostAction(host, 12),
                )
                val painter = io.sentry.config.a_2.I(com.dorravex.android.R.drawable.ic_arrow_back, composerImpl, 0)
                // The tint is read from the ThemeConfig in LocalThemeConfig, not from the captured
                // target. So the icon colour can come from a different theme object than the one
                // that decided image versus icon.
                val configTheme = (composerImpl.k(LocalThemeConfig) as ThemeConfig).productListTheme
                // "#000000" is used when any link from productListTheme to textColor is missing,
                // and parseColor also receives -16777216 as its first argument.
                val textColor = configTheme?.navigationBar?.backButton?.textStyle?.textColor ?: "#000000"
                a1_2.a(
                    painter, null, modifier, J0.U_2.c(SdkHelpers.parseColor(-16777216, textColor)),
                    composerImpl, 56, 0,
                )
            }
        }
        return Unit
    }

    /**
     * Kind 15: draws one account-details field showing the email from the captured
     * AccountDetailsState. The field is themed by a copy of the captured theme's textFieldTheme in
     * which the enabled and disabled border radii are scaled by 1.5. p1 is not read.
     */
    private fun renderAccountDetailsItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.m_2
        val changed = (p3 as Number).toInt()
        // The body shrinks to O() only when changed masked by 0x51 equals 16 and B() returns true.
        // For example, changed 16 consults B(), while changed 17 masks to 17 and always draws.
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            // AccountDetailsState has no text; guess: the email, the field the account details show read-only.
            val text = (target as AccountDetailsState).email
            var style: BorderStyle? = null
            var theme: TextFieldTheme? = null
            val detailsTheme = source as AccountDetailsTheme?
            // Rebuild the text field theme with its border corner radii scaled by 1.5.
            if (detailsTheme != null) {
                val textFieldTheme = detailsTheme.textFieldTheme
                if (textFieldTheme != null) {
                    // cornerRadius starts at 0 and is only overwritten when the disabled state has
                    // a border. A disabled border therefore always gets a scaled value here.
                    var cornerRadius = 0
                    val enabled = detailsTheme.textFieldTheme?.enabled
                    val enabledTheme = if (enabled != null) {
                        val enabledBorder = detailsTheme.textFieldTheme?.enabled?.borderStyle
                        val enabledStyle = if (enabledBorder != null) {
                            val border = detailsTheme.textFieldTheme?.enabled?.borderStyle
                            enabledBorder.copy(
                                cornerRadius = if (border != null) (border.cornerRadius * 1.5F).toInt() else 0,
                            )
                        } else {
                            null
                        }
                        enabled.copy(borderStyle = enabledStyle)
                    } else {
                        null
                    }
                    val disabled = detailsTheme.textFieldTheme?.disabled
                    if (disabled != null) {
                        val disabledBorder = detailsTheme.textFieldTheme?.disabled?.borderStyle
                        if (disabledBorder != null) {
                            val border = detailsTheme.textFieldTheme?.disabled?.borderStyle
                            if (border != null) {
                                cornerRadius = (border.cornerRadius * 1.5F).toInt()
                            }
                            // When the disabled state has no border, style stays null, and the
                            // disabled copy below keeps a null border just as before.
                            style = disabledBorder.copy(cornerRadius = cornerRadius)
                        }
                        theme = disabled.copy(borderStyle = style)
                    }
                    // Before this line, theme holds the rebuilt disabled state (or null when there
                    // was none); after it, theme holds the whole field theme. A theme with no
                    // disabled entry therefore passes null for disabled. If detailsTheme or its
                    // textFieldTheme is null, theme stays null.
                    theme = textFieldTheme.copy(enabled = enabledTheme, disabled = theme)
                }
            }
            // ListLayout.themedTextField and FieldLambdas.content exist nowhere (components.ListLayout is
            // the product list layout); guess: the themed field of T5, showing the text, not editable here.
            UiHelpers.invokeWith(composer) {
                // onValueChange is an empty lambda, so input in this field never changes the shown
                // email.
                T5.ThemedTextField(value = text, textFieldTheme = theme, onValueChange = {})
            }
        }
        return Unit
    }

    /**
     * Kind 16: returns a width modifier for a product card instead of Unit. Vertical cards in a
     * Carousel get a width derived from the screen width, vertical cards in a Grid keep the
     * modifier unchanged, and every other orientation, null included, goes through g with 100f.
     */
    private fun applyCardWidth(p1: Any?, p2: Any?, p3: Any?): Any? {
        var modifier = p1 as C0.q_2
        val composerImpl = p2 as p0.p_2
        composerImpl.U(1645359486)
        if ((target as ProductCardOrientation?) == ProductCardOrientation.VERTICAL) {
            modifier = when (source as ListLayout) {
                is Carousel -> androidx.compose.foundation.layout.c_2.q(
                    modifier,
                    ((composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp - 50).toFloat(),
                )
                is Grid -> modifier
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // A null orientation also lands in this branch, because the test compares against
            // VERTICAL only.
            modifier = androidx.compose.foundation.layout.c_2.g(modifier, 100f, 0.0F, 2)
        }
        // The p(false) closes the U(1645359486) opened above, on both orientation branches.
        composerImpl.p(false)
        return modifier
    }

    /**
     * Kind 17: draws the addresses screen back arrow at size 28f, clickable with
     * AddressesAction(screen, 0). The tint comes from the captured AddressesTheme back button's
     * text colour.
     */
    private fun renderAddressesBackIcon(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.m_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val modifier = SdkHelpers.clickable(
                androidx.compose.foundation.layout.c_2.m(C0.n_2.a, 28f),
                AddressesAction(source as AddressesScreen, 0),
            )
            // The last argument here is 6, where the other back arrows in this class pass 0.
            val painter = io.sentry.config.a_2.I(com.dorravex.android.R.drawable.ic_arrow_back, composer, 6)
            val addressesTheme = target as AddressesTheme?
            val textColor = addressesTheme?.navigationBar?.backButton?.textStyle?.textColor ?: "#FFFFFF"
            a1_2.a(
                painter, null, modifier, J0.U_2.c(SdkHelpers.parseColor(-16777216, textColor)),
                composer, 56, 0,
            )
        }
        return Unit
    }

    /**
     * Kind 18: unlike the other drawing bodies, it has no changed-flag test, so it always emits
     * the close button. Its click is ClickAction(16, overlay state, event sink), applied to a
     * modifier built from 48f.
     */
    private fun renderAnimatedButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.m_2
        OverlayComposables.closeButton(
            androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.m(C0.n_2.a, 48f), false, null,
                ClickAction(16, target as OverlayState, source as EventSink), 7,
            ),
            composer, 0,
        )
        return Unit
    }

    /**
     * Kind 19: calls Y0.a with NavBarAction(router, 7) as its first argument. Its content is
     * ContentLambda(navigation bar theme, 25), wrapped by x0.b_2.c under the fixed key 837065932.
     */
    private fun renderNavigationBarContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.m_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            Y0.a(
                NavBarAction(target as Router, 7), null, false, null,
                x0.b_2.c(837065932, ContentLambda(source as NavigationBarTheme?, 25), composer),
                composer, 24576, 14,
            )
        }
        return Unit
    }

    /**
     * Kind 20: draws the top bar title. The text comes from the theme title if set; otherwise it
     * is one of two string resources, chosen by whether the TopBarState held in source has screen
     * Basket.
     */
    private fun renderTopBarTitle(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.m_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val navigationBarTheme = target as NavigationBarTheme?
            val text = navigationBarTheme?.title?.text
            val composerImpl = composer as p0.p_2
            composerImpl.U(1345301874)
            // The resource lookup sits inside its own U/p group, so it is only called when the
            // theme gave no text. source must be a p0.Y_2 whose value is a TopBarState.
            val title = text ?: q4.r.k0(
                composerImpl,
                if (((source as p0.Y_2<*>).value as TopBarState).screen == TopBarScreen.Basket) 2131951705 else 2131953549,
            )
            composerImpl.p(false)
            // A theme without a title label falls back to LabelThemes.title for the style as
            // well as the text.
            val labelTheme = navigationBarTheme?.title ?: LabelThemes.title
            UiHelpers.StyledTextField(
                null, null, 0, 0, title, labelTheme, null, null, null, null, true, 0, null, false, null,
                composerImpl, 262144, 6, 31695,
            )
        }
        return Unit
    }

    /**
     * Kind 21: the shown text is always the captured target String. The theme only supplies the
     * label style and kerning, with a built-in fallback style.
     */
    private fun renderTopBarDefaultTitle(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.m_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val navigationBarTheme = source as NavigationBarTheme?
            var title = navigationBarTheme?.title
            if (title == null) {
                // The fallback is bold, size 24, "#000000", centred, and is built fresh on every
                // call that lacks a theme title.
                val style = TextStyle("bold", 24, "#000000", true)
                val alignment = LabelAlignment.Center
                title = LabelTheme(textAlignment = alignment, textStyle = style)
            }
            // Kerning is read from the theme's own title, so the fallback style always gets
            // kerning 0.
            val kerning = navigationBarTheme?.title?.textStyle?.textKerning?.toInt() ?: 0
            UiHelpers.StyledTextField(
                null, null, 0, 0, target as String, title, null, null, null, null, true, kerning, null, false,
                null, composer, 262144, 6, 29647,
            )
        }
        return Unit
    }

    /**
     * Kind 22: resolves the span style's font through the FontFamily.Resolver held by the
     * intrinsics object in source. It then sets a FontSpan over [start, end) on the target
     * Spannable and returns Unit.
     */
    private fun applyTypefaceSpan(spanStyleArg: Any?, startArg: Any?, endArg: Any?): Any? {
        val spanStyle = spanStyleArg as androidx.compose.ui.text.SpanStyle
        val start = (startArg as Number).toInt()
        val end = (endArg as Number).toInt()
        val fontFamily = spanStyle.f
        // Unset parts of the span style fall back to p1.y_2.g for weight, 0 for style and 1 for
        // synthesis before resolution.
        val fontWeight = spanStyle.c ?: p1.y_2.g
        val fontStyle = spanStyle.d?.a ?: 0
        val fontSynthesis = spanStyle.e?.a ?: 1
        val intrinsics = (source as Je.m_2).b as s1.c_2
        val resolved = (intrinsics.e as FontFamily.Resolver).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
        val typeface: Typeface
        // A p1.M_2 result yields its typeface directly. Any other result goes through
        // com.google.firebase.auth.e_2_b together with the previous intrinsics.j; the returned
        // object is stored back into intrinsics.j before its c is read as the typeface.
        if (resolved !is p1.M_2) {
            // Keep the resolved font state so later changes can be detected.
            val tracker = intrinsics.j
            val newTracker = com.google.firebase.auth.e_2_b(resolved, tracker)
            intrinsics.j = newTracker
            typeface = newTracker.c as Typeface
        } else {
            typeface = resolved.a as Typeface
        }
        val span = app.navigation.FontSpan(typeface, 1)
        (target as Spannable).setSpan(span, start, end, 33)
        return Unit
    }

    /**
     * Kind 23: draws the filter panel for the sheet variant. Group and value clicks go to the
     * sheet view model's method references, while apply, clear and dismiss are FiltersAction on
     * the sheet with ids 0, 1 and 2.
     */
    private fun renderFilters(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as R.t0_2
        val composer = p2 as p0.m_2
        var changed = (p3 as Number).toInt()
        // Same merge as kind 13: 4 or 2 is ORed into the low bits when the caller left them at
        // zero, depending on f(scope).
        if ((changed and 0xe) == 0) {
            changed = changed or (if ((composer as p0.p_2).f(scope)) 4 else 2)
        }
        if ((changed and 0x5b) == 18 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val state = (source as p0.Y_2<*>).value as FiltersState
            val sheet = target as FiltersSheet
            FilterPanel.render(
                state, scope,
                sheet.viewModel::setGroupSelected,
                sheet.viewModel::selectGroupValue,
                FiltersAction(sheet, 0), FiltersAction(sheet, 1), FiltersAction(sheet, 2),
                composer, ((changed shl 3) and 0x70) or 8,
            )
        }
        return Unit
    }

    /**
     * Kinds 13 and 15 to 23 delegate to the private methods above, and kinds 0 to 12 and 14 are
     * inline. Any other kind value, negative or 24 and up, runs the filter dialog body in else.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every cached-slot check below compares the result of K() against this sentinel by
        // identity. Only on a match, or when an input check reports true, is a new value built and
        // passed to e0.
        val empty = p0.l.a
        val companion = C0.n_2.a
        when (kind) {
            // Kind 0: returns a press-handling modifier built by V0.y_2.a from the interaction
            // source and an InteractionPressHandler. p1 and p3 are not read.
            0 -> {
                val composer = p2 as p0.p_2
                composer.U(-102778667)
                val rememberedScope = composer.K()
                // The coroutine scope is taken as the .a of a p0.w_2: either the slot value, or
                // the value H1.b_2.n builds from p0.d_2.C when the slot holds the sentinel.
                val coroutineScope = (
                    if (rememberedScope === empty) {
                        H1.b_2.n(p0.d_2.C(kotlin.coroutines.j_2.a, composer), composer)
                    } else {
                        rememberedScope
                    }
                    as p0.w_2
                    ).a
                var pressState = composer.K()
                if (pressState === empty) {
                    // The press state starts as null under p0.P_2.f and is stored once, so every
                    // later pass reads the same object.
                    pressState = p0.d_2.S(null, p0.P_2.f)
                    composer.e0(pressState)
                }
                val pressed = pressState as p0.Y_2<*>
                // The captured target callback is passed through p0.d_2.V on every pass, and its
                // result is one of the inputs checked before the handler is rebuilt.
                val onPressState = p0.d_2.V(target as Function1<*, *>, composer)
                val interactionSource = source as Q.k
                val sourceChanged = composer.f(interactionSource)
                var disposeBlock = composer.K()
                // The dispose block V0.u_2(12, pressed, source) is rebuilt whenever f reports the
                // interaction source as changed, and is then registered through p0.d_2.e against
                // that source.
                if (sourceChanged || disposeBlock === empty) {
                    disposeBlock = V0.u_2(12, pressed, interactionSource)
                    composer.e0(disposeBlock)
                }
                p0.d_2.e(interactionSource, disposeBlock as Function1<*, *>, composer)
                // The Boolean or is not short-circuiting, so h and both f calls run on every pass
                // even when an earlier one already returned true.
                val inputsChanged =
                    composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(onPressState)
                var pointerBlock = composer.K()
                if (inputsChanged || pointerBlock === empty) {
                    val pressSource = source
                    // The handler is built from the scope, the shared press state, the source and
                    // the latest callback wrapper; a change in any of them produces a new handler.
                    pointerBlock = InteractionPressHandler(coroutineScope, pressed, pressSource, onPressState, null)
                    composer.e0(pointerBlock)
                }
                val result = V0.y_2.a(companion, interactionSource, pointerBlock as Function2<*, *, *>)
                composer.p(false)
                return result
            }

            // Kind 1: returns a constraint modifier that places a label according to its position
            // start point. The branch is chosen by the index looked up from the point's ordinal.
            1 -> {
                val modifier = p1 as C0.q_2
                val composer = p2 as p0.p_2
                composer.U(-1185271183)
                val labelTheme = target as LabelTheme
                val point: StartPoint? = labelTheme.position?.startPoint
                // A null start point gives -1. Any index other than 1, 2 or 3, -1 included, uses
                // the innermost default branch.
                val pointIndex = if (point == null) {
                    -1
                } else {
                    StartPointMappings.`$SwitchMap$com$dorravex$model$theme$base$StartPoint`[point.ordinal]
                }
                val scope = source as D1.h_2
                val result: C0.q_2
                // Default branch: both multipliers default to 1.0 and the vertical one is
                // inverted. For example, yMultiplier 0.25 passes 0.75 to f, and a missing one
                // passes 0.
                if (pointIndex != 1) {
                    if (pointIndex != 2) {
                        if (pointIndex != 3) {
                            composer.U(1401033348)
                            val xMultiplier = labelTheme.position?.xMultiplier ?: 1.0
                            val start = scope.e(xMultiplier.toFloat())
                            val yMultiplier = labelTheme.position?.yMultiplier ?: 1.0
                            val top = scope.f(1.0F - yMultiplier.toFloat())
                            val ref = scope.h()
                            composer.U(2123414004)
                            val anchorsChanged = composer.f(top) or composer.f(start)
                            var constrainBlock = composer.K()
                            if (anchorsChanged || constrainBlock === empty) {
                                // belowAnchorAtStart(top, start) is rebuilt only when f reports
                                // either anchor as changed; otherwise the stored block is reused
                                // from the slot.
                                constrainBlock = belowAnchorAtStart(top, start)
                                composer.e0(constrainBlock)
                            }
                            val function = constrainBlock as Function1<*, *>
                            composer.p(false)
                            // The constraint block is applied to the reference from h() via
                            // D1.h_2.b. The p(false) after it closes the U(1401033348) branch
                            // group.
                            result = D1.h_2.b(modifier, ref, function)
                            composer.p(false)
                        } else {
                            // Index 3 builds no anchors: it opens and closes an empty group and
                            // constrains with LabelConstraints(labelTheme, 2).
                            composer.U(1400660015)
                            composer.p(false)
                            result = D1.h_2.b(modifier, scope.h(), LabelConstraints(labelTheme, 2))
                        }
                    } else {
                        // Index 2: the horizontal anchor is a guideline placed from the end at the
                        // x fraction (default 1.0). The vertical anchor uses the same inverted y
                        // as the default branch.
                        composer.U(1400148360)
                        val xMultiplier = labelTheme.position?.xMultiplier ?: 1.0
                        val fraction = xMultiplier.toFloat()
                        // Vertical guideline placed at the given fraction from the end
                        // (ConstraintLayout's createGuidelineFromEnd, which the compiled code had
                        // inlined).
                        val start = scope.getScope().createGuidelineFromEnd(fraction)
                        val yMultiplier = labelTheme.position?.yMultiplier ?: 1.0
                        val top = scope.f(1.0F - yMultiplier.toFloat())
                        val ref = scope.h()
                        composer.U(2123385394)
                        val anchorsChanged = composer.f(top) or composer.f(start)
                        var constrainBlock = composer.K()
                        if (anchorsChanged || constrainBlock === empty) {
                            constrainBlock = belowAnchorAtStart(top, start)
                            composer.e0(constrainBlock)
                        }
                        val function = constrainBlock as Function1<*, *>
                        composer.p(false)
                        result = D1.h_2.b(modifier, ref, function)
                        composer.p(false)
                    }
                } else {
                    // Index 1: both multipliers default to 0.0 and the y value is passed
                    // uninverted. For example, yMultiplier 0.25 passes 0.25 to f, where the other
                    // branches would pass 0.75.
                    composer.U(1399637170)
                    val xMultiplier = labelTheme.position?.xMultiplier ?: 0.0
                    val start = scope.e(xMultiplier.toFloat())
                    val yMultiplier = labelTheme.position?.yMultiplier ?: 0.0
                    val top = scope.f(yMultiplier.toFloat())
                    val ref = scope.h()
                    composer.U(2123368749)
                    val anchorsChanged = composer.f(top) or composer.f(start)
                    var constrainBlock = composer.K()
                    if (anchorsChanged || constrainBlock === empty) {
                        constrainBlock = belowAnchorAtStart(top, start)
                        composer.e0(constrainBlock)
                    }
                    val function = constrainBlock as Function1<*, *>
                    composer.p(false)
                    result = D1.h_2.b(modifier, ref, function)
                    composer.p(false)
                }
                // This p(false) closes the outer U(-1185271183) after whichever branch ran.
                composer.p(false)
                return result
            }

            // Kind 2: returns the modifier produced by invoking the target function with an offset
            // provider. The provider is fed by an animatable that follows the state derived from
            // the source function.
            2 -> {
                val composer = p2 as p0.p_2
                composer.U(759876635)
                var targetState = composer.K()
                if (targetState === empty) {
                    // The derived state is created from source only once; a different source
                    // passed on later passes is not picked up.
                    targetState = p0.d_2.G(source as Function0<*>)
                    composer.e0(targetState)
                }
                val derivedTarget = targetState as T0_2
                var animatable = composer.K()
                if (animatable === empty) {
                    // The animatable's starting offset is copied from the derived value at first
                    // composition. It is built with e0.B_2.c as threshold, e0.B_2.b as converter
                    // and 8 as its last argument.
                    val initial = (derivedTarget.value as I0.c_2).a
                    val initialOffset = I0.c_2(initial)
                    val threshold = e0.B_2.c
                    val thresholdOffset = I0.c_2(threshold)
                    val converter = e0.B_2.b
                    animatable = I.d_2(initialOffset, converter, thresholdOffset, 8)
                    composer.e0(animatable)
                }
                val offsetAnimatable = animatable as I.d_2
                val key = Unit
                val animatableChanged = composer.h(offsetAnimatable)
                var effect = composer.K()
                if (animatableChanged || effect === empty) {
                    // The effect e0.A_2 links the derived target to the animatable. It is launched
                    // by p0.d_2.i under key Unit and rebuilt only when h reports a different
                    // animatable.
                    effect = e0.A_2(derivedTarget, offsetAnimatable, null)
                    composer.e0(effect)
                }
                p0.d_2.i(key, effect as Function2<*, *, *>, composer)
                val offsetState = offsetAnimatable.c
                val stateChanged = composer.f(offsetState)
                var provider = composer.K()
                if (stateChanged || provider === empty) {
                    // The provider I.c0_2(2, offsetState) is rebuilt only when f reports the
                    // animatable's c as changed.
                    provider = I.c0_2(2, offsetState)
                    composer.e0(provider)
                }
                val function = provider as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val result = (target as Function1<Any?, Any?>).invoke(function) as C0.q_2
                composer.p(false)
                return result
            }

            // Kind 3: draws the order screen back arrow at size 28f, clickable with
            // ScreenHostAction(host, 7). Its navigationBar is read from OrderTheme without a null
            // check.
            3 -> {
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val size = androidx.compose.foundation.layout.c_2.m(companion, 28f)
                    val host = source as ScreenHost
                    val modifier = SdkHelpers.clickable(size, ScreenHostAction(host, 7))
                    val painter = io.sentry.config.a_2.I(com.dorravex.android.R.drawable.ic_arrow_back, composer, 0)
                    var textColor: String? = null
                    // textColor stays null unless both the back button and its text style exist.
                    // parseColor then receives null together with -16777216.
                    val backButton = (target as OrderTheme).navigationBar.backButton
                    if (backButton != null) {
                        val textStyle = backButton.textStyle
                        if (textStyle != null) {
                            textColor = textStyle.textColor
                        }
                    }
                    a1_2.a(
                        painter, null, modifier, J0.U_2.c(SdkHelpers.parseColor(-16777216, textColor)),
                        composer, 56, 0,
                    )
                }
                return Unit
            }

            // Kind 4: wraps the content lambda in p1 in a node that fades and scales in. The
            // timing depends on the size of the list in target after Ta.a_2.v.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as p0.m_2
                var changed = (p3 as Number).toInt()
                // This kind merges with mask 6 and h(content), and tests skipping with mask 0x13
                // against 18. That differs from the 0xe and 0x5b pair used by kinds 13 and 23.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as p0.p_2).h(content)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // isVisible evaluates to true here, so duration is 150 and delay starts at 75.
                    val isVisible = (null as Any?) == null
                    var delay = 75
                    val duration = if (isVisible) 150 else 75
                    // For example, a list of one element gives delay 0, and a list of two gives
                    // delay 75.
                    if (!isVisible || Ta.a_2.v(target as ArrayList<*>).size == 1) {
                        delay = 0
                    }
                    val alphaEasing = I.B_2.d
                    val alphaSpec = TweenSpec<Float>(duration, delay, alphaEasing)
                    val composerImpl = composer as p0.p_2
                    val nullChanged = composerImpl.h(null)
                    val tooltipState = source as Q0_2
                    val finishChanged = nullChanged or composerImpl.h(tooltipState)
                    var onFinished = composerImpl.K()
                    if (finishChanged || onFinished === empty) {
                        // The finish callback d2_2(tooltipState, 0) is rebuilt when h reports a
                        // different tooltip state.
                        onFinished = d2_2(tooltipState, 0)
                        composerImpl.e0(onFinished)
                    }
                    val onFinishedFunction = onFinished as Function0<*>
                    var alpha = composerImpl.K()
                    if (alpha === empty) {
                        // With isVisible true, alpha starts at 0 and scale at 0.8. The effects
                        // below then run from those starting values, keyed on isVisible.
                        alpha = I.e_2.a(if (!isVisible) 1.0F else 0.0F)
                        composerImpl.e0(alpha)
                    }
                    val alphaAnimatable = alpha as I.d_2
                    val alphaKey: Boolean = isVisible
                    val alphaChanged = composerImpl.h(alphaAnimatable) or composerImpl.g(isVisible) or
                        composerImpl.h(alphaSpec) or composerImpl.f(onFinishedFunction)
                    var alphaEffect = composerImpl.K()
                    if (alphaChanged || alphaEffect === empty) {
                        // The alpha effect f2_2 is rebuilt when the animatable, the visibility,
                        // the spec or the finish callback change. It is the only effect that
                        // carries the callback.
                        alphaEffect = f2_2(alphaAnimatable, isVisible, alphaSpec, onFinishedFunction, null)
                        composerImpl.e0(alphaEffect)
                    }
                    p0.d_2.i(alphaKey, alphaEffect as Function2<*, *, *>, composerImpl)
                    val alphaState = alphaAnimatable.c
                    val scaleEasing = I.B_2.a
                    val scaleSpec = TweenSpec<Float>(duration, delay, scaleEasing)
                    var scale = composerImpl.K()
                    if (scale === empty) {
                        scale = I.e_2.a(if (!isVisible) 1.0F else 0.8F)
                        composerImpl.e0(scale)
                    }
                    val scaleAnimatable = scale as I.d_2
                    val scaleKey: Boolean = isVisible
                    val scaleChanged = composerImpl.h(scaleAnimatable) or composerImpl.g(isVisible) or
                        composerImpl.h(scaleSpec)
                    var scaleEffect = composerImpl.K()
                    if (scaleChanged || scaleEffect === empty) {
                        // The scale effect g2_2 receives no finish callback, so only the alpha
                        // animation is passed one.
                        scaleEffect = g2_2(scaleAnimatable, isVisible, scaleSpec, null)
                        composerImpl.e0(scaleEffect)
                    }
                    p0.d_2.i(scaleKey, scaleEffect as Function2<*, *, *>, composerImpl)
                    val scaleState = scaleAnimatable.c
                    // The current scale is passed for both the x and y arguments, followed by the
                    // current alpha, on a fresh base modifier rather than on p1.
                    val layerModifier = androidx.compose.ui.graphics.a_2.b(
                        C0.n_2.a,
                        (scaleState.b.value as Number).toFloat(), (scaleState.b.value as Number).toFloat(),
                        (alphaState.b.value as Number).toFloat(), 0.0F, 0.0F, null, false, 131064,
                    )
                    val semanticsChanged = composerImpl.h(null)
                    var semanticsBlock = composerImpl.K()
                    if (semanticsChanged || semanticsBlock === empty) {
                        // The semantics block app.core2.O_2(1, 7) is only built when the slot
                        // holds the sentinel or h(null) returns true.
                        semanticsBlock = app.core2.O_2(1, 7)
                        composerImpl.e0(semanticsBlock)
                    }
                    val semanticsModifier = i1.l.a(layerModifier, false, semanticsBlock as Function1<*, *>)
                    // A node is emitted around the content, using the measure policy from
                    // R.u_2.e(C0.b_2.a, false). The calls run in order: Y(), then l(nodeFactory)
                    // when O is true or h0() otherwise, then Z for the policy, locals, composite
                    // key and modifier, then the content, and finally p(true).
                    val measurePolicy = R.u_2.e(C0.b_2.a, false)
                    val compositeKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = C0.a_2.d(semanticsModifier, composerImpl)
                    val nodeFactory = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
                    p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                    val setCompositeKey = b1.j_2.i
                    // The composite key is only written through P0.C_2.u when O is true or K()
                    // differs from the key read from P.
                    if (composerImpl.O || composerImpl.K() != compositeKey) {
                        P0.C_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                    // The content receives only the bits of changed masked by 0xe.
                    content.invoke(composerImpl, 0xe and changed)
                    composerImpl.p(true)
                }
                return Unit
            }

            // Kind 5: draws the account header image at full width, using the nullable URL string
            // in target and the image theme of the AccountThemeHeader in source, with content
            // scale Z0.i_2.d.
            5 -> {
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F)
                    val headerImage = (source as AccountThemeHeader).image
                    val contentScale = Z0.i_2.d
                    ThemedImage.themedImage(
                        modifier, target as String?, null, headerImage, false, false, contentScale, null, false,
                        false, null, null, composer, 1576966, 0, 4020,
                    )
                }
                return Unit
            }

            // Kind 6: draws the loyalty welcome label only when the profile name is non-empty and
            // the label font size is above zero. If either test fails, nothing is drawn, including
            // the call to R.f_2.b with the 24f modifier.
            6 -> {
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val profileState = target as ProfileViewState
                    if (profileState.name.length > 0) {
                        val labelTheme = source as LabelTheme
                        if (labelTheme.textStyle.fontSize > 0) {
                            UiHelpers.StyledTextField(
                                androidx.compose.foundation.layout.c_2.c(companion, 1.0F), null, 0, 0,
                                q4.r.j0(com.dorravex.android.R.string.loyalty_welcome, arrayOf<Any?>(profileState.name), composer), labelTheme,
                                null, null, null, null, false, 0, null, false, null, composer, 262150, 0, 32718,
                            )
                            R.f_2.b(androidx.compose.foundation.layout.c_2.e(companion, 24f), composer)
                        }
                    }
                }
                return Unit
            }

            // Kind 7: emits a node laid out by R.B_2.a, padded by infoTheme.margin, holding
            // optional name, email and address labels. Each label sits in its own U/p group.
            7 -> {
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val infoTheme = target as AccountInfoTheme
                    val modifier = Interpolator2.applyPadding(companion, infoTheme.margin)
                    val measurePolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composer, 0)
                    val composerImpl = composer as p0.p_2
                    val compositeKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = C0.a_2.d(modifier, composer)
                    val nodeFactory = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                    p0.d_2.Z(localMap, b1.j_2.f, composer)
                    val setCompositeKey = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKey) {
                        P0.C_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    p0.d_2.Z(materialized, b1.j_2.d, composer)
                    composerImpl.U(-282797724)
                    val nameEnabled = infoTheme.isNameEnabled
                    // Comparing with true means a null flag hides the name, the same as false. The
                    // email and address flags below are tested the same way.
                    val showName = nameEnabled == true
                    val customer = source as Customer
                    if (showName) {
                        UiHelpers.LabelText(
                            androidx.compose.foundation.layout.c_2.c(companion, 1.0F), null, 0, 0,
                            "${customer.firstName} ${customer.lastName}", infoTheme.name,
                            null, null, null, null, 0, null, false, composer, 262150, 0, 8142,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.U(-282784152)
                    if (infoTheme.isEmailEnabled == true) {
                        UiHelpers.LabelText(
                            androidx.compose.foundation.layout.c_2.c(companion, 1.0F), null, 0, 0,
                            customer.email.orEmpty(), infoTheme.email, null, null, null, null, 0, null, false, composer,
                            262150, 0, 8142,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.U(-282770532)
                    if (infoTheme.isAddressEnabled == true) {
                        // Prefer the default address, otherwise the first one.
                        val defaultAddress = customer.addresses.firstOrNull { it.isDefault == true }
                        // shown becomes Unit only when the default address was drawn; that alone
                        // decides whether the first-address fallback runs.
                        var shown: Unit? = null
                        composerImpl.U(-282767354)
                        if (defaultAddress != null) {
                            val addressModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F)
                            val firstName = customer.firstName
                            val lastName = customer.lastName
                            val addressLine1 = defaultAddress.addressLine1
                            val city = defaultAddress.city
                            val zip = defaultAddress.zip
                            val country = defaultAddress.country
                            // The address text is built as "First Last \nLine \nCity \nZip
                            // \nCountry": every break is preceded by a space, and there is no
                            // trailing break.
                            val builder = StringBuilder()
                            builder.append(firstName)
                            builder.append(" ")
                            builder.append(lastName)
                            builder.append(" \n")
                            builder.append(addressLine1)
                            builder.append(" \n")
                            builder.append(city)
                            builder.append(" \n")
                            builder.append(zip)
                            builder.append(" \n")
                            builder.append(country)
                            UiHelpers.LabelText(
                                addressModifier, null, 0, 0, builder.toString(), infoTheme.address, null, null,
                                null, null, 0, null, false, composer, 262150, 0, 8142,
                            )
                            shown = Unit
                        }
                        composerImpl.p(false)
                        if (shown == null) {
                            // The first address in the list is used when none is marked default.
                            // An empty list draws no address and only opens and closes the group.
                            val firstAddress = customer.addresses.firstOrNull()
                            composerImpl.U(-282748958)
                            if (firstAddress != null) {
                                val addressModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F)
                                val firstName = customer.firstName
                                val lastName = customer.lastName
                                val addressLine1 = firstAddress.addressLine1
                                val city = firstAddress.city
                                val zip = firstAddress.zip
                                val country = firstAddress.country
                                val builder = StringBuilder()
                                builder.append(firstName)
                                builder.append(" ")
                                builder.append(lastName)
                                builder.append(" \n")
                                builder.append(addressLine1)
                                builder.append(" \n")
                                builder.append(city)
                                builder.append(" \n")
                                builder.append(zip)
                                builder.append(" \n")
                                builder.append(country)
                                UiHelpers.LabelText(
                                    addressModifier, null, 0, 0, builder.toString(), infoTheme.address, null, null,
                                    null, null, 0, null, false, composer, 262150, 0, 8142,
                                )
                            }
                            composerImpl.p(false)
                        }
                    }
                    composerImpl.p(false)
                    // p(true) closes the node opened at Y(). The p(false) before it closes the
                    // address group U(-282770532).
                    composerImpl.p(true)
                }
                return Unit
            }

            // Kind 8: draws the logout label. The source AccountActions goes in the same argument
            // slot that kind 9 fills with a () -> Unit.
            8 -> {
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F)
                    val accountTheme = target as AccountTheme?
                    val margin = accountTheme?.logout?.margin
                    val conditionalModifier =
                        modifier.conditionalModifier(margin == null, null, ConditionalModifier.normalStyle as @Composable Modifier.() -> Modifier)
                    val text = accountTheme?.logout?.text
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(1499850230)
                    // When the theme has no logout text, the title comes from a string resource
                    // looked up inside its own U/p group.
                    val title = text ?: q4.r.k0(composerImpl, 2131953012)
                    composerImpl.p(false)
                    var labelTheme: LabelTheme? = null
                    if (accountTheme != null) {
                        labelTheme = accountTheme.logout
                    }
                    UiHelpers.LabelText(
                        conditionalModifier, null, 0, 0, title, labelTheme, null, null, source as AccountActions,
                        null, 0, null, false, composerImpl, 262144, 0, 7886,
                    )
                }
                return Unit
            }

            // Kind 9: draws the delete label. It reads a Context from the composition local
            // AndroidCompositionLocals_androidKt.b, because the click handler
            // app.deferred.SwitchLambda(20, context, actions) needs it.
            9 -> {
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val localContext: U0_2 = AndroidCompositionLocals_androidKt.b
                    val composerImpl = composer as p0.p_2
                    val context = composerImpl.k(localContext) as Context
                    val modifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F)
                    val accountTheme = target as AccountTheme?
                    val margin = accountTheme?.delete?.margin
                    val conditionalModifier =
                        modifier.conditionalModifier(margin == null, null, ConditionalModifier.altStyle as @Composable Modifier.() -> Modifier)
                    val text = accountTheme?.delete?.text
                    composerImpl.U(1499869656)
                    val title = text ?: q4.r.k0(composerImpl, 2131952176)
                    composerImpl.p(false)
                    var labelTheme: LabelTheme? = null
                    if (accountTheme != null) {
                        labelTheme = accountTheme.delete
                    }
                    val actions = source as AccountActions
                    UiHelpers.LabelText(
                        conditionalModifier, null, 0, 0, title, labelTheme, null, null,
                        app.deferred.SwitchLambda(20, context, actions) as () -> Unit, null, 0, null, false, composerImpl, 262144, 0, 7886,
                    )
                }
                return Unit
            }

            // Kind 10: shows a customer tag message as an image when its imageURL is non-blank,
            // and as styled text otherwise.
            10 -> {
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val message = target as CustomerTagMessage
                    val imageURL = message.imageURL
                    // Both null and blank URLs go to the text branch; for example, a URL of only
                    // spaces shows the message text.
                    if (imageURL != null && !imageURL.isBlank()) {
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(-1837058636)
                        val url = message.imageURL
                        val modifier = androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.f(companion, 0f, 100f), 1.0F,
                        )
                        val contentScale = Z0.i_2.e
                        // The inner V(1451072229) is closed by the first of the two p(false) calls
                        // below, and the outer U by the second.
                        composerImpl.V(1451072229)
                        val transform = AsyncImagePainter.DefaultTransform
                        val alignment = C0.b_2.e
                        val imageLoaderDefault = E4.p_2.b
                        // Loads the image at the same URL with AsyncImagePainter.DefaultTransform,
                        // C0.b_2.e alignment, content scale Z0.i_2.e and alpha 1.0F, on a
                        // full-width modifier built from 0f and 100f.
                        E4.p_2.b(
                            url, null, E4.p_2.h(E4.x.a, composerImpl), modifier, transform, null, alignment,
                            contentScale, 1.0F, null, 1, true, imageLoaderDefault, composerImpl, 12586552, 0, 0,
                        )
                        composerImpl.p(false)
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(-1837330847)
                        val modifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F)
                        val text = message.message
                        val accountTheme = source as AccountTheme?
                        val labelTheme = accountTheme?.list?.cell?.label
                        UiHelpers.StyledTextField(
                            modifier, null, 0, 0, text, labelTheme, null, null, null, null, false, 0, null, false,
                            null, composerImpl, 262150, 0, 32718,
                        )
                        composerImpl.p(false)
                    }
                }
                return Unit
            }

            // Kind 11: draws the orders screen back arrow, clickable with OrdersAction(screen, 0).
            // It tints from OrdersTheme the same way kind 3 tints from OrderTheme.
            11 -> {
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val size = androidx.compose.foundation.layout.c_2.m(companion, 28f)
                    val ordersScreen = source as OrdersScreen
                    val modifier = SdkHelpers.clickable(size, OrdersAction(ordersScreen, 0))
                    val painter = io.sentry.config.a_2.I(com.dorravex.android.R.drawable.ic_arrow_back, composer, 0)
                    var textColor: String? = null
                    val backButton = (target as OrdersTheme).navigationBar.backButton
                    if (backButton != null) {
                        val textStyle = backButton.textStyle
                        if (textStyle != null) {
                            textColor = textStyle.textColor
                        }
                    }
                    a1_2.a(
                        painter, null, modifier, J0.U_2.c(SdkHelpers.parseColor(-16777216, textColor)),
                        composer, 56, 0,
                    )
                }
                return Unit
            }

            // Kind 12: draws the phone number field for the account details fragment. The composer
            // comes through p0.p_2.of instead of a cast.
            12 -> {
                val composer = p0.p_2.of(p2 as p0.m_2)
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val fragment = target as AccountDetailsFragment3
                    // The state is read from the fragment's view model through
                    // app.storefront.ui.T_2.G on each pass. While it is null, nothing is drawn.
                    val detailsState =
                        app.storefront.ui.T_2.G(fragment.viewModel.state, composer).value as AccountDetailsState?
                    if (detailsState != null) {
                        val viewModel = fragment.viewModel
                        val localeUtil = fragment.localeUtil
                        SharedUtilsKt.PhoneNumberField(
                            viewModel, localeUtil, detailsState, source as AccountDetailsTheme?, composer, 4680,
                        )
                    }
                }
                return Unit
            }

            13 -> return renderProductListBackIcon(p1, p2, p3)

            // Kind 14: wraps the phone number view, via ContentLambda(view, 14), in a container
            // styled from the details field theme.
            14 -> {
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val detailsTheme = target as AccountDetailsTheme?
                    // The editable phone number uses the enabled field theme, otherwise the disabled one.
                    val fieldTheme: TextFieldTheme? =
                        if (detailsTheme != null && detailsTheme.canEditPhoneNumber == true) {
                            detailsTheme.textFieldTheme?.enabled
                        } else if (detailsTheme != null) {
                            detailsTheme.textFieldTheme?.disabled
                        } else {
                            null
                        }
                    val backgroundColor = fieldTheme?.backgroundColor
                    val borderStyle = fieldTheme?.borderStyle
                    // The border radius is scaled by 1.5 and truncated. For example, 10 becomes
                    // 15, and 3 becomes 4.
                    val style: BorderStyle? = if (fieldTheme != null && borderStyle != null) {
                        val border = fieldTheme.borderStyle
                        borderStyle.copy(
                            cornerRadius = if (border != null) (border.cornerRadius * 1.5F).toInt() else 0,
                        )
                    } else {
                        null
                    }
                    var padding: Padding? = null
                    if (fieldTheme != null) {
                        padding = fieldTheme.padding
                    }
                    val phoneNumberView = source as PhoneNumberView
                    PhoneFieldContainer.container(
                        backgroundColor, style, padding,
                        x0.b_2.c(443967533, ContentLambda(phoneNumberView, 14), composer), composer, 3648,
                    )
                }
                return Unit
            }

            15 -> return renderAccountDetailsItem(p1, p2, p3)
            16 -> return applyCardWidth(p1, p2, p3)
            17 -> return renderAddressesBackIcon(p1, p2, p3)
            18 -> return renderAnimatedButton(p1, p2, p3)
            19 -> return renderNavigationBarContent(p1, p2, p3)
            20 -> return renderTopBarTitle(p1, p2, p3)
            21 -> return renderTopBarDefaultTitle(p1, p2, p3)
            22 -> return applyTypefaceSpan(p1, p2, p3)
            23 -> return renderFilters(p1, p2, p3)

            else -> {
                // Fallback for any kind not matched above: draws the filter panel for the dialog
                // variant, with the same flag handling as kind 23.
                val scope = p1 as R.t0_2
                val composer = p2 as p0.m_2
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as p0.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val state = (source as p0.Y_2<*>).value as FiltersState
                    val dialog = target as FiltersDialog
                    val onGroupClicked = dialog.viewModel::setGroupSelected
                    val onFilterValueClicked = dialog.viewModel::selectGroupValue
                    // Apply here calls loadFilters on the view model directly, and clear uses
                    // clearFilters, where the sheet variant routes both through FiltersAction.
                    val onApplyClicked = { dialog.viewModel.loadFilters() }
                    val onClearClicked = dialog.viewModel::clearFilters
                    // The view model has no dismiss member; the page closes as FiltersAction closes it.
                    val onFiltersDismiss = FiltersAction(dialog, dialog.viewModel, 2)
                    // The flags passed on are computed as in kind 23: the scope bits are shifted
                    // into the next field and 8 is ORed in.
                    FilterPanel.render(
                        state, scope, onGroupClicked, onFilterValueClicked, onApplyClicked, onClearClicked,
                        onFiltersDismiss, composer, ((changed shl 3) and 0x70) or 8,
                    )
                }
                return Unit
            }
        }
    }
}

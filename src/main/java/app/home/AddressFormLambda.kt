/*
 * Draws several unrelated screen parts from one three-argument callable whose invoke switches on
 * kind: a scaffold body, a quantity dropdown, a store password link, a top bar row, an order
 * action button, an account details form, an address form and a basket checkout bar. The secondary
 * constructors fix kind and write their arguments into the five untyped slots, sometimes in a
 * different order than declared. Each branch casts the slots back, so the order a constructor
 * writes must match the casts its branch reads. Most branches first test the incoming changed bits
 * and may call composer.O() instead of drawing. Containers are built with one repeated Y, l or h0,
 * Z sequence, and callbacks are created only when composer.K() returns the p0.l.a marker. Kinds 0
 * and 3 to 5 have no secondary constructor and are built with the primary one.
 */
package app.home

import app.account.AccountDetailsState
import app.account.AccountDetailsViewModel
import app.account.AccountFieldChange
import app.actions.SubmitPasswordAction
import app.addresses.AddressFormAction
import app.addresses.AddressFormHost
import app.addresses.AddressFormState
import app.appearance.Appearance
import app.basket.BasketButtons
import app.basketstate.BasketInfoState
import app.clicks.Clicks
import app.ui.compose.UiHelpers
import app.components.Inputs
import app.forms.FormSubmitAction
import app.image2.ImageComposables as Images
import app.config2.StoreLocaleManager as LocaleSource
import app.navigation.Router as Navigator
import app.orderactions.OrderActionClick
import app.orderdetail.OrderDetailController
import app.orderdetail.OrderDetailHandler
import app.orders.OrderAction
import app.storepassword.StorePasswordViewModel
import app.phone.PhoneViewFactory
import app.account.details.SaveDetailsAction as SavePhoneDetails
import app.quantity.QuantityLabel
import app.selector.QuantitySelected
import app.shared.ComposableBlock
import app.shared.StateAction
import app.spacing.ThemePadding
import app.subscription.SubscriptionViewModel
import app.themed.ThemedComponents
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import java.util.Locale
import kotlin.jvm.internal.Lambda
import p0.T0_2
import R.A0_2
import R.B0_2
import R.t0_2
import R.y0
import x1.h0

/**
 * Composable lambda bodies of several screens, chosen by [kind].
 * The captured values [first] to [fifth] mean different things for each kind.
 */
class AddressFormLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Wi.l {

    /**
     * Address form (kind 6): host and expandedState are swapped on the way in, so second holds
     * formState, third expandedState, fourth host and fifth the Locale, exactly as addressForm
     * casts them back.
     */
    constructor(
        theme: AddressesTheme?,
        formState: p0.Y_2<Any?>,
        host: AddressFormHost,
        expandedState: p0.Y_2<Any?>,
        locale: Locale,
    ) : this(theme, formState, expandedState, host, locale, 6)

    /**
     * Store password link (kind 2): state goes to second and controller to third, matching branch
     * 2, which builds SubmitPasswordAction from third, second, fourth and fifth in that order.
     */
    constructor(
        theme: StorePasswordTheme,
        controller: A1.s_2,
        state: p0.Y_2<Any?>,
        preferences: app.prefs.VennSharedPreferences,
        router: Navigator,
    ) : this(theme, state, controller, preferences, router, 2)

    /**
     * Quantity dropdown (kind 1): expandedState moves to second and selectedQuantity to third;
     * branch 1 casts third to p0.V_2 and second to p0.Y_2, so changing the order on either side
     * fails with a ClassCastException at run time.
     */
    constructor(
        variationState: ProductVariationState,
        selectedQuantity: p0.V_2,
        viewModel: SubscriptionViewModel,
        expandedState: p0.Y_2<Any?>,
        theme: SubscriptionSelectorTheme?,
    ) : this(variationState, expandedState, selectedQuantity, viewModel, theme, 1)

    /**
     * Basket bar (kind 7): arguments keep their declared order. Any kind outside 0 to 6 lands in
     * the same else branch, not only 7.
     */
    constructor(
        theme: BasketInfoBarTheme?,
        onPrimary: Function0<Unit>,
        onSecondary: Function0<Unit>,
        basketState: BasketInfoState,
        onCheckout: Function0<Unit>,
    ) : this(theme, onPrimary, onSecondary, basketState, onCheckout, 7)

    // Address add/edit form shown inside the scaffold's padding.
    private fun addressForm(scope: Any?, composerObj: Any?, changedObj: Any?): Any {
        val paddingValues = scope as t0_2
        val composer = composerObj as p0.p_2
        val changed = (changedObj as Number).toInt()
        // A bit is added only when bits 0xe of changed are clear: 4 if composer.f(paddingValues)
        // is true, 2 otherwise. Example: changed 16 with f false gives 18, and 18 and 0x5b is 18;
        // with f true it gives 20, and 20 and 0x5b is 16, so the body is drawn.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
        // Drawing is skipped only when the masked bits are exactly 18 and composer.B() also
        // returns true; then composer.O() is the only call made.
        if ((dirty and 0x5b) == 18 && composer.B()) {
            composer.O()
        } else {
            val modifierCompanion = C0.n_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            // theme may be null; every use below goes through ?., so a null theme gives no
            // background colour and no margin, and empty strings for the checkbox message and both
            // buttons.
            val theme = first as AddressesTheme?
            val backgroundColor = theme?.backgroundColor?.color
            // The scaffold padding is applied to the background-filled modifier first, and the
            // theme margin is then applied to that result.
            val boxModifier = ThemePadding.themePadding(
                androidx.compose.foundation.layout.a_2.i(
                    Appearance.background(fillMaxSize, backgroundColor, J0.U_2.a_4),
                    paddingValues,
                ),
                theme?.margin,
            )
            val topStart = C0.b_2.a
            val boxPolicy = R.u_2.e(topStart, false)
            val boxKey = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = C0.a_2.d(boxModifier, composer)
            val nodeFactory = b1.j_2.b
            // Every container in this file repeats this sequence: composer.Y(), then
            // composer.l(nodeFactory) when composer.O is true or composer.h0() otherwise, then
            // policy, locals, key hash and materialized modifier each handed to p0.d_2.Z with the
            // matching b1.j_2 value.
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = b1.j_2.g
            p0.d_2.Z(boxPolicy, setMeasurePolicy, composer)
            val setLocals = b1.j_2.f
            p0.d_2.Z(boxLocals, setLocals, composer)
            val setKeyHash = b1.j_2.i
            // The key hash is written only when composer.O is true or when composer.K() differs
            // from the key read just before.
            if (composer.O || composer.K() != boxKey) {
                P0.C_2.u(boxKey, composer, boxKey, setKeyHash)
            }
            val setModifier = b1.j_2.d
            p0.d_2.Z(boxMaterialized, setModifier, composer)
            val columnModifier = U1.f_2.R(modifierCompanion, U1.f_2.F(0, composer, 0, 1), false, 14)
            val columnPolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = C0.a_2.d(columnModifier, composer)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            p0.d_2.Z(columnPolicy, setMeasurePolicy, composer)
            p0.d_2.Z(columnLocals, setLocals, composer)
            if (composer.O || composer.K() != columnKey) {
                P0.C_2.u(columnKey, composer, columnKey, setKeyHash)
            }
            p0.d_2.Z(columnMaterialized, setModifier, composer)
            // Opens the group around the whole field loop; the composer.p(false) after the loop
            // closes it.
            composer.U(-2133600125)
            val formState = second as p0.Y_2<Any?>
            val host = fourth as AddressFormHost
            // One input per entry in fields, in list order. An empty list draws no inputs, but the
            // checkbox row and the two buttons still appear.
            for (field in (formState.value as AddressFormState).fields) {
                // The branch is picked by field.type.ordinal, so reordering the constants of that
                // enum changes which label a field gets. Ordinals 0 to 6 differ only in group key
                // and label resource, 7 adds a dropdown, and any other ordinal draws nothing.
                when (field.type.ordinal) {
                    0 -> {
                        composer.U(-1939664846)
                        // Each plain field shares the theme's textField and placeholder styles and
                        // the same host.viewModel()::updateValue callback; the field object itself
                        // is passed along with it.
                        ThemedComponents.ThemedTextField(
                            null, false, theme?.textField, q4.r.k0(composer, com.dorravex.android.R.string.first_name),
                            theme?.placeholder, field, host.viewModel()::updateValue, null, composer, 33280, 131,
                        )
                        composer.p(false)
                    }
                    1 -> {
                        composer.U(-1939648175)
                        ThemedComponents.ThemedTextField(
                            null, false, theme?.textField, q4.r.k0(composer, com.dorravex.android.R.string.last_name),
                            theme?.placeholder, field, host.viewModel()::updateValue, null, composer, 33280, 131,
                        )
                        composer.p(false)
                    }
                    2 -> {
                        composer.U(-1939631503)
                        ThemedComponents.ThemedTextField(
                            null, false, theme?.textField, q4.r.k0(composer, 2131951660),
                            theme?.placeholder, field, host.viewModel()::updateValue, null, composer, 33280, 131,
                        )
                        composer.p(false)
                    }
                    3 -> {
                        composer.U(-1939614831)
                        ThemedComponents.ThemedTextField(
                            null, false, theme?.textField, q4.r.k0(composer, 2131951661),
                            theme?.placeholder, field, host.viewModel()::updateValue, null, composer, 33280, 131,
                        )
                        composer.p(false)
                    }
                    4 -> {
                        composer.U(-1939598356)
                        ThemedComponents.ThemedTextField(
                            null, false, theme?.textField, q4.r.k0(composer, 2131952092),
                            theme?.placeholder, field, host.viewModel()::updateValue, null, composer, 33280, 131,
                        )
                        composer.p(false)
                    }
                    5 -> {
                        composer.U(-1939581962)
                        ThemedComponents.ThemedTextField(
                            null, false, theme?.textField, q4.r.k0(composer, 2131953463),
                            theme?.placeholder, field, host.viewModel()::updateValue, null, composer, 33280, 131,
                        )
                        composer.p(false)
                    }
                    6 -> {
                        composer.U(-1939565321)
                        ThemedComponents.ThemedTextField(
                            null, false, theme?.textField, q4.r.k0(composer, 2131953302),
                            theme?.placeholder, field, host.viewModel()::updateValue, null, composer, 33280, 131,
                        )
                        composer.p(false)
                    }
                    7 -> {
                        // Field that opens a dropdown menu sized to the field's width.
                        composer.U(-1939545482)
                        // Inner group around the open callback: composer.K() is read, and only
                        // when it returns the p0.l.a marker is a new StateAction(expandedState,
                        // 23) built and handed to composer.e0. Otherwise the value returned by K
                        // is cast and used as is.
                        composer.U(-1939544492)
                        var openAction = composer.K()
                        // p0.l.a is the marker every check in this branch compares against by
                        // identity (===), not by equality.
                        val empty = p0.l.a
                        val expandedState = third as p0.Y_2<Any?>
                        if (openAction === empty) {
                            openAction = StateAction(expandedState, 23)
                            composer.e0(openAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onOpen = openAction as Function0<Unit>
                        composer.p(false)
                        // Tapping anywhere in this box runs onOpen; the text field sits inside the
                        // box, so a tap on the field also opens the menu.
                        val fieldBoxModifier = Clicks.clickable(modifierCompanion, onOpen)
                        val fieldBoxPolicy = R.u_2.e(topStart, false)
                        val fieldBoxKey = composer.P
                        val fieldBoxLocals = composer.m()
                        val fieldBoxMaterialized = C0.a_2.d(fieldBoxModifier, composer)
                        val fieldNodeFactory = b1.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(fieldNodeFactory)
                        } else {
                            composer.h0()
                        }
                        p0.d_2.Z(fieldBoxPolicy, b1.j_2.g, composer)
                        p0.d_2.Z(fieldBoxLocals, b1.j_2.f, composer)
                        val fieldKeyHash = b1.j_2.i
                        if (composer.O || composer.K() != fieldBoxKey) {
                            P0.C_2.u(fieldBoxKey, composer, fieldBoxKey, fieldKeyHash)
                        }
                        p0.d_2.Z(fieldBoxMaterialized, b1.j_2.d, composer)
                        composer.U(-837517803)
                        // Field size state starts from I0.f_2(0L) and is created through p0.d_2.S
                        // only on the marker value, the same pattern as the open action.
                        var sizeRemembered = composer.K()
                        if (sizeRemembered === empty) {
                            sizeRemembered = p0.d_2.S(I0.f_2(0L), p0.P_2.f)
                            composer.e0(sizeRemembered)
                        }
                        val fieldSize = sizeRemembered as p0.Y_2<Any?>
                        // H1.b_2.j is given the composer, false and a group key; its result is
                        // compared with the marker the same way composer.K()'s result is above.
                        var sizeSetter = H1.b_2.j(composer, false, -837509688)
                        if (sizeSetter === empty) {
                            // StateSetter wraps fieldSize and becomes the callback passed to
                            // androidx.compose.ui.layout.a_2.d on the text field's modifier;
                            // fieldSize.value is what the menu width below is derived from.
                            sizeSetter = StateSetter(fieldSize, 23)
                            composer.e0(sizeSetter)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onSized = sizeSetter as Function1<Any?, Unit>
                        composer.p(false)
                        ThemedComponents.ThemedTextField(
                            androidx.compose.ui.layout.a_2.d(modifierCompanion, onSized), false,
                            theme?.textField, q4.r.k0(composer, 2131952162),
                            theme?.placeholder, field, host.viewModel()::updateValue,
                            a0.b0_2(0, 0, 7, 119), composer, 12616246, 0,
                        )
                        // The width passes the a component of fieldSize.value through I0.f_2.d and
                        // then h0 on the value from composer.k(c1.k0_2.f). Until the setter runs,
                        // it comes from the initial I0.f_2(0L).
                        val menuModifier = androidx.compose.foundation.layout.c_2.q(
                            modifierCompanion,
                            (composer.k(c1.k0_2.f) as x1.b_2).h0(I0.f_2.d((fieldSize.value as I0.f_2).a)),
                        )
                        // expanded is read from the same state that StateAction 23 opens and
                        // StateAction 24 closes, and ComposableBlock also gets that state, so the
                        // menu items share it too.
                        val expanded = expandedState.value as Boolean
                        composer.U(-837462896)
                        var closeAction = composer.K()
                        if (closeAction === empty) {
                            // The dismiss callback is StateAction with 24, distinct from the 23
                            // used for opening; both wrap expandedState and are each built only on
                            // the marker value.
                            closeAction = StateAction(expandedState, 24)
                            composer.e0(closeAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onDismiss = closeAction as Function0<Unit>
                        composer.p(false)
                        // Menu content is ComposableBlock(host, locale, expandedState, 19) wrapped
                        // by x0.b_2.c under a fixed key; the locale is the fifth slot cast to
                        // Locale.
                        c6.f_2.a(
                            expanded, onDismiss, menuModifier, 0L, null, null,
                            x0.b_2.c(715966131, ComposableBlock(host, fifth as Locale, expandedState, 19), composer),
                            composer, 1572912, 56,
                        )
                        // Every branch opens with composer.U and ends with composer.p(false). This
                        // one first closes the box it built with composer.p(true), keeping the
                        // opening and closing calls in reverse order.
                        composer.p(true)
                        composer.p(false)
                    }
                    else -> {
                        // Unknown ordinals still open and close a group, so the U and p calls stay
                        // paired; they draw nothing.
                        composer.U(7027634)
                        composer.p(false)
                    }
                }
            }
            // Closes the group opened before the loop.
            composer.p(false)
            // The whole checkbox row is clickable and runs AddressFormAction(host, 1); the discard
            // button below uses the same class with 2.
            val checkboxModifier = ThemePadding.themePadding(
                Clicks.clickable(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                    AddressFormAction(host, 1),
                ),
                theme?.defaultCheckbox?.padding,
            )
            val centerVertically = C0.b_2.k
            val rowPolicy = y0.b(R.o_2.a, centerVertically, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = C0.a_2.d(checkboxModifier, composer)
            val rowNodeFactory = b1.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(rowNodeFactory)
            } else {
                composer.h0()
            }
            p0.d_2.Z(rowPolicy, b1.j_2.g, composer)
            p0.d_2.Z(rowLocals, b1.j_2.f, composer)
            val rowKeyHash = b1.j_2.i
            if (composer.O || composer.K() != rowKey) {
                P0.C_2.u(rowKey, composer, rowKey, rowKeyHash)
            }
            p0.d_2.Z(rowMaterialized, b1.j_2.d, composer)
            // The image follows isDefault, selected when true and unselected when false; either
            // may be null when the theme has no checkbox config.
            val checkboxImage = if ((formState.value as AddressFormState).isDefault) {
                theme?.defaultCheckbox?.selected
            } else {
                theme?.defaultCheckbox?.unselected
            }
            // A missing image falls back to an empty url, while the null image object is still
            // passed on.
            val url = checkboxImage?.url ?: ""
            Images.themedImage(
                null, url, null, checkboxImage, false, false, null, null, false, false, null, null,
                composer, 4096, 0, 4085,
            )
            val messageModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            val messageText = theme?.defaultCheckbox?.message?.text ?: ""
            val messageTheme = theme?.defaultCheckbox?.message
            UiHelpers.LabelText(
                messageModifier, null, 0, 0, messageText, messageTheme, null, null, null, null, 0, null, false,
                composer, 262150, 0, 8142,
            )
            // Closes the checkbox row.
            composer.p(true)
            val saveModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            val saveText = theme?.saveButton?.text ?: ""
            val saveTheme = theme?.saveButton
            // canSave is passed to the save label in the position where the discard label gets
            // false.
            val canSave = (formState.value as AddressFormState).canSave
            // Save runs FormSubmitAction(2, host, formState), which receives the state holder
            // itself rather than the AddressFormState value read above.
            UiHelpers.LabelText(
                saveModifier, null, 0, 0, saveText, saveTheme, null, null, FormSubmitAction(2, host, formState),
                null, 0, null, canSave, composer, 262150, 0, 3790,
            )
            val discardModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            val discardText = theme?.discardButton?.text ?: ""
            UiHelpers.LabelText(
                discardModifier, null, 0, 0, discardText, theme?.discardButton, null, null,
                AddressFormAction(host, 2), null, 0, null, false, composer, 262150, 0, 7886,
            )
            // These two calls close the column and then the outer box, the reverse of the order
            // they were opened.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Called for every kind with untyped scope, composer and changed arguments that each branch
     * casts for itself; every branch returns Unit. If the slots hold types other than those the
     * branch expects, the first cast fails.
     */
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        when (kind) {
            0 -> {
                // Scaffold body that receives the padding and three state setters.
                val paddingValues = scope as t0_2
                val composer = composerObj as p0.p_2
                val changed = (changedObj as Number).toInt()
                // Same changed and dirty test as in addressForm, applied to the scaffold padding.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(C0.n_2.a, paddingValues)
                    composer.U(42646772)
                    // Three setters are each created only on the marker value: StateSetter over
                    // third with 1, over fourth with 2 and over fifth with 3. The first is read
                    // with composer.K() and the next two through H1.b_2.j, each with its own key.
                    var firstSetter = composer.K()
                    val empty = p0.l.a
                    if (firstSetter === empty) {
                        firstSetter = StateSetter(third as p0.Y_2<Any?>, 1)
                        composer.e0(firstSetter)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFirstChange = firstSetter as Function1<Any?, Unit>
                    var secondSetter = H1.b_2.j(composer, false, 42648768)
                    if (secondSetter === empty) {
                        secondSetter = StateSetter(fourth as p0.Y_2<Any?>, 2)
                        composer.e0(secondSetter)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSecondChange = secondSetter as Function1<Any?, Unit>
                    var thirdSetter = H1.b_2.j(composer, false, 42650938)
                    if (thirdSetter === empty) {
                        thirdSetter = StateSetter(fifth as p0.Y_2<Any?>, 3)
                        composer.e0(thirdSetter)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onThirdChange = thirdSetter as Function1<Any?, Unit>
                    // Closes the group opened by composer.U(42646772). After that, first is cast
                    // to ScreenBody and receives the padded modifier, the state in second and the
                    // three setters.
                    composer.p(false)
                    (first as ScreenBody).Content(
                        modifier, second as p0.Y_2<Any?>, onFirstChange, onSecondChange, onThirdChange, composer, 290176,
                    )
                }
                return Unit
            }
            1 -> {
                // Dropdown menu items, one per quantity from 1 to the maximum.
                val composer = composerObj as p0.p_2
                val changed = (changedObj as Number).toInt()
                // Kind 1 has no scope check; only the 0x51 mask matters. Example: changed 16 gives
                // 16 and 0x51, which is 16, so the items are skipped if composer.B() is true;
                // changed 17 gives 17 and the items are drawn.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Items run from 1 to maxQuantity inclusive: maxQuantity 3 gives items 1, 2
                    // and 3, and any value below 1 gives an empty range and no items.
                    val maxQuantity = (first as ProductVariationState).maxQuantity
                    (1..maxQuantity).forEach { quantity ->
                        val onSelected = QuantitySelected(
                            third as p0.V_2, quantity, fourth as SubscriptionViewModel, second as p0.Y_2<Any?>,
                        )
                        // Each item gets its own QuantitySelected holding its quantity, plus the
                        // selected-quantity holder, the view model and the expanded state, and a
                        // QuantityLabel for that quantity and theme.
                        val theme = fifth as SubscriptionSelectorTheme?
                        c6.f_2.b(
                            onSelected, null, false, null, null,
                            x0.b_2.c(1430908049, QuantityLabel(quantity, theme), composer), composer, 196608,
                        )
                    }
                }
                return Unit
            }
            2 -> {
                // Store password call to action.
                val composer = composerObj as p0.p_2
                val changed = (changedObj as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Clicking the text runs SubmitPasswordAction built from the controller, the
                    // state, the preferences and the router, with 8.
                    val modifier = Clicks.clickable(
                        C0.n_2.a,
                        SubmitPasswordAction(
                            third as A1.s_2, second as p0.Y_2<Any?>, fourth as app.prefs.VennSharedPreferences,
                            fifth as Navigator, 8,
                        ),
                    )
                    // The theme is not nullable for this kind, but passwordCta is, and a missing
                    // passwordCta gives empty text.
                    val theme = first as StorePasswordTheme
                    val text = theme.passwordCta?.text ?: ""
                    UiHelpers.StyledTextField(
                        modifier, null, 0, 0, text, theme.passwordCta, null, null, null, null, false, 0, null,
                        false, null, composer, 262144, 0, 32718,
                    )
                }
                return Unit
            }
            3 -> {
                // Top app bar row: navigation options on both sides around the given content.
                val rowScope = scope as A0_2
                val composer = composerObj as p0.p_2
                var changed = (changedObj as Number).toInt()
                // Unlike the other branches, changed itself is updated here, so both the skip test
                // and the flags passed on below include the bit derived from composer.f(rowScope).
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.f(rowScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val layoutDirectionLocal = c1.k0_2.l
                    val direction = composer.k(layoutDirectionLocal)
                    val ltr = x1.k.Ltr
                    // Leading options go at the start when the direction is Ltr and at the end
                    // otherwise; trailing options do the reverse.
                    val theme = first as NavigationBarTheme?
                    val startItems: List<NavigationBarOptionsItem>? =
                        if (direction == ltr) theme?.options?.leading else theme?.options?.trailing
                    // Direction is read a second time here rather than reusing direction; both
                    // reads use the same local.
                    val endItems: List<NavigationBarOptionsItem>? =
                        if (composer.k(layoutDirectionLocal) == ltr) theme?.options?.trailing else theme?.options?.leading
                    composer.U(-67179751)
                    // map is used only to draw each option, and its result is discarded. A null
                    // list draws nothing, and every option gets the router from fifth.
                    startItems?.map { item ->
                        ThemedComponents.NavigationOption(item, null, fifth as Navigator, null, composer, 520, 10)
                    }
                    composer.p(false)
                    // Only bits 0xe of changed go to the three inner callables (changed 20 gives
                    // flags 4). Draw order: start options, second, third, end options, then
                    // fourth.
                    val flags = changed and 0xe
                    (second as Wi.l).invoke(rowScope, composer, flags)
                    (third as x0.a_2).invoke(rowScope, composer, flags)
                    composer.U(-67173991)
                    endItems?.map { item ->
                        ThemedComponents.NavigationOption(item, null, fifth as Navigator, null, composer, 520, 10)
                    }
                    composer.p(false)
                    (fourth as Wi.l).invoke(rowScope, composer, flags)
                }
                return Unit
            }
            4 -> {
                // Order action button; nothing is shown for OrderAction.Null.
                val action = scope as OrderAction
                val composer = composerObj as p0.p_2
                val changed = (changedObj as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(action)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.B()) {
                    composer.O()
                } else if (action != OrderAction.Null) {
                    // Reached only when drawing is not skipped and the action is not
                    // OrderAction.Null; with Null the branch returns Unit without drawing
                    // anything.
                    val modifierCompanion = C0.n_2.a
                    // The click handler gets the action, plus the controller, router, link config
                    // and handler from slots two to five, with 7.
                    val onClick = OrderActionClick(
                        action, second as OrderDetailController, third as Navigator, fourth as LinkConfig,
                        fifth as OrderDetailHandler, 7,
                    )
                    // The click handler is attached first, then Padding(0, 16, 0, 16) through
                    // ThemePadding, then c_2.c with 1.0f.
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        ThemePadding.themePadding(
                            androidx.compose.foundation.a_2.e(modifierCompanion, false, null, onClick, 7),
                            Padding(0, 16, 0, 16),
                        ),
                        1.0f,
                    )
                    composer.U(1388081214)
                    val theme = first as LabelTheme
                    // Return uses theme.text and falls back to the literal. Cancel uses a string
                    // resource and ignores theme.text. Any other non-Null action shows the literal
                    // whatever theme.text holds.
                    val text = if (action == OrderAction.Return) {
                        theme.text ?: "Return this order"
                    } else if (action == OrderAction.Cancel) {
                        q4.r.k0(composer, 2131951767)
                    } else {
                        "Return this order"
                    }
                    composer.p(false)
                    // The label theme is copied with its first and third padding values set to 10
                    // and the second and fourth kept; for example (4, 8, 4, 8) becomes (10, 8, 10,
                    // 8).
                    val padding = theme.padding
                    UiHelpers.StyledTextField(
                        modifier, null, 0, 0, text,
                        theme.copy(padding = padding.copy(10, padding.component2(), 10, padding.component4())),
                        null, null, null, null, false, 0, null, false, null, composer, 262144, 6, 31694,
                    )
                }
                return Unit
            }
            5 -> {
                // Account details form with name fields, phone number view and save button.
                val composer = composerObj as p0.p_2
                val changed = (changedObj as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifierCompanion = C0.n_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    // The outer row uses a fixed colour string for its background, not a value
                    // from the theme.
                    val rowModifier = Appearance.background(fillMaxSize, "#FFFFFF", J0.U_2.a_4)
                    val rowArrangement = R.o_2.a
                    val rowAlignment = C0.b_2.j
                    val rowPolicy = y0.b(rowArrangement, rowAlignment, composer, 0)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = C0.a_2.d(rowModifier, composer)
                    val nodeFactory = b1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = b1.j_2.g
                    p0.d_2.Z(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = b1.j_2.f
                    p0.d_2.Z(rowLocals, setLocals, composer)
                    val setKeyHash = b1.j_2.i
                    if (composer.O || composer.K() != rowKey) {
                        P0.C_2.u(rowKey, composer, rowKey, setKeyHash)
                    }
                    val setModifier = b1.j_2.d
                    p0.d_2.Z(rowMaterialized, setModifier, composer)
                    // 24f is passed in the first and third value positions of a_2.n, with 0 in the
                    // second and fourth.
                    val horizontalPadding = 24f
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        fillMaxSize, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10,
                    )
                    val columnPolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = C0.a_2.d(columnModifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    p0.d_2.Z(columnPolicy, setMeasurePolicy, composer)
                    p0.d_2.Z(columnLocals, setLocals, composer)
                    if (composer.O || composer.K() != columnKey) {
                        P0.C_2.u(columnKey, composer, columnKey, setKeyHash)
                    }
                    p0.d_2.Z(columnMaterialized, setModifier, composer)
                    // The pieces are separated by R.f_2.b calls with 20f first, then 12f, then 16f
                    // several times, and 30f after the button row.
                    R.f_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 20f), composer)
                    val sectionTitle = q4.r.k0(composer, com.dorravex.android.R.string.account_details_section)
                    // The section title and every label are uppercased with
                    // localeSource.getLocale(), which is called again for each label rather than
                    // read once.
                    val localeSource = first as LocaleSource
                    val upperSectionTitle = sectionTitle.uppercase(localeSource.getLocale())
                    val theme = second as AccountDetailsTheme?
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, upperSectionTitle, theme?.sectionTitle, null, null, null, null, false, 0,
                        null, false, null, composer, 262144, 0, 32719,
                    )
                    val smallSpace = 12f
                    R.f_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, smallSpace), composer)
                    val firstNameLabel = q4.r.k0(composer, com.dorravex.android.R.string.first_name).uppercase(localeSource.getLocale())
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, firstNameLabel, theme?.textFieldLabel, null, null, null, null, false, 0,
                        null, false, null, composer, 262144, 0, 32719,
                    )
                    // details is read once per pass, so firstName, lastName and isSubmitting all
                    // come from this one object.
                    val details = third as AccountDetailsState
                    // Both name inputs are disabled while details.isSubmitting is true.
                    val enabled = !details.isSubmitting
                    // Each name input gets its own a0.b0_2 options object, built from the same
                    // arguments.
                    val firstNameOptions = a0.b0_2(2, 1, 6, 112, 0)
                    val viewModel = fourth as AccountDetailsViewModel
                    // AccountFieldChange gets 3 here and 4 for the last name input; the two inputs
                    // differ only by this number, their value and their options object.
                    val onFirstNameChange = AccountFieldChange(viewModel, 3)
                    Inputs.ThemedInput(
                        null, false, enabled, null, null, details.firstName, firstNameOptions, null,
                        onFirstNameChange, 0, composer, 1572864, 0,
                    )
                    val space = 16f
                    R.f_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, space), composer)
                    val lastNameLabel = q4.r.k0(composer, com.dorravex.android.R.string.last_name).uppercase(localeSource.getLocale())
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, lastNameLabel, theme?.textFieldLabel, null, null, null, null, false, 0,
                        null, false, null, composer, 262144, 0, 32719,
                    )
                    val lastNameOptions = a0.b0_2(2, 1, 6, 112, 0)
                    val onLastNameChange = AccountFieldChange(viewModel, 4)
                    Inputs.ThemedInput(
                        null, false, enabled, null, null, details.lastName, lastNameOptions, null,
                        onLastNameChange, 0, composer, 1572864, 0,
                    )
                    R.f_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, space), composer)
                    // The phone label has the same style as the name labels, but the phone entry
                    // below is a PhoneNumberView rather than a ThemedInput.
                    val phoneLabel = q4.r.k0(composer, com.dorravex.android.R.string.phone_number).uppercase(localeSource.getLocale())
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, phoneLabel, theme?.textFieldLabel, null, null, null, null, false, 0,
                        null, false, null, composer, 262144, 0, 32719,
                    )
                    R.f_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, space), composer)
                    // The PhoneNumberView from fifth is given to
                    // androidx.compose.ui.viewinterop.a_2.b through PhoneViewFactory, and the same
                    // instance is later passed to SavePhoneDetails.
                    val phoneView = fifth as PhoneNumberView
                    androidx.compose.ui.viewinterop.a_2.b(
                        PhoneViewFactory(phoneView, 1),
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), null, composer, 48, 4,
                    )
                    R.f_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, space), composer)
                    // The button row reuses smallSpace, 12f, in the same first and third positions
                    // as the column's 24f.
                    val buttonRowModifier = androidx.compose.foundation.layout.a_2.n(
                        modifierCompanion, smallSpace, 0.0f, smallSpace, 0.0f, 10,
                    )
                    val buttonRowPolicy = y0.b(rowArrangement, rowAlignment, composer, 0)
                    val buttonRowKey = composer.P
                    val buttonRowLocals = composer.m()
                    val buttonRowMaterialized = C0.a_2.d(buttonRowModifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    p0.d_2.Z(buttonRowPolicy, setMeasurePolicy, composer)
                    p0.d_2.Z(buttonRowLocals, setLocals, composer)
                    if (composer.O || composer.K() != buttonRowKey) {
                        P0.C_2.u(buttonRowKey, composer, buttonRowKey, setKeyHash)
                    }
                    p0.d_2.Z(buttonRowMaterialized, setModifier, composer)
                    val saveModifier = B0_2.a.a(modifierCompanion, 0.5f, true)
                    val saveText = q4.r.k0(composer, com.dorravex.android.R.string.save).uppercase(localeSource.getLocale())
                    // Save is the only button in the row; its action gets both the phone view and
                    // the view model, not the name fields.
                    UiHelpers.StyledTextField(
                        saveModifier, null, 0, 0, saveText, theme?.save, null, null,
                        SavePhoneDetails(phoneView, viewModel, 1), null, false, 0, null, false, null, composer,
                        262144, 0, 32462,
                    )
                    // Closes the button row; after the 30f spacer, the next two calls close the
                    // column and then the outer row.
                    composer.p(true)
                    R.f_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 30f), composer)
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            6 -> return addressForm(scope, composerObj, changedObj)
            else -> {
                // Basket info bar buttons followed by the checkout button, dimmed while checkout is disabled.
                val composer = composerObj as p0.p_2
                // This branch has no changed check, so the column and buttons are built on every
                // call.
                val modifierCompanion = C0.n_2.a
                val theme = first as BasketInfoBarTheme?
                val columnModifier = ThemePadding.themePadding(modifierCompanion, theme?.buttons?.checkout?.padding)
                val columnPolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = C0.a_2.d(columnModifier, composer)
                val nodeFactory = b1.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                p0.d_2.Z(columnPolicy, b1.j_2.g, composer)
                p0.d_2.Z(columnLocals, b1.j_2.f, composer)
                val setKeyHash = b1.j_2.i
                if (composer.O || composer.K() != columnKey) {
                    P0.C_2.u(columnKey, composer, columnKey, setKeyHash)
                }
                p0.d_2.Z(columnMaterialized, b1.j_2.d, composer)
                // InfoBarButtons gets the second and third slots as its two callbacks and is drawn
                // above the checkout label.
                @Suppress("UNCHECKED_CAST")
                BasketButtons.InfoBarButtons(second as Function0<Unit>, third as Function0<Unit>, composer, 54)
                val basketState = fourth as BasketInfoState
                // When checkoutEnabled is false, the checkout label drops to alpha 0.5f and,
                // below, also loses its click callback.
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(
                    Appearance.alpha(modifierCompanion, if (basketState.checkoutEnabled) 1.0f else 0.5f),
                    1.0f,
                )
                val checkoutText = theme?.buttons?.checkout?.text
                // Theme text wins. The string resource is looked up inside its own group only when
                // the theme has no checkout text.
                composer.U(-1781035249)
                val text = checkoutText ?: q4.r.k0(composer, com.dorravex.android.R.string.baseline_checkout)
                composer.p(false)
                val checkoutTheme = theme?.buttons?.checkout
                @Suppress("UNCHECKED_CAST")
                val onCheckout = if (basketState.checkoutEnabled) fifth as Function0<Unit> else null
                UiHelpers.LabelText(
                    buttonModifier, null, 0, 0, text, checkoutTheme, null, null, onCheckout, null, 0, null, false,
                    composer, 262144, 0, 7886,
                )
                // Closes the column started at the top of this branch.
                composer.p(true)
                return Unit
            }
        }
    }
}

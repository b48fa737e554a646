/*
 * Packs one of twenty rendering calls into a single (p0.m_2, Int) -> Unit value, chosen by
 * caseIndex. A constructor stores up to four arguments in untyped fields plus an int. invoke casts
 * those fields back and forwards them, together with the p0.m_2 it receives, to the renderer for
 * that case. Three constructors fix caseIndex to 16, 9 or 19, and the other two take it from the
 * caller, who must store the types the chosen case casts to. Case 16 alone lays out its content
 * inline: a store card with number, distance, name, address and a directions button.
 */
package app.ui6

import actions.ClickLambda
import category.CategoryViews
import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.api.Category
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import events.EventHandler
import formatting.LocalizedStrings
import app.prefs.PriceFormatter
import java.math.RoundingMode
import java.text.DecimalFormat
import labels.LabelViews
import listcells.ActionHandler
import listcells.ListCellViews
import listitems.ListCellItem
import location.LocationView
import maps.DirectionsLauncher
import modifiers.ThemeModifiers
import navigation.Navigator
import orderdetails.OrderActions
import app.dispatch3.OrderDetails
import orders.OrderViews
import passwordstate.StorePasswordState
import screenconfig.ScreenConfig
import screens.ScreenLayout
import screens.ScreenState
import screens.ScreenViews
import startscreen.StartScreenViews
import stock.StockLocationActions
import stock.StockLocationState
import storelocator.StoreLocationState
import app.storelocations.StoreLocatorViewModel
import storepassword.StorePasswordViews
import templating.Placeholders
import variationtray.VariationTrayViews

/**
 * Every field is fixed at construction, so invoke can run any number of times with the same
 * arguments.
 */
class ComposeContentLambda : (p0.m_2, Int) -> Unit {

    // Input properties
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    val changedFlags: Int
    /**
     * Selects the branch in invoke: values 0 to 18 have their own branch, and every other value,
     * including 19, falls to the else branch. changedFlags is passed on as flags in every case
     * except 16, which shows it as text instead.
     */
    val caseIndex: Int

    /**
     * Store card form for case 16; changed ends up in changedFlags and is rendered as the card's
     * number label, so 3 shows as "3".
     */
    constructor(
        changed: Int,
        theme: StoreLocationsTheme,
        setSelectedStore: StoreLocatorViewModel,
        store: StoreLocationResponse,
        onSave: DirectionsLauncher
    ) {
        caseIndex = 16
        changedFlags = changed
        firstArg = theme
        secondArg = setSelectedStore
        thirdArg = store
        fourthArg = onSave
    }

    /**
     * The parameter names here do not match their slots: q goes to secondArg and float to
     * firstArg. Case 5, for example, therefore receives q first and float second in its call.
     */
    constructor(
        q: C0.q_2,
        float: Any?,
        density: Any?,
        callbackModel: Any?,
        flags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.secondArg = q
        this.firstArg = float
        this.thirdArg = density
        this.fourthArg = callbackModel
        this.changedFlags = flags
    }

    /**
     * Order summary form for case 9; the arguments are stored in the order OrderSummary takes
     * them.
     */
    constructor(
        bottomSheetState: OrderDetails,
        bottomSheetTheme: OrderTheme,
        callbackModel: PriceFormatter,
        q: OrderActions,
        flags: Int,
    ) {
        caseIndex = 9
        this.firstArg = bottomSheetState
        this.secondArg = bottomSheetTheme
        this.thirdArg = callbackModel
        this.fourthArg = q
        this.changedFlags = flags
    }

    /**
     * Form for caseIndex 19, which has no branch of its own. Both functions are cast to
     * kotlin.jvm.internal.o_2 here, so a function of another type fails at construction rather
     * than at invoke.
     */
    constructor(
        modifier: List<*>,
        composeContent: Function1<*, *>,
        bucketImpression: Function2<*, *, *>,
        q: C0.q_2,
        flags: Int
    ) {
        caseIndex = 19
        this.firstArg = modifier
        this.thirdArg = composeContent as kotlin.jvm.internal.o_2
        this.fourthArg = bucketImpression as kotlin.jvm.internal.o_2
        this.secondArg = q
        this.changedFlags = flags
    }

    /**
     * Slots are filled in call order: firstArg, then q, density and float. Unlike the other
     * generic constructor, changedFlags and caseIndex come first here.
     */
    constructor(
        changedFlags: Int,
        caseIndex: Int,
        firstArg: Any?,
        q: Any?,
        density: Any?,
        float: Any?,
    ) {
        this.caseIndex = caseIndex
        this.secondArg = q
        this.firstArg = firstArg
        this.thirdArg = density
        this.fourthArg = float
        this.changedFlags = changedFlags
    }

    /**
     * Every case except 16 ignores p2. Each of those cases takes changedFlags with bit 0 set,
     * passes it through p0.d_2.e0 and hands on the result as the flags argument; changedFlags 6,
     * for example, becomes 7 before that call.
     */
    override fun invoke(
        p1: p0.m_2,
        p2: Int,
    ) {
        // Each cast below must match what the constructor stored; a caseIndex paired with other
        // types throws ClassCastException at the first cast that fails.
        when (caseIndex) {
            0 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                a.a_2.m(
                    firstArg as dj.r,
                    secondArg as C0.q_2,
                    thirdArg as U.L_2,
                    fourthArg as Function2<*, *, *>,
                    p1,
                    flags,
                )
            }

            1 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                VariationTrayViews.StockLocationPicker(
                    firstArg as VariationSelectorTrayTheme,
                    secondArg as StoreStockLocation,
                    thirdArg as StockLocationState,
                    fourthArg as StockLocationActions,
                    p1,
                    flags,
                )
            }

            2 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                VariationTrayViews.VariationOptions(
                    firstArg as VariationSelectorTrayTheme,
                    secondArg as ProductVariationState,
                    thirdArg as List<*>,
                    fourthArg as M.u_2,
                    p1,
                    flags,
                )
            }

            3 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                StartScreenViews.StartScreenPages(
                    firstArg as List<*>,
                    secondArg as StartScreenTheme,
                    thirdArg as app.media.Media3Cache,
                    fourthArg as ActionHandler,
                    p1,
                    flags,
                )
            }

            4 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                StorePasswordViews.StorePasswordScreen(
                    firstArg as StorePasswordState,
                    secondArg as Navigator,
                    thirdArg as LocalizedStrings,
                    fourthArg as StorePasswordTheme,
                    p1,
                    flags,
                )
            }

            5 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                // Here and in cases 6, 8 and 17, secondArg is passed before firstArg.
                CategoryViews.CategoryCell(
                    secondArg as C0.q_2,
                    firstArg as C0.q_2,
                    thirdArg as Category,
                    fourthArg as ListCellTheme,
                    p1,
                    flags,
                )
            }

            6 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                ListCellViews.ListCell(
                    secondArg as C0.q_2,
                    firstArg as ListCellItem,
                    thirdArg as ListCellTheme,
                    fourthArg as LabelTheme,
                    p1,
                    flags,
                )
            }

            7 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                LocationView.Render(
                    firstArg as LocationView,
                    secondArg as Double?,
                    thirdArg as Double?,
                    fourthArg as String?,
                    p1,
                    flags,
                )
            }

            8 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                T0.c_2.d(
                    secondArg as C0.q_2,
                    firstArg as List<*>,
                    thirdArg as x0.a_2,
                    fourthArg as x0.a_2,
                    p1,
                    flags,
                )
            }

            9 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                OrderViews.OrderSummary(
                    firstArg as OrderDetails,
                    secondArg as OrderTheme,
                    thirdArg as PriceFormatter,
                    fourthArg as OrderActions,
                    p1,
                    flags,
                )
            }

            10 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                OrderViews.OrderStatus(
                    firstArg as LabelTheme,
                    secondArg as PriceFormatter,
                    thirdArg as OrderDetails,
                    fourthArg as OrderActions,
                    p1,
                    flags,
                )
            }

            11 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                ScreenViews.ScreenBody(
                    firstArg as ScreenConfig,
                    secondArg as ScreenState,
                    thirdArg as Navigator,
                    fourthArg as EventHandler,
                    p1,
                    flags,
                )
            }

            // firstArg is the receiver of Content, so only the other three stored values are
            // passed as arguments.
            12 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                (firstArg as ScreenLayout).Content(
                    secondArg as ScreenConfig,
                    thirdArg as R.t0_2,
                    fourthArg as R3.c_2,
                    p1,
                    flags,
                )
            }

            13 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                m0.h_2.d(
                    firstArg as () -> Unit,
                    secondArg as C0.q_2,
                    thirdArg as B1.z_2,
                    fourthArg as x0.a_2,
                    p1,
                    flags,
                )
            }

            14 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                // fourthArg must itself be a (p0.m_2, Int) -> Unit, which an instance of this
                // class satisfies.
                m0.b0_2.a(
                    firstArg as m0.y_2,
                    secondArg as m0.N0_2,
                    thirdArg as m0.A1_2,
                    fourthArg as (p0.m_2, Int) -> Unit,
                    p1,
                    flags,
                )
            }

            15 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                m0.d0_2.i(
                    firstArg as () -> Unit,
                    secondArg as m0.C0_2,
                    thirdArg as I.d_2,
                    fourthArg as x0.a_2,
                    p1,
                    flags,
                )
            }

            16 -> {
                // The card is skipped, and composer.O() is called instead, when p2 masked with 0xb
                // equals 2 and composer.B() is true. For example, p2 = 6 gives 6 and 0xb = 2, so
                // it can be skipped, while p2 = 3 gives 3 and the card is rendered.
                if ((p2 and 0xb) == 2 && (p1 as p0.p_2).B()) {
                    (p1 as p0.p_2).O()
                } else {
                    // Column filling the width, expanded inline
                    val root = C0.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(root, 1.0f)
                    val measurePolicy = R.B_2.a(R.o_2.c, C0.b_2.m, p1, 0)
                    val composer = p1 as p0.p_2
                    // The key hash is read before the node calls so that it can be compared with
                    // composer.K() afterwards.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = C0.a_2.d(columnModifier, p1)
                    val constructor = b1.j_2.b
                    // composer.Y() is paired with composer.p(true) after the button label. Between
                    // them, composer.l receives the constructor only when composer.O is true;
                    // otherwise composer.h0() runs.
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    // The measure policy, the local map and the materialized modifier are each
                    // written with p0.d_2.Z under a different b1.j_2 member. The key hash goes
                    // through P0.C_2.u only when composer.O is true or composer.K() differs from
                    // the hash read earlier.
                    p0.d_2.Z(measurePolicy, b1.j_2.g, p1)
                    p0.d_2.Z(localMap, b1.j_2.f, p1)
                    val setCompositeKeyHash = b1.j_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        P0.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Z(materialized, b1.j_2.d, p1)

                    val numberModifier = androidx.compose.foundation.layout.c_2.q(root, 50)
                    // In this case changedFlags carries the store number to display and is never
                    // used as flags.
                    val number = changedFlags.toString()
                    val theme = firstArg as StoreLocationsTheme
                    LabelViews.ThemedLabel(
                        numberModifier, null, 0, 0, number, theme.numberLabel, null, null, null, null,
                        false, 0, null, false, null, p1, 262150, 6, 31694,
                    )
                    // composer.U with this key and composer.p(false) enclose the distance label,
                    // which only some stores get.
                    composer.U(1298569220)
                    val setSelectedStore = secondArg as StoreLocatorViewModel
                    // A d() result of null counts as disabled, the same as false, because of the
                    // comparison with true.
                    val locationEnabled = setSelectedStore.isLocationEnabled.d() == true
                    val store = thirdArg as StoreLocationResponse
                    if (locationEnabled) {
                        val geoLocation = store.location
                        // A store without a location gets no distance label, even when location is
                        // enabled.
                        if (geoLocation != null) {
                            val selectedStoreLatLng = LatLng(geoLocation.latitude, geoLocation.longitude)
                            // The cast requires the view model's state to be
                            // StoreLocationState.Success whenever this branch runs; userLocation
                            // inside it may still be null.
                            val currentLatLng =
                                (setSelectedStore.state.value as StoreLocationState.Success).userLocation
                            val distanceText: String
                            if (currentLatLng != null) {
                                val distance = io.sentry.config.a_2.r(currentLatLng, selectedStoreLatLng)
                                // "#.##" with RoundingMode.UP keeps at most two decimals, rounds
                                // any remainder away from zero and drops trailing zeros. So 12.341
                                // gives "12.35" and 3.0 gives "3", and the decimal separator
                                // follows the default locale.
                                val distanceFormatter = DecimalFormat("#.##")
                                distanceFormatter.roundingMode = RoundingMode.UP
                                distanceText = distanceFormatter.format(distance)
                            } else {
                                // Without a user location the distance still shows, as "0".
                                distanceText = "0"
                            }
                            // If the theme's distance label has text, the result of
                            // Placeholders.fill with that text and distanceText is shown.
                            // Otherwise the built-in form is used, for example "Distance(12.35M)".
                            val distanceLabelText = theme.distanceLabel?.text
                                ?.let { Placeholders.fill(it, distanceText) }
                                ?: "Distance(${distanceText}M)"
                            LabelViews.ThemedLabel(
                                root, null, 0, 0, distanceLabelText, theme.distanceLabel, null, null, null, null,
                                false, 0, null, false, null, p1, 262150, 6, 31694,
                            )
                        }
                    }
                    composer.p(false)
                    // The name, address and directions labels appear for every store, outside the
                    // location-dependent block.
                    LabelViews.ThemedLabel(
                        root, null, 0, 0, store.name, theme.nameLabel, null, null, null, null,
                        false, 0, null, false, null, p1, 262150, 6, 31694,
                    )
                    // Store address format string
                    val address = q4.r.j0(
                        2131953470,
                        arrayOf<Any>(
                            store.address?.addressLine1 ?: "",
                            if (store.address?.addressLine2.isNullOrEmpty()) {
                                ""
                            } else {
                                ", ${store.address?.addressLine2}"
                            },
                            store.address?.city ?: "",
                            store.address?.zip ?: "",
                            store.address?.state ?: "",
                            store.address?.country ?: "",
                        ),
                        p1,
                    )
                    // The address comes from a string resource filled with six values, and missing
                    // parts become empty strings. addressLine2 gets a leading ", " only when it is
                    // non-empty, so "Suite 4" becomes ", Suite 4" while null or "" adds nothing.
                    LabelViews.ThemedLabel(
                        root, null, 0, 0, address, theme.addressLabel, null, null, null, null,
                        false, 0, null, false, null, p1, 262150, 6, 31694,
                    )
                    val buttonWidth = androidx.compose.foundation.layout.c_2.c(root, 1.0f)
                    val directionsButton = theme.directionsButton
                    // The clickable modifier wraps the themed padding of a full-width modifier.
                    // Its click is a ClickLambda with mode 12 that carries the store and the
                    // DirectionsLauncher from fourthArg.
                    val buttonModifier = androidx.compose.foundation.a_2.e(
                        ThemeModifiers.themePadding(buttonWidth, directionsButton?.padding),
                        false,
                        null,
                        ClickLambda(12, store, fourthArg as DirectionsLauncher),
                        7,
                    )
                    // "Get Directions" is used when the theme has no directions button or the
                    // button's text is null.
                    val buttonText = theme.directionsButton?.text ?: "Get Directions"
                    LabelViews.ThemedLabel(
                        buttonModifier, null, 0, 0, buttonText, theme.directionsButton, null, null, null, null,
                        false, 0, null, false, null, p1, 262144, 6, 31694,
                    )
                    composer.p(true)
                }
            }

            17 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                CategoryViews.LabelledList(
                    secondArg as C0.q_2,
                    firstArg as LabelTheme,
                    thirdArg as String,
                    fourthArg as List<*>,
                    p1,
                    flags,
                )
            }

            18 -> {
                val flags = p0.d_2.e0(changedFlags or 1)
                a.a_2.a(
                    firstArg as String,
                    secondArg as String,
                    thirdArg as p0.Y_2<*>,
                    fourthArg as p0.Y_2<*>,
                    p1,
                    flags,
                )
            }

            else -> {
                // Reached for caseIndex 19 and any other unlisted value; the arguments go in the
                // order firstArg, thirdArg, fourthArg, secondArg, to match E6.l.H.
                val flags = p0.d_2.e0(changedFlags or 1)
                E6.l.H(
                    firstArg as List<*>,
                    thirdArg as Function1<*, *>,
                    fourthArg as Function2<*, *, *>,
                    secondArg as C0.q_2,
                    p1,
                    flags,
                )
            }
        }
    }
}

/*
 * Builds content for several unrelated screens from one function object. The seven untyped fields
 * mean different things per variant, and invoke casts the argument p and those fields to the types
 * its branch expects. Variants 0, 1, 4 and 5 and the fallback add items to a lazy grid or list
 * scope; 2 handles a drag on the letter index; 3 places measured children; 6 sets bottom-sheet
 * accessibility actions. The two secondary constructors fix the field order for variants 4 and 0,
 * so an argument in the wrong slot only shows up as a ClassCastException when invoke runs.
 */
package app.login3

// Box.kt keeps BoxMeasurePolicy and placeInBox private: their stand-ins are in stubs/.
import app.login3.BoxMeasurePolicyStand as BoxMeasurePolicy
import app.login3.placeInBoxStand as placeInBox
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.LayoutDirection
import app.brands.BrandsViewModel
import app.brands.BrandsViewState
import app.home.ThemedLambda
import app.input.ActionDispatcher
import app.login.ComposeContent
import app.navigation.Router
import app.navigation2.AppNavigator
import app.plp.search.SearchViewState
import app.prefs.VennSharedPreferences
import app.product.summary.BookingFlowLambda
import app.productcell3.ShopPageLambda
import app.search.SearchHelpers
import app.search.ui.BrandSectionHeaderItem
import app.search.ui.IntCallbackHandler
import app.search.ui.LaunchCollectorHandler
import app.storelocations.StoreLocationsSuccess
import app.storelocations.StoreLocatorViewModel
import app.storepassword.StorePasswordViewModel
import app.ui.DispatchingLambda
import app.ui.ListItemsLambda
import app.ui.callbacks.ActionHandler2 as ActionHandler
import app.compose.lambdas.DragState
import app.loyalty.ListIndexLambda
import app.ui.password.PasswordFieldItem
import app.ui.password.PasswordTitleItem
import account.address.ActionRunner
import app.ui.swipe.ActionLambda
import x0.a_2 as ComposableLambdaHolder
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Lambda whose behaviour depends on [variant]; the body runs one branch per variant.
 */
class ScreenContentLambda(
    private val source: Any?,
    private val items: Any?,
    private val theme: Any?,
    private val extra: Any?,
    private val second: Any?,
    private val third: Any?,
    private val variant: Int
) : (Any?) -> Any? {

    /**
     * Maps the search arguments onto the fields that branch 4 reads: first goes to items, second
     * to theme, shopTheme to extra, listTheme to second and the action handler to third.
     */
    constructor(
        source: SearchViewState,
        theme: ShopTheme,
        listTheme: ListTheme,
        actionHandler: ActionHandler,
        first: MutableState<*>,
        second: MutableState<*>
    ) : this(source, first, second, theme, listTheme, actionHandler, 4)

    /**
     * Feeds branch 0: items holds the state whose value is the digit list, theme holds the other
     * state, extra the OtpTheme, second the view model and third the focus manager.
     */
    constructor(
        layoutDirection: LayoutDirection,
        first: MutableState<*>,
        otpTheme: OtpTheme,
        second: MutableState<*>,
        viewModel: LoginViewModel,
        handler: FocusManager
    ) : this(layoutDirection, first, second, otpTheme, viewModel, handler, 0)

    /**
     * The branch is chosen by variant alone. Any value outside 0 to 6 falls through to the
     * store-locations list, so an unknown variant is not rejected.
     */
    override fun invoke(p: Any?): Any? {
        when (variant) {
            0 -> {
                // Six OTP digit cells, added in reverse order for right-to-left layouts
                val scope = p as LazyGridScope
                // Six new FocusRequesters are created on every invoke, and the same list is passed
                // to all six LazyItems.
                val list = MutableList(6) { FocusRequester() }
                val direction = source as LayoutDirection
                val otpState = theme as MutableState<*>
                val stateValue = items as MutableState<*>
                // The digit list is read once here, so all six cells get the same value of the
                // state. A value that is not a List throws.
                val value = stateValue.value as List<*>
                if (direction == LayoutDirection.Rtl) {
                    // In Rtl the index runs 5, 4 … 0, so the first grid item added gets index 5,
                    // and the last LazyItem argument is 0 instead of the 1 used for left-to-right.
                    for (i2 in 5 downTo 0) {
                        val item = LazyItem(list, i2, value, extra as OtpTheme, otpState, second as LoginViewModel, third as FocusManager, 0)
                        scope.item(content = ComposableLambdaHolder.content(ComposableLambdaHolder(962272961, item, true)) as @Composable LazyGridItemScope.() -> Unit)
                    }
                } else {
                    for (i in 0..5) {
                        val item = LazyItem(list, i, value, extra as OtpTheme, otpState, second as LoginViewModel, third as FocusManager, 1)
                        scope.item(content = ComposableLambdaHolder.content(ComposableLambdaHolder(1379493784, item, true)) as @Composable LazyGridItemScope.() -> Unit)
                    }
                }
            }
            1 -> {
                val lazy = p as LazyListScope
                val state = source as BrandsViewState
                // The favourites block is added only when state.favorites has entries. The
                // alphabetical section below is added independently of it.
                val empty = state.favorites.isEmpty()
                val router = extra as Router
                val brandsTheme = theme as BrandsTheme?
                if (!empty) {
                    val viewModel = second as BrandsViewModel
                    S.q_2.b(
                        lazy,
                        ComposableLambdaHolder(
                            800035978,
                            ComposeContent(state, brandsTheme, router, viewModel, 5),
                            true
                        )
                    )
                }
                // Keys are section letters. LinkedHashMap iterates in insertion order, so letters
                // appear in the order the map was filled. An empty map adds nothing, not even the
                // ThemedLambda heading.
                val map = items as LinkedHashMap<Char, List<*>>
                if (!map.isEmpty()) {
                    S.q_2.b(lazy, ComposableLambdaHolder(-1281821119, ThemedLambda(brandsTheme, 14), true))
                    // Each letter yields a BrandSectionHeaderItem and then a ListItemsLambda with
                    // that entry's size. For example, 'A' with two brands gives the A header and
                    // then a row lambda handed to S.q_2.a with count 2.
                    for (entry in map.entries) {
                        val letter = entry.key
                        val value = entry.value
                        val themeOne = theme as BrandsTheme?
                        val config = third as ThemeConfig
                        val header = BrandSectionHeaderItem(letter, themeOne, config)
                        S.q_2.b(lazy, ComposableLambdaHolder(-2059122788, header, true))
                        val size = value.size
                        val viewModel = second as BrandsViewModel
                        val row = ListItemsLambda(value, viewModel, themeOne, config, router)
                        S.q_2.a(lazy, size, null, ComposableLambdaHolder(1262443877, row, true), 6)
                    }
                }
            }
            2 -> {
                // Drag position on the letter index
                val fraction = (p as Offset).y
                val holder = extra as MutableIntState
                // The index held before this drag is read now and passed by value, while
                // IntCallbackHandler is given the holder itself.
                val g1 = holder.intValue
                val first = IntCallbackHandler(holder, 0)
                val scope = second as CoroutineScope
                val listState = third as LazyListState
                // This handler is built from the coroutine scope held in second and the list state
                // held in third.
                val second2 = LaunchCollectorHandler(scope, listState, 0)
                val drag = theme as DragState
                SearchHelpers.onAlphabetDrag(
                    source as BrandsViewState,
                    items as List<*>,
                    drag,
                    fraction,
                    g1,
                    first,
                    second2
                )
            }
            3 -> {
                val scope = p as Placeable.PlacementScope
                // Elements are cast to non-null Placeable, so a null slot throws. items must hold
                // a Measurable at each matching index.
                val placeables = source as Array<Placeable?>
                val length = placeables.size
                var i2 = 0
                var i = 0
                // i and i2 advance together, so placeable i is always placed with measurable i. If
                // items is shorter than the array, the list access throws.
                while (i < length) {
                    val placeable = placeables[i] as Placeable
                    val measurable = (items as List<*>)[i2] as Measurable
                    // The layout direction, both IntRef elements and the alignment are read on
                    // each iteration, so every child gets the same values.
                    scope.placeInBox(
                        placeable,
                        measurable,
                        (theme as MeasureScope).layoutDirection,
                        (extra as Ref.IntRef).element,
                        (second as Ref.IntRef).element,
                        (third as BoxMeasurePolicy).alignment
                    )
                    i++
                    i2++
                }
            }
            4 -> {
                val lazy = p as LazyListScope
                val search = source as SearchViewState
                val category = search.selectedCategory
                // A null selectedCategory or null children gives an empty list. Size is then 0 and
                // no rows are added, rather than a crash.
                val children: List<*> = category?.children ?: emptyList<Any>()
                val size = children.size
                // A ListIndexLambda over the same children list is passed as the key function
                // alongside the count.
                val keyFn = ListIndexLambda(children, 9)
                val shopTheme = extra as ShopTheme
                val listTheme = second as ListTheme
                val actions = third as ActionHandler
                val callback = items as MutableState<*>
                val callback2 = theme as MutableState<*>
                // Both MutableStates reach ShopPageLambda in items-then-theme order, which the
                // first secondary constructor fills from first and second.
                val shopPage = ShopPageLambda(children, shopTheme, listTheme, actions, callback, callback2, 1)
                val composable = ComposableLambdaHolder(-1091073711, shopPage, true)
                S.q_2.a(lazy, size, keyFn, composable, 4)
            }
            5 -> {
                val lazy = p as LazyListScope
                val theme5 = source as StorePasswordTheme
                // Three entries are added in a fixed order: the title, the password field, then
                // the BookingFlowLambda block.
                S.q_2.b(lazy, ComposableLambdaHolder(-722171241, PasswordTitleItem(theme5, 1), true))
                val stateValue = items as MutableState<*>
                // This generic cast to MutableState<String> is unchecked at runtime, so a
                // non-String value fails only where it is read.
                S.q_2.b(lazy, ComposableLambdaHolder(358910222, PasswordFieldItem(stateValue as MutableState<String>, theme5, 1), true))
                val prefs = second as VennSharedPreferences
                val router = third as Router
                val text = theme as String
                val store = extra as StorePasswordViewModel
                // callback is the same MutableState given to PasswordFieldItem, so the field and
                // BookingFlowLambda share one state.
                val callback = items
                val booking = BookingFlowLambda(theme5, text, store, callback, prefs, router, 1)
                S.q_2.b(lazy, ComposableLambdaHolder(-199073841, booking, true))
            }
            6 -> {
                // Accessibility actions of the bottom sheet
                val receiver = p as SemanticsPropertyReceiver
                val onBack = second as Function0<*>
                val handler = ActionLambda(onBack, 13)
                val s = items as String
                // Dismiss is always set, labelled with items and backed by the second field's
                // callback wrapped in ActionLambda.
                receiver[SemanticsActions.Dismiss] = AccessibilityAction(s, handler as () -> Boolean)
                val sheetState = source as SheetState
                val scope = third as CoroutineScope
                // Expand is offered only from PartiallyExpanded. Otherwise Collapse is offered
                // only if the sheet has a partially expanded state, so a sheet without one gets
                // Dismiss alone.
                if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
                    val h0 = ActionDispatcher(sheetState, scope, sheetState, 22)
                    val s1 = theme as String
                    receiver[SemanticsActions.Expand] = AccessibilityAction(s1, h0 as () -> Boolean)
                } else if (sheetState.hasPartiallyExpandedState) {
                    val f = ActionRunner(8, sheetState, scope)
                    val s2 = extra as String
                    receiver[SemanticsActions.Collapse] = AccessibilityAction(s2, f as () -> Boolean)
                }
            }
            else -> {
                // Fallback for every other variant is the store-locations list. It reuses the
                // fields in a different order from branch 4: items holds the theme, theme the
                // navigator and extra the locator view model.
                val lazy = p as LazyListScope
                val list = source as List<*>
                val size = list.size
                val keyFn = ListIndexLambda(list, 21)
                val loc = second as StoreLocationsSuccess
                val action = third as DispatchingLambda
                val router = theme as AppNavigator
                val locator = extra as StoreLocatorViewModel
                val storeTheme = items as StoreLocationsTheme
                val shopPage = ShopPageLambda(list, storeTheme, router, locator, loc, action, 2)
                val composable = ComposableLambdaHolder(-1091073711, shopPage, true)
                S.q_2.a(lazy, size, keyFn, composable, 4)
            }
        }
        // Every branch ends here and returns Unit, so the Any? return type carries no result.
        return Unit
    }
}

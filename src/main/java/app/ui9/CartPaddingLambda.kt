/*
 * Renders one of two Compose bodies that take a leading argument, chosen by the variant fixed at
 * construction. Variant 0 reads the argument as PaddingValues and applies it to the modifier of a
 * call that also gets the sheet content, the sheet state, a black scrim and CartContentLambda's
 * booking variant built from the same fields. Variant 1 ignores the argument and renders the same
 * basket carousel as CartContentLambda's basket variant. The two constructors spread their
 * arguments over ten Any? fields in different orders, and invoke casts each field back per
 * variant.
 */
package app.ui9

import app.compose.lambdas.ClickAction
import app.analytics.AnalyticsRepository
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cartcard.ProductCardCallbacks
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.booking.Choice
import com.dorravex.model.theme.product.ProductCardOrientation
import components.RecommendationsAssembly
import app.config2.InfoConfigRepository
import app.login.ComposeContent
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import x0.b_2 as ComposableLambdas
import app.repository.CardPlacement
import androidx.compose.material.ModalBottomSheetState as SheetState
import app.basket.ui2.basketListCellStyle
import app.basket.ui2.resolveProductCellTheme

/**
 * Composable lambda with a leading argument: [variant] 0 lays out the booking bottom sheet inside
 * the given padding, 1 renders the basket product cell.
 */
class CartPaddingLambda private constructor(
    private val variant: Int,
    private val scrollState: Any?,
    private val theme: Any?,
    private val cartHolder: Any?,
    private val scope: Any?,
    private val expandedState: Any?,
    private val pickerState: Any?,
    private val errorState: Any?,
    private val quantityState: Any?,
    private val dialogState: Any?,
    private val cartSession: Any?,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {

    /**
     * Booking mapping: the sheet state goes to scrollState, the theme to theme, the fragment to
     * cartHolder and the coroutine scope to scope. The choice, ready state, store id, date, time
     * of day and duration fill expandedState, pickerState, errorState, quantityState, dialogState
     * and cartSession.
     */
    constructor(fragment: BookingFragment, readyState: ReadyState, bookingTheme: BookingTheme, state: SheetState, selectedChoice: p0.Y_2<Choice?>, selectedStoreId: p0.Y_2<String?>, selectedDate: p0.Y_2<CalendarState>, selectedTimeOfDay: p0.Y_2<String?>, selectedDuration: p0.Y_2<String>, coroutineScope: CoroutineScope) : this(0, state, bookingTheme, fragment, coroutineScope, selectedChoice, readyState, selectedStoreId, selectedDate, selectedTimeOfDay, selectedDuration)

    /**
     * Basket mapping: repository, productState, analyticsRepository and cardCallbacks fill
     * scrollState, theme, cartHolder and scope. `অপ্সনList`, availableDates, productActions,
     * configRepository, cartSession and configRepository1 fill expandedState, pickerState,
     * errorState, quantityState, dialogState and cartSession.
     */
    constructor(repository: InfoConfigRepository, productState: ProductState, analyticsRepository: AnalyticsRepository, cardCallbacks: ProductCardCallbacks, `অপ্সনList`: Function1<*, *>, productActions: Function1<*, *>, configRepository: Function1<*, *>, cartSession: Function1<*, *>, configRepository1: Function1<*, *>, availableDates: Function2<*, *, *>) : this(1, repository, productState, analyticsRepository, cardCallbacks, `অপ্সনList`, availableDates, productActions, configRepository, cartSession, configRepository1)

    override fun invoke(value: Any?, composer: Composer, changed: Int) {
        if (variant == 0) {
            val paddingValues = value as PaddingValues
            var dirty = changed
            // When the caller has not already settled whether the padding changed, the composer
            // compares it and the result is merged into dirty, so the skip check below takes the
            // padding into account.
            if ((changed and 0xe) == 0) {
                dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
            }
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Black at 0.32 alpha is the scrim colour passed to the sheet call.
                val scrimColor = Color.Black.copy(alpha = 0.32F)
                val sheetModifier = Modifier.padding(paddingValues)
                val coroutineScope = scope as CoroutineScope
                val sheetState = scrollState as SheetState
                val bookingTheme = theme as BookingTheme
                val fragment = cartHolder as BookingFragment
                // The sheet content is a ComposeContent built from the theme, the fragment's
                // viewModel, the scope and the sheet state. The screen content below gets the same
                // fragment, theme, sheet state and scope, so both halves share one sheet state.
                val sheetContent = ComposableLambdas.c(318168094, ComposeContent(bookingTheme, fragment.viewModel, coroutineScope, sheetState), composer)
                androidx.compose.material.c_2.a(
                    sheetContent,
                    sheetModifier,
                    sheetState,
                    false,
                    null,
                    0.0F,
                    0L,
                    0L,
                    scrimColor,
                    ComposableLambdas.c(
                        2006905669,
                        CartContentLambda(
                            fragment,
                            pickerState as ReadyState,
                            bookingTheme,
                            sheetState,
                            expandedState as p0.Y_2<Choice?>,
                            errorState as p0.Y_2<String?>,
                            quantityState as p0.Y_2<CalendarState>,
                            dialogState as p0.Y_2<String?>,
                            cartSession as p0.Y_2<String>,
                            coroutineScope,
                        ),
                        composer,
                    ),
                    composer,
                    905970182,
                    248,
                )
            }
            return
        }
        // Variant 1 skips on its own flag mask, and the leading argument is never read in this
        // branch.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val infoConfig = scrollState as InfoConfigRepository
        val cellStyle = basketListCellStyle(infoConfig)
        val orientation = ProductCardOrientation.HORIZONTAL
        val cellOptions = infoConfig.getConfig().productCellOptionsConfiguration.basket
        val giftProduct = infoConfig.getConfig().giftProduct
        // The image is hidden only when the configured gift product's productId equals this
        // product's id, the same rule as in CartContentLambda's basket variant.
        val productCellOptions = cellOptions.copy(
            showImage = (giftProduct?.productId != (theme as ProductState).id)
        )
        val productCellTheme = resolveProductCellTheme(infoConfig, orientation, basketListCellStyle(infoConfig))
        val placement = CardPlacement.CART
        composer.startReplaceableGroup(2008979214)
        val clickCallback = quantityState
        // The click wrapper uses ClickAction tag 9 around the callback in quantityState and is
        // rebuilt only when that callback compares changed.
        val callbackChanged = composer.changed(clickCallback)
        var rememberedClick = composer.rememberedValue()
        if (callbackChanged || rememberedClick === Composer.Empty) {
            rememberedClick = ClickAction(clickCallback as Function1<*, *>, 9)
            composer.updateRememberedValue(rememberedClick)
        }
        val onClick = rememberedClick as Function1<*, *>
        composer.endReplaceableGroup()
        // Arguments follow the same order and trailing values as CartContentLambda's basket
        // carousel call; only the click wrapper's tag and the group key differ.
        RecommendationsAssembly.ProductCarouselLayout(
            cellStyle,
            null,
            cartHolder as AnalyticsRepository,
            scope as ProductCardCallbacks,
            orientation,
            theme,
            productCellOptions,
            productCellTheme,
            placement,
            null,
            false,
            expandedState as Function1<*, *>,
            errorState as Function1<*, *>,
            onClick,
            dialogState as Function1<*, *>,
            cartSession as Function1<*, *>,
            pickerState as Function2<*, *, *>,
            composer,
            119828992,
            0,
            769,
        )
    }
}

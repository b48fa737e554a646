/*
 * Renders one of three composable bodies picked by the case number. It reads its six untyped
 * constructor slots by casting them to the types that branch expects, so every caller must pass
 * values in the matching positions or a cast throws. Branch 0 draws a card for each outfit product
 * and sends taps and basket actions to the handlers in slots five and six. Branch 1 draws the
 * store password call to action wired to an ActionLambda. The remaining branch lays out the
 * booking confirmation from the view model and mutable state values, and only this branch reads
 * the scope argument, as padding.
 */
package app.product.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.config2.InfoConfigRepository
import app.home.ShopActionHandler
import app.image2.ImageComposables.RemoteImage as themedImageUrl
import app.ui.callbacks.LambdaDispatcher2
import app.prefs.VennSharedPreferences
import app.navigation.Router
import app.prefs.PriceFormatter
import app.product.state.OutfitPickerState
import app.product.card.renderProductCell as renderVerticalProductCell
import app.image2.toProductGridStyles
import app.locals.LocalVennConfig
import app.repository.CardPlacement
import androidx.compose.foundation.clickable
import app.storepassword.StorePasswordViewModel
import app.sdk.util.SdkHelpers
import app.ui.compose.UiHelpers.StyledTextField
import app.currency.CurrencyHandler
import app.ui9.BookingViewModel
import app.ui9.CalendarState
import app.ui9.ScreenActions
import com.dorravex.android.R
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.theme.booking.BookingTheme
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

// Content for the outfit product list (0), the store password button (1)
// and the booking confirmation screen (any other case).
class BookingFlowLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val case: Int
) {

    /**
     * The casts to MutableState with a type argument are unchecked because only MutableState
     * itself can be checked at run time, not the type of its value.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (case) {
            0 -> {
                val state = first as OutfitPickerState
                // app.product.tile.renderProductTile exists nowhere: each product is the product list's
                // grid card (ui.AppHelpers' vertical card) with the PLP cell options, a tap hands its id to
                // the open-product handler and its basket action to the add-to-bag dispatcher; the image
                // context, currency handler and price formatter are not read (guess).
                val vennConfig = LocalVennConfig.current
                // The grid style key from the config picks the product cell grid theme for each
                // card, and the cards use the PLP cell options together with the PDP placement.
                val styles = vennConfig.toProductGridStyles()
                // Draws one card per outfit product in list order, so an empty list draws nothing.
                // A tap passes the product id to the ShopActionHandler in slot five, and the
                // card's second callback forwards its argument to the LambdaDispatcher2 in slot
                // six; the other two callbacks do nothing.
                state.outfitProducts.forEach { product ->
                    renderVerticalProductCell(
                        Modifier.clickable { (fifth as ShopActionHandler).invoke(product.id) },
                        product,
                        vennConfig.getInfoConfig().productCellOptionsConfiguration.plp,
                        vennConfig.getInfoConfig().theme.productCellGridTheme[styles],
                        CardPlacement.PDP,
                        {},
                        { (sixth as LambdaDispatcher2).invoke(it) },
                        {},
                    )
                }
            }

            1 -> {
                val storePassword = first as StorePasswordTheme
                // The click behaviour is an ActionLambda built from slots two to six plus the code
                // 5, attached through SdkHelpers.withLazyModifier, so the string, view model,
                // Boolean state, preferences and router must arrive in that order.
                val modifier = SdkHelpers.withLazyModifier(
                    Modifier,
                    ActionLambda(
                        second as String,
                        third as StorePasswordViewModel,
                        fourth as MutableState<Boolean>,
                        fifth as VennSharedPreferences,
                        sixth as Router,
                        5
                    )
                )
                // The text falls back to empty when the theme has no passwordCta, while the
                // nullable passwordCta itself is passed as the label theme.
                StyledTextField(
                    modifier = modifier,
                    text = storePassword.passwordCta?.text ?: "",
                    labelTheme = storePassword.passwordCta,
                )
            }

            else -> {
                // When the BookingTheme is null, the done image, thank-you block and DONE button
                // are all left out and only the close icon is drawn.
                val colorTheme = first as BookingTheme?
                val viewModel = second as BookingViewModel
                // Here the scope must be PaddingValues or the cast throws; it pads the whole
                // screen.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(scope as PaddingValues)
                ) {
                    Box {
                        colorTheme?.doneImage?.let {
                            themedImageUrl(Modifier.fillMaxWidth(), it.url ?: "", it)
                        }

                        // The icon comes after the image in the Box, so it draws over the image's
                        // top-end corner; a tap runs ScreenActions with code 3 on the view model.
                        Image(
                            painter = painterResource(R.drawable.booking_done_close_icon),
                            contentDescription = null,
                            modifier = SdkHelpers.withLazyModifier(Modifier.align(Alignment.TopEnd), ScreenActions(viewModel, 3))
                                .padding(top = 8.dp, end = 8.dp)
                        )
                    }

                    Column(modifier = Modifier.padding(8.dp)) {
                        // Every confirmation line shares thankYouText, so without it the title,
                        // message, divider, store, date and duration are all skipped.
                        val textStyle = colorTheme?.thankYouText
                        if (textStyle != null) {
                            StyledTextField(
                                text = stringResource(R.string.booking_done_title),
                                labelTheme = textStyle
                            )

                            StyledTextField(
                                text = stringResource(R.string.booking_done_message),
                                labelTheme = textStyle
                            )

                            Spacer(Modifier.height(24.dp))
                            Divider(modifier = Modifier.fillMaxWidth(), color = Color.Black)
                            Spacer(Modifier.height(24.dp))

                            //Location
                            val selectedStoreId = (fourth as MutableState<String?>).value

                            // Shows the first configured store whose id equals the id in slot
                            // four; if no store matches, the name is empty.
                            val selectedStore = (viewModel.configProvider() as InfoConfigRepository)
                                .getInfoConfig().stores.firstOrNull { it.id == selectedStoreId }
                            StyledTextField(
                                text = (selectedStore?.name ?: ""),
                                labelTheme = textStyle
                            )
                            //Date
                            val calendarState = third as MutableState<CalendarState>
                            val selectedDayOfWeek =
                                calendarState.value.selectedDate.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
                            // Lowercasing with the root locale keeps the result the same whatever
                            // the device language.
                            val date = (fifth as MutableState<String?>).value?.lowercase(Locale.ROOT)
                            // The pattern MMM dd gives an abbreviated month and a zero-padded day,
                            // so the fifth of a month prints as 05. The full line is the weekday,
                            // the slot-five text, a comma, then this date.
                            val formattedDate = calendarState.value.selectedDate.format(DateTimeFormatter.ofPattern("MMM dd"))
                            StyledTextField(
                                text = "$selectedDayOfWeek $date, $formattedDate",
                                labelTheme = textStyle
                            )

                            //Time
                            StyledTextField(
                                text = "${(sixth as MutableState<String?>).value} Minutes",
                                labelTheme = textStyle
                            )
                        }

                        // The weighted spacer takes the height left in the column, which pushes
                        // the DONE button to the bottom.
                        Spacer(Modifier.weight(1f))

                        val bookButton = colorTheme?.bookButton
                        // DONE appears only when the theme has a bookButton; a tap runs
                        // ScreenActions with code 4 on the view model.
                        if (bookButton != null) {
                            StyledTextField(
                                modifier = SdkHelpers.withLazyModifier(Modifier, ScreenActions(viewModel, 4)),
                                text = "DONE",
                                labelTheme = bookButton
                            )
                        }
                    }
                }
            }
        }
    }
}

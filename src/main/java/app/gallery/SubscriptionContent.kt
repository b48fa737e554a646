/*
 * Lays out one subscription's management view. A square product image sits beside the status
 * badge, product name, discounted and compare-at prices and a read-only quantity, followed by the
 * delivery interval and next delivery date, then a cancel action. All styling comes from the
 * optional SubscriptionManagementTheme, so any text whose theme entry is missing gets a null
 * theme. The date picker and cancel dialog run on objects the caller owns: tapping the date shows
 * the passed DatePickerDialog, tapping Cancel Plan sets showCancelDialog, and the AlertDialog
 * stays visible while that flag is true. A status of exactly CANCELLED hides the cancel action and
 * locks the date field.
 */
package app.gallery

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.StyledText
import app.image2.ImageComposables.RemoteImage as themedImageUrl
import com.dorravex.model.api.product.PriceAdjustment
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme

@Composable
fun SubscriptionContent(
    state: PackedSubscription,
    theme: SubscriptionManagementTheme?,
    showCancelDialog: MutableState<Boolean>,
    fragment: SubscriptionManagementFragment,
    priceAdjustment: PriceAdjustment?,
    nextDeliveryDate: MutableState<String>,
    datePickerDialog: DatePickerDialog
) {
    val padding = 8.dp
    val boxPadding = 16.dp

    // A missing product or image URL becomes an empty string, so the image composable always gets
    // a non-null url.
    val imageUrl = state.product?.imageUrl.orEmpty()
    // The image style is copied with its padding cleared and its other fields kept, so the picture
    // fills its square; with no theme or image entry this stays null.
    val imageTheme = theme?.image?.copy(padding = Padding.empty)
    val subscriptionData = state.subscription

    Column(
        modifier = Modifier.fillMaxSize().padding(boxPadding),
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(boxPadding),
            verticalAlignment = Alignment.Top
        ) {
            // fillMaxWidth(0.5f) takes half the row's width, and aspectRatio(1f) makes the height
            // match it.
            themedImageUrl(
                modifier = Modifier.fillMaxWidth(0.5f).aspectRatio(1f),
                url = imageUrl,
                imageTheme = imageTheme
            )
            Column(verticalArrangement = Arrangement.spacedBy(padding)) {
                // The raw status string is shown as the badge, and a null status shows as empty
                // text.
                StyledText(value = subscriptionData.status.orEmpty(), theme = theme?.badge, allCaps = false)
                StyledText(
                    value = state.product?.productName.orEmpty(),
                    theme = theme?.title,
                    allCaps = false
                )
                Row {
                    Row(verticalAlignment = Alignment.Top) {
                        // Both prices are converted to BigDecimal from the price adjustment and
                        // formatted by the fragment's PriceFormatter, so localFormat must be set
                        // before this composes.
                        StyledText(
                            value = fragment.localFormat.formatPrice(priceAdjustment?.price?.amount?.toBigDecimal(), null),
                            theme = theme?.discountedPrice,
                            allCaps = false
                        )
                        StyledText(
                            value = fragment.localFormat.formatPrice(priceAdjustment?.compareAtPrice?.amount?.toBigDecimal(), null),
                            theme = theme?.compareAtPrice?.let {
                                // Only this copy gets the strikethrough decoration, and the
                                // theme's own compareAtPrice style is left unchanged.
                                it.copy(textStyle = it.textStyle.copy(textDecoration = "strikethrough"))
                            },
                            allCaps = false
                        )
                    }
                }
                Column(horizontalAlignment = Alignment.Start) {
                    StyledText(value = "Quantity", theme = theme?.labels, allCaps = false)
                    StyledText(
                        modifier = Modifier.fillMaxWidth(),
                        value = subscriptionData.quantity.toString(),
                        theme = theme?.disabledDropdown,
                        allCaps = false
                    )
                }
            }
        }
        // This spacer and the one below split the leftover height equally, placing the delivery
        // row in the middle and the cancel action at the bottom.
        Spacer(Modifier.weight(1f))
        Row(horizontalArrangement = Arrangement.spacedBy(padding)) {
            Column {
                StyledText(value = "Delivery Every", theme = theme?.labels, allCaps = false)
                // The interval is built as frequency, a space, then the unit plus "s": 2 and week
                // gives "2 weeks", and the s is added whatever the number.
                StyledText(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    value = "${subscriptionData.chargeIntervalFrequency} ${subscriptionData.orderIntervalUnit}s",
                    theme = theme?.disabledDropdown,
                    allCaps = false
                )
            }
            Column(modifier = Modifier.padding(start = padding)) {
                StyledText(
                    value = "Next Delivery Date",
                    theme = theme?.labels
                )
                // The CANCELLED check is made three times, for the click, the text and the style.
                // A null status is not equal to "CANCELLED", so it counts as active.
                StyledText(
                    modifier = Modifier
                        .clickable {
                            if (subscriptionData.status != "CANCELLED") datePickerDialog.show()
                        }
                        .fillMaxWidth(),
                    maxLines = 1,
                    value = if (subscriptionData.status != "CANCELLED") nextDeliveryDate.value else "N/A",
                    theme = if (subscriptionData.status != "CANCELLED") theme?.enabledDropdown else theme?.disabledDropdown,
                    allCaps = false
                )
            }
        }
        Spacer(Modifier.weight(1f))
        // The cancel action is left out entirely for cancelled plans, not merely disabled.
        if (subscriptionData.status != "CANCELLED")
            StyledText(
                modifier = Modifier.clickable { showCancelDialog.value = true }.fillMaxWidth(),
                value = "Cancel Plan",
                theme = theme?.cancelButton,
                allCaps = false
            )
        // The dialog is shown for as long as the flag holds true. Dismissing it clears the flag,
        // and the confirm button receives the fragment and state to act on.
        if (showCancelDialog.value)
            AlertDialog(
                onDismissRequest = { showCancelDialog.value = false },
                confirmButton = { CancelPlanConfirmButton(showCancelDialog, fragment, state) },
                dismissButton = { CancelPlanDismissButton(showCancelDialog) },
                title = { CancelPlanDialogTitle() },
                text = { CancelPlanDialogText() }
            )
    }
}

package app.gallery

import android.app.DatePickerDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.home.ThemedLambda
import app.ui.util.UiHelpers
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import java.time.LocalDate

/**
 * The subscription page's bar: UiHelpers.NavigationBar in the theme's navigation bar, its items
 * following the fragment's button linker, with the bar's title (ThemedLambda kind 25) in the middle.
 */
@Composable
fun renderTopBar(theme: SubscriptionManagementTheme?, fragment: SubscriptionManagementFragment) {
    val composer = p0.p_2.of(currentComposer)
    UiHelpers.NavigationBar(
        null, theme?.navigationBar, fragment.settings, false, null, null, null,
        x0.b_2.c(-1871395140, ThemedLambda(theme, 25), composer), composer, 0, 25,
    )
}

/**
 * One subscription: the next delivery date starts at the scheduled charge's date and a date picked
 * in the dialog asks the view model to move the subscription to it. The price shown is the first
 * price adjustment of the subscribed variation's first selling plan.
 */
@Composable
internal fun SubscriptionCard(
    fragment: SubscriptionManagementFragment,
    theme: SubscriptionManagementTheme?,
    subscription: PackedSubscription,
    subscriptions: List<PackedSubscription>,
) {
    val context = LocalContext.current
    val showCancelDialog = remember(subscription) { mutableStateOf(false) }
    val scheduled = subscription.subscription.nextChargeScheduledAt?.take(10).orEmpty()
    val nextDeliveryDate = remember(subscription) { mutableStateOf(scheduled) }
    val datePickerDialog = remember(subscription) {
        val start = runCatching { LocalDate.parse(scheduled) }.getOrDefault(LocalDate.now())
        DatePickerDialog(context, { _, year, month, day ->
            val date = LocalDate.of(year, month + 1, day).toString()
            nextDeliveryDate.value = date
            fragment.viewModel.refreshSubscription(subscription.subscription.id.toString(), date, subscriptions)
        }, start.year, start.monthValue - 1, start.dayOfMonth)
    }
    val variantId = subscription.subscription.shopifyVariantId?.toString()
    val priceAdjustment = subscription.product?.variations?.firstOrNull { it.id == variantId }
        ?.sellingPlans?.firstOrNull()?.priceAdjustments?.firstOrNull()
    fragment.renderContent(theme, subscription, datePickerDialog, priceAdjustment, nextDeliveryDate, showCancelDialog)
}

/** "Yes" of the cancel dialog: closes it and asks the view model to cancel [state]. */
@Composable
fun CancelPlanConfirmButton(showCancelDialog: MutableState<Boolean>, fragment: SubscriptionManagementFragment, state: PackedSubscription) {
    TextButton(onClick = {
        showCancelDialog.value = false
        val subscriptions = (fragment.viewModel.queryLength.value as? Ready)?.data
        fragment.viewModel.cancelSubscription(state.subscription.id.toString(), subscriptions)
    }, content = DialogButtonContent.YES_BUTTON)
}

/** "No" of the cancel dialog: only closes it. */
@Composable
fun CancelPlanDismissButton(showCancelDialog: MutableState<Boolean>) {
    TextButton(onClick = { showCancelDialog.value = false }, content = DialogButtonContent.NO_BUTTON)
}

/** The cancel dialog's title. */
@Composable
fun CancelPlanDialogTitle() = CancelDialogText.CANCEL_LABEL()

/** The cancel dialog's question. */
@Composable
fun CancelPlanDialogText() = CancelDialogText.CONFIRM_TEXT()

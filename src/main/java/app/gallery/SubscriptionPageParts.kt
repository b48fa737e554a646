package app.gallery

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.compose.StyledText
import app.webview.WebViewPage
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import java.time.LocalDate

/**
 * The subscription page's bar: the navigation bar theme's title and a back button that hands the
 * press to the activity.
 */
@Composable
fun renderTopBar(theme: SubscriptionManagementTheme?, fragment: SubscriptionManagementFragment) {
    WebViewPage(theme?.navigationBar?.title?.text.orEmpty(), theme?.navigationBar) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}

/**
 * The page body for the view model's state: a spinner while loading, the logged-out state when
 * there is no customer (COMPACT), the empty state when there is nothing to show or a call failed,
 * else one card per subscription.
 */
@Composable
fun renderSubscriptionContent(fragment: SubscriptionManagementFragment, theme: SubscriptionManagementTheme?) {
    when (val mode = fragment.viewModel.queryLength.value) {
        is Ready -> {
            val padding = theme?.externalPadding
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    (padding?.left ?: 0).dp, (padding?.top ?: 0).dp, (padding?.right ?: 0).dp, (padding?.bottom ?: 0).dp,
                ),
            ) {
                items(mode.data) { subscription -> SubscriptionCard(fragment, theme, subscription, mode.data) }
            }
        }
        MultiSelectorMode.COMPACT -> EmptyMessage(theme?.loggedOutState)
        MultiSelectorMode.DEFAULT, MultiSelectorMode.ALTERNATE -> EmptyMessage(theme?.emptyState)
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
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

/** The empty or logged-out state's message. */
@Composable
private fun EmptyMessage(state: EmptyStateTheme?) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        StyledText(value = state?.message?.text.orEmpty(), theme = state?.message)
    }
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

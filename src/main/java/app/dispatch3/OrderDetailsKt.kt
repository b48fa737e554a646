/*
 * Builds the Compose screens for one order's details: a scaffold with the theme's navigation bar
 * on top and OrderScreenContent as its body, plus the parts that body draws, which are the order
 * header, the product list header, product cards, the shipment status for each line and a footer
 * of price, status and date rows. Each part reads only the OrderTheme and OrderState it is given,
 * and the theme's footer layout decides which rows appear and in what order. The footer's action
 * slot asks renderCancelOrReturnAction which action applies, using isWithinMinutesSince against
 * the order's creation time. It then sends a return link to the ButtonLinker or a CancelOrder
 * action to the PagingViewModel. The overloads that take a Composer run the same composables for
 * callers that pass the composer themselves.
 */
package app.dispatch3

import app.checkout.OrderState
import unnamed.OrderFooterLabelTheme
import unnamed.OrderFooterType
import app.venn.support.AppHelpers.Companion.formatDate
import app.ui.util.UiHelpers
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import android.content.Context
import android.widget.Toast
import com.dorravex.model.api.order.LineItemInfo
import com.dorravex.model.api.product.Price
import app.checkout.PagingViewModel
import app.checkout.CheckoutNavigation
import com.dorravex.android.R
import app.locals.LocalVennConfig
import ui.withOptionalBackground
import app.navigation.Router
import app.ui.support.AppUiUtils
import app.ui.compose.UiHelpers.StyledTextField
import app.ui.compose.UiHelpers.ThemedLabel
import app.image2.ImageComposables
import app.ui.style.ProductCardView
import app.ui.style.ProductCellFactory
import app.ui9.AppFontProvider
import app.ui7.Interpolator2
import app.border.BorderModifiers
import app.prefs.ButtonLinker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.dorravex.model.api.order.OrdersStatus
import com.dorravex.model.config.OrderConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.orders.OrderLineItems
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Only wires the screen together. All state and callbacks pass straight through to the toolbar and
 * to OrderScreenContent, and nothing is held or transformed here.
 */
@Composable
internal fun renderOrderScreen(
    order: OrderState,
    buttonLinker: ButtonLinker,
    router: Router,
    theme: OrderTheme,
    ordersTheme: OrdersTheme?,
    productCardProvider: ProductCellFactory,
    typeFace: AppFontProvider,
    viewModel: PagingViewModel,
    onProductCardClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: ProductActionHandler,
    onSubscribeToRestockNotification: ProductActionHandler,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    Scaffold(
        topBar = {
            OrderToolbar(theme, buttonLinker, router, order)
        },
        content = {
            OrderScreenContent(
                theme,
                viewModel,
                order,
                ordersTheme,
                productCardProvider,
                onProductCardClicked,
                onAddToWishlistClicked,
                onAddToBasketClicked,
                onSubscribeToRestockNotification,
                onQuantityUpdated,
                typeFace,
                buttonLinker
            )
        }
    )
}

/**
 * Draws one row per entry in the theme's footer layout, so the theme alone decides which rows
 * show. For example, a layout of [TOTAL, SUBTOTAL] puts the total above the subtotal. A missing
 * footer or layout draws nothing but the padded column.
 */
@Composable
fun renderOrderFooter(order: OrderState, theme: OrderTheme, buttonLinker: ButtonLinker, viewModel: PagingViewModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .withOptionalBackground(
                theme.footer?.backgroundColor?.color, RectangleShape
            )
            .padding(theme.footer?.padding ?: Padding(top = 16, right = 16)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // A type listed twice is drawn twice, and types the when does not handle fall through to
        // the empty else.
        for (footerItem in theme.footer?.layout.orEmpty()) {
            when(footerItem) {
                OrderFooterType.SUBTOTAL -> {
                    renderFooterRow(
                        theme.footer?.subtotalTVLabel,
                        stringResource(R.string.order_sub_total),
                        order.subtotalPrice?.formatPrice()
                    )
                }
                OrderFooterType.SHIPPING -> {
                    renderFooterRow(
                        theme.footer?.shippingTVLabel,
                        stringResource(R.string.order_delivery_charges),
                        order.shippingCost?.formatPrice()
                    )
                }
                OrderFooterType.DISCOUNT -> {
                    renderFooterRow(
                        theme.footer?.discountTVLabel,
                        stringResource(R.string.order_discounted_price),
                        order.discountCost?.formatPrice()
                    )
                }
                OrderFooterType.TOTAL -> {
                    renderFooterRow(
                        theme.footer?.totalTVLabel,
                        stringResource(R.string.order_total_price),
                        order.totalPrice?.formatPrice()
                    )
                }
                OrderFooterType.TAX -> {
                    renderFooterRow(
                        theme.footer?.taxTVLabel,
                        stringResource(R.string.order_tax_label),
                        order.tax?.formatPrice()
                    )
                }
                OrderFooterType.FULFILLMENT_STATUS -> {
                    renderFooterRow(
                        theme.footer?.fulfillmentStatusTVLabel,
                        stringResource(R.string.order_status_label),
                        order.status.name
                    )
                }
                OrderFooterType.ORDER_PLACED -> {
                    renderFooterRow(
                        theme.footer?.orderPlacedTVLabel ,
                        stringResource(R.string.order_date_label),
                        formatDate(order.createAt)
                    )
                }
                OrderFooterType.RETURN_BUTTON -> {
                    // Draws the cancel or return action if one applies. A null returnButton theme
                    // draws nothing in this slot.
                    renderOrderAction(theme.footer?.returnButton, buttonLinker, order, viewModel)
                }

                OrderFooterType.PAYMENT_STATUS -> {
                    renderFooterRow(
                        theme.footer?.paymentStatusTVLabel,
                        stringResource(R.string.order_payment_status_label),
                        order.financialStatus
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Lays out a title on the left and a value on the right, each taking half the width. When
 * labelTheme is null, the row stays empty but still takes its border call and padding, so a
 * missing theme entry still leaves spacing.
 */
@Composable
fun renderFooterRow(labelTheme: OrderFooterLabelTheme?, defaultTitle: String, labelPlaceholder: String?) {
    Row(
        Modifier
            .fillMaxWidth()
            .applyBorderStyle(
                labelTheme?.border
            )
            .padding(Padding(left = 16, bottom = 16))) {
        if (labelTheme != null) {
            ThemedLabel(
                modifier = Modifier
                    .weight(1F),
                text = labelTheme.title?.text ?: defaultTitle,
                labelTheme = labelTheme.title
            )
            StyledTextField(
                modifier = Modifier
                    .weight(1F),
                text = labelPlaceholder ?: "",
                labelTheme = labelTheme.value,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Shows the shipment state of one product in the order: a status title, an icon with a label, a
 * progress image and, for active shipments, the tracking and ETA rows. Nothing is drawn when the
 * theme has no entry for the chosen status.
 */
@Composable
fun renderProductLineStatus(
    modifier: Modifier,
    product: ProductState,
    order: OrderState,
    orderLineTheme: OrderLineItems,
    typeFace: AppFontProvider,
    buttonLinker: ButtonLinker
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Takes the first line item whose productId matches. If the order has several lines for
        // one product, they all show this first line's status and tracking.
        val lineItemInfo = order.lineItems?.firstOrNull { it.productId == product.id }
        // A line's own shipment status takes priority, and the order-wide status is used when the
        // line or its status is missing.
        val status = lineItemInfo?.shipmentStatus ?: order.status
        val statusItem = when(status) {
            OrdersStatus.Shipped -> orderLineTheme.shipped
            OrdersStatus.Processing -> orderLineTheme.processing
            OrdersStatus.Delivered -> orderLineTheme.delivered
            OrdersStatus.Cancelled -> orderLineTheme.cancelled
            OrdersStatus.Refunded -> orderLineTheme.refunded
            else -> orderLineTheme.shipped
        }
        statusItem?.also {
            ThemedLabel(
                text = statusItem.statusTitleLabel?.text ?: "Status",
                labelTheme = statusItem.statusTitleLabel
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                ImageComposables.RemoteImage(
                    url = statusItem.statusImage?.url ?: "",
                    imageTheme = statusItem.statusImage
                )
                ThemedLabel(
                    text = statusItem.statusLabel?.text ?: "",
                    labelTheme = statusItem.statusLabel
                )
            }
            ImageComposables.RemoteImage(
                modifier = Modifier
                    .padding(Padding(16, 0, 16, 0)),
                url = statusItem.progressBarImage?.url ?: "",
                imageTheme = statusItem.progressBarImage
            )
            val context = LocalContext.current
            // Tracking and ETA appear only for Processing, Fulfilled or Shipped. Delivered,
            // Cancelled and Refunded show the status block alone.
            if ((lineItemInfo?.shipmentStatus ?: status) in setOf(OrdersStatus.Processing, OrdersStatus.Fulfilled, OrdersStatus.Shipped)) {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    ThemedLabel(
                        modifier = Modifier
                            .weight(4F),
                        text = statusItem.shipmentLabel?.text?.let {
                            // Puts the line's tracking number into the theme's shipment text. With
                            // no line item, the placeholder is filled with an empty string.
                            AppUiUtils.fillPlaceholders(
                                it,
                                lineItemInfo?.trackingNumber ?: ""
                            ) ?: ""
                        } ?: "",
                        labelTheme = statusItem.shipmentLabel
                    )
                    ThemedLabel(
                        modifier = Modifier
                            .weight(1F)
                            .fillMaxWidth()
                            .clickable {
                                // A blank or missing link makes getTrackingUrl show a toast and
                                // return null, so the linker is not called. Without a line item,
                                // the tap does nothing at all.
                                lineItemInfo?.getTrackingUrl(context)?.also {
                                    buttonLinker.link(it)
                                }
                            },
                        text = statusItem.trackOrderButton?.text ?: "",
                        labelTheme = statusItem.trackOrderButton
                    )
                }
                // With no delivery info configured, the ETA is the creation date itself, because
                // zero days are added.
                val minDeliveryTimeInDays =
                    LocalVennConfig.current.config.deliveryInfo?.minDeliveryTimeInDays
                        ?: 0
                // The ETA date is styled with the value theme. For example, with
                // minDeliveryTimeInDays 3 and an order created on the 28th of a 30-day month, the
                // 1st of the next month is styled. A null value text leaves result null.
                val result = statusItem.etaTVLabel?.value?.text?.let { tvLabel ->
                    AppUiUtils.buildStyledLabel(
                        tvLabel,
                        arrayOf(AnnotatedString(formatIsoDate(order.createAt, minDeliveryTimeInDays))),
                        listOfNotNull(statusItem.etaTVLabel?.value),
                        typeFace
                    )
                }
                ThemedLabel(
                    text = statusItem.etaTVLabel?.title?.text?.let {
                        // The styled date's plain text fills the title's placeholder, so only the
                        // title theme decides how the final label looks, and an ETA with no value
                        // text reads as the title filled with an empty string.
                        AppUiUtils.fillPlaceholders(
                            it,
                            result?.text ?: ""
                        )
                    } ?: "",
                    labelTheme = statusItem.etaTVLabel?.title
                )
            }
        }


    }
}

// Adds the given days to an ISO date-time and formats it as dd/MM/yyyy; unparsable input is returned unchanged
private fun formatIsoDate(orderCreateDate: String, days: Int): String {
    return try {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        // ISO_DATE_TIME also accepts an offset or zone, but parsing into LocalDateTime drops it.
        // The days are therefore added to the wall-clock time written in the string, with no zone
        // conversion.
        LocalDateTime.parse(orderCreateDate, DateTimeFormatter.ISO_DATE_TIME).plusDays(days.toLong()).format(formatter)
    } catch (e: Exception) {
        // Catching every Exception means a bad pattern, a parse failure or an overflow all return
        // the input text as the ETA.
        orderCreateDate
    }
}

/** The order screen's top bar: the order theme's navigation bar, whose back items go back through [router]. */
@Composable
private fun OrderToolbar(theme: OrderTheme, buttonLinker: ButtonLinker, router: Router, order: OrderState) {
    UiHelpers.NavigationToolbar(theme.navigationBar, buttonLinker, { router.goBack() }, null) {}
}

/**
 * The amount in its own currency, in the fixed locale the app's prices use (e.g. "£12.50"); an
 * amount whose code is no ISO 4217 currency shows as the plain number.
 */
private fun Price.formatPrice(): String {
    val currencyLocale = Locale("en", "UK")
    // A new format is built on each call, so setting its currency below touches no shared
    // instance.
    val numberFormat = NumberFormat.getCurrencyInstance(currencyLocale) as DecimalFormat
    return try {
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217,
        // which leads to the plain-number fallback.
        numberFormat.currency = Currency.getInstance(currencyCode)
        numberFormat.format(amount)
    } catch (e: IllegalArgumentException) {
        amount.toString()
    }
}

/**
 * The line's tracking link; without one a toast says tracking is not available yet and there is
 * nothing to open.
 */
private fun LineItemInfo.getTrackingUrl(context: Context): String? {
    // Null and whitespace-only links are both treated as missing.
    if (trackingLink.isNullOrBlank()) {
        Toast.makeText(context, R.string.order_details_tracking_not_available_toast_text, Toast.LENGTH_SHORT).show()
        return null
    }
    return trackingLink
}

/**
 * Draws the footer's action label and handles its tap according to the kind
 * renderCancelOrReturnAction chooses. The label is drawn even for ActionKind.Null, where tapping
 * it does nothing. A null theme returns before reading any config.
 */
@Composable
fun renderOrderAction(theme: LabelTheme?, parentViewModel: ButtonLinker?, order : OrderState, viewModel: PagingViewModel) {
    if (theme == null) return else {
        val vennConfig = LocalVennConfig.current
        val config = vennConfig.config.orderConfig
        val order_return = vennConfig.config.profileReturnsLink
        renderCancelOrReturnAction(order, config) { actionKind ->

            ThemedLabel(
                modifier = Modifier.clickable {
                    when(actionKind) {
                        ActionKind.Return -> {
                            // The configured returns link is used as is, with "&state=<order
                            // id>&ordernumber=<order number>" appended. A null or blank link, or a
                            // null linker, makes the tap do nothing.
                            order_return?.takeIf ({it.isNotBlank()})?.also { link ->
                                parentViewModel?.link("${link}&state=${order.id}&ordernumber=${order.orderId}")
                            }

                        }
                        ActionKind.Cancel -> {
                            // Cancelling goes to the view model as an action, and no navigation
                            // happens here.
                            viewModel.onAction(PagingAction.CancelOrder(order))
                        }
                        ActionKind.Null -> {

                        }
                    }
                },
                text = theme.text ?: "",
                labelTheme = theme
            )
        }
    }
}

// Offers cancellation while processing inside the cancellation window, or a return once delivered and past it
@Composable
fun renderCancelOrReturnAction(
    order: OrderState,
    config: OrderConfig?,
    callback: @Composable (ActionKind) -> Unit
) {
    // Cancellation reads order.getProcessingState(), while return eligibility reads order.status. The two
    // checks can see different states.
    val status = order.getProcessingState()

    // Cancel needs all three: the processing state, a config that explicitly allows cancellation,
    // and a creation time at most the window's minutes in the past. For example, a processing
    // order created 10 minutes ago with a 30-minute window gets Cancel.
    if (status == CheckoutNavigation.Processing
        && config?.allowsCancellation == true
        && isWithinMinutesSince(config.cancellationWindowInMinutes, order.createAt)
    ) {
        callback.invoke(ActionKind.Cancel)
    } else if (
        order.status == OrdersStatus.Delivered
        && !isWithinMinutesSince(config?.cancellationWindowInMinutes ?: 90, order.createAt)
    ) {
        callback.invoke(ActionKind.Return)
    } else {
        // Every other combination still invokes the callback, with Null, so callers always draw
        // something.
        callback.invoke(ActionKind.Null)
    }
}

/** [padding], the theme's padding in dp on each side, laid on the modifier; none leaves it as it is. */
private fun Modifier.padding(padding: Padding?): Modifier = Interpolator2.applyPadding(this, padding)

/** The border that [borderStyle] draws, laid on the modifier. */
private fun Modifier.applyBorderStyle(borderStyle: BorderStyle?): Modifier = BorderModifiers.applyBorder(this, borderStyle)

/** Runs [content] in the composition of [composer], as the compiled form of a composable call. */
@Suppress("UNCHECKED_CAST")
private fun invokeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** [renderOrderHeader] with the composer passed by hand, as the order list's first header item calls it. */
@JvmName("renderOrderHeaderWithComposer")
@Suppress("UNUSED_PARAMETER")
fun renderOrderHeader(order: OrderState, theme: OrderTheme, composer: Composer, changed: Int) =
    invokeWith(composer) { renderOrderHeader(order, theme) }

/** [renderProductListHeader] with the composer passed by hand, as the order list's second header item calls it. */
@JvmName("renderProductListHeaderWithComposer")
@Suppress("UNUSED_PARAMETER")
fun renderProductListHeader(order: OrderState, theme: OrderTheme, composer: Composer, changed: Int) =
    invokeWith(composer) { renderProductListHeader(order, theme) }

/**
 * [renderProductLineStatus] with the composer passed by hand, as the order list's line items call
 * it; [product] is one of the order's products, which are ProductStates.
 */
@JvmName("renderProductLineStatusWithComposer")
@Suppress("UNUSED_PARAMETER")
fun renderProductLineStatus(
    modifier: Modifier,
    product: Any,
    order: OrderState,
    orderLineTheme: OrderLineItems,
    typeFace: AppFontProvider,
    buttonLinker: ButtonLinker,
    composer: Composer,
    changed: Int,
) = invokeWith(composer) { renderProductLineStatus(modifier, product as ProductState, order, orderLineTheme, typeFace, buttonLinker) }

/**
 * [renderProductList] with the composer passed by hand, as the order list's line items call it;
 * [variationId] is the line item's variation, empty when the order has none for the product.
 */
@JvmName("renderProductListWithComposer")
@Suppress("UNUSED_PARAMETER")
fun renderProductList(
    product: Any,
    variationId: String?,
    theme: OrderTheme,
    productCardProvider: ProductCellFactory,
    onProductCardClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: ProductActionHandler,
    onSubscribeToRestockNotification: ProductActionHandler,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    composer: Composer,
    changed: Int,
) = invokeWith(composer) {
    // The product must be a ProductState, otherwise the cast throws. A null variation is passed on
    // as an empty string.
    renderProductList(
        product as ProductState, variationId.orEmpty(), theme, productCardProvider, onProductCardClicked,
        onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
    )
}

/** [renderFooterRow] with the composer passed by hand, as its restart (search ScreenContentLambda kind 3) calls it. */
@JvmName("renderFooterRowWithComposer")
@Suppress("UNUSED_PARAMETER")
fun renderFooterRow(labelTheme: OrderFooterLabelTheme?, defaultTitle: String?, labelPlaceholder: String?, composer: Composer, changed: Int) =
    invokeWith(composer) { renderFooterRow(labelTheme, defaultTitle!!, labelPlaceholder) }

/**
 * [renderCancelOrReturnAction] with the composer passed by hand, as its restart (search
 * ScreenContentLambda kind 4) calls it; [callback] is the composable lambda that draws the action
 * of the kind it is given.
 */
@JvmName("renderCancelOrReturnActionWithComposer")
@Suppress("UNUSED_PARAMETER")
fun renderCancelOrReturnAction(order: OrderState?, config: OrderConfig?, callback: x0.a_2?, composer: Composer, changed: Int) =
    invokeWith(composer) { renderCancelOrReturnAction(order!!, config) { kind -> callback!!.invoke(kind, currentComposer, 0) } }

/**
 * Shows the order status with its formatted date, then the delivery address, both centred.
 */
@Composable
private fun renderOrderHeader(
    order: OrderState,
    theme: OrderTheme
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val deliveredTo = when {
            // A non-blank phone number picks the longer template, which also includes the phone
            // and the country. Otherwise the template has only the name, the two address lines,
            // the city and the postcode.
            !order.address.customerPhoneNumber.isBlank() -> {
                stringResource(
                    id = R.string.deliver_to_order_delivered_to_phone,
                    order.address.customerPhoneNumber,
                    order.address.customerName,
                    order.address.line1,
                    order.address.line2,
                    order.address.city,
                    order.address.postcode,
                    order.address.country
                )
            }
            else -> {
                stringResource(
                    id = R.string.order_delivered_to,
                    order.address.customerName,
                    order.address.line1,
                    order.address.line2,
                    order.address.city,
                    order.address.postcode
                )
            }
        }
        // The pattern needs whole seconds followed by an ISO 8601 zone such as Z. A string with
        // fractional seconds or no zone throws ParseException and is shown raw.
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX")
        // The month name comes from the device's default locale, and the date is rendered in its
        // default time zone.
        val outputFormat: DateFormat = SimpleDateFormat("dd MMMM yyyy")
        val orderDate = try {
            outputFormat.format(inputFormat.parse(order.createAt))
        } catch (e: ParseException) {
            order.createAt
        }
        ThemedLabel(
            text = stringResource(
                id = R.string.order_ref_date,
                order.status.name,
                orderDate
            ),
            labelTheme = theme.header.orderStatus
        )
        // Forces the address label's bottom padding to 32 and keeps its other sides. A theme
        // without padding gets Padding.empty, and a missing deliveryAddress leaves the label
        // unthemed.
        ThemedLabel(
            text = deliveredTo,
            labelTheme = theme.header.deliveryAddress?.copy(
                padding = theme.header.deliveryAddress?.padding?.copy(bottom = 32) ?: Padding.empty
            )
        )

    }

}

/**
 * Hosts a classic product card view in Compose. The factory builds the view once with the
 * callbacks, and update rebinds it to the product and variation id on each recomposition.
 */
@Composable
private fun renderProductList(
    product: ProductState,
    stringFormatter: String,
    theme: OrderTheme,
    productCardProvider: ProductCellFactory,
    onProductCardClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: ProductActionHandler,
    onSubscribeToRestockNotification: ProductActionHandler,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    val vennConfig = LocalVennConfig.current
    AndroidView(
        factory = ProductCardFactory(
            productCardProvider,
            vennConfig,
            onProductCardClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onSubscribeToRestockNotification,
            onQuantityUpdated
        ),
        modifier = Modifier
            .withOptionalBackground(
                theme.productList.list.backgroundColor,
                RectangleShape
            )
            .padding(
                Padding(4, 30, theme.productList.list.cellSpacing, 30)
            ),
        update = {
            (it as ProductCardView).bind(product, stringFormatter)
        }
    )
}

/**
 * Draws a titled bar with the item count and order total pushed to the right edge by a weighted
 * spacer.
 */
@Composable
private fun renderProductListHeader(
    order: OrderState,
    theme: OrderTheme
) {
    Row(
        modifier = Modifier
            .applyBorderStyle(theme.productList.title?.borderStyle)
            .withOptionalBackground(theme.productList.title?.backgroundColor, RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ThemedLabel(
            text = stringResource(R.string.order_items),
            labelTheme = theme.productList.title?.copy(
                borderStyle = BorderStyle()
            )
        )
        Spacer(modifier = Modifier.weight(1F))
        ThemedLabel(
            text = stringResource(R.string.order_item_total_cost, order.productsCount, order.totalPrice?.formatPrice() ?: ""),
            labelTheme = theme.productList.totalCost
        )
    }
}

/**
 * Returns true when the given time lies between zero and the given number of whole minutes before
 * now. For example, with minutes 90, a time 45 minutes ago gives true, one 120 minutes ago gives
 * false, and a time in the future gives a negative difference and false.
 */
fun isWithinMinutesSince(minutes: Int, dateTimeStr: String): Boolean {
    // Get the current time
    val currentTime = Calendar.getInstance()

    // Parse the given date-time string
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    // The fallback pattern treats Z as a literal character, so the UTC zone set here is what
    // places the parsed time on the timeline.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

    val parsedDate = try {
        // First tries an ISO date-time with an offset, such as "...T10:00:00+01:00". A string
        // without an offset throws DateTimeParseException and drops to the fallback pattern, which
        // needs a trailing Z.
        Date.from(OffsetDateTime.parse(dateTimeStr).toInstant())
    } catch (e: DateTimeParseException) {
        dateFormat.parse(dateTimeStr)
    }
    val specifiedTime = Calendar.getInstance().apply {
        // If no date comes back, the calendar keeps the time it was created with, so the
        // difference is about zero and the result is true for any non-negative window.
        if (parsedDate != null) {
            time = parsedDate
        }
        // timeInMillis is an absolute instant, so the zone set here does not change the difference
        // computed below.
        timeZone = TimeZone.getTimeZone("UTC") // Ensure it's being compared in UTC
    }

    // Calculate the difference in milliseconds
    val diffInMillis = currentTime.timeInMillis - specifiedTime.timeInMillis

    // Convert milliseconds to minutes
    val diffInMinutes = diffInMillis / (1000 * 60)

    // Check if the current time is within the given number of minutes after the specified date-time
    return diffInMinutes in 0..minutes
}

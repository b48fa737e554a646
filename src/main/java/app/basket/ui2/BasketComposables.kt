/*
 * Renders the basket footer bar as Jetpack Compose UI. renderBasketInfoBar stacks optional
 * sections, most shown only when their part of the BasketInfoBarTheme is set, and reads the
 * customer and app configuration from composition locals. Loyalty points, free-shipping progress
 * and the pay buttons are delegated to renderCheckoutPoints, renderFreeShippingProgress (which
 * draws its bar through renderProgressIndicator) and renderFooterButtons. Basket totals, items and
 * statuses come in through BasketState, while user actions leave through callbacks, except the
 * login label, which goes through ButtonLinker. The only local state is the discount field text,
 * kept with remember, and two non-composable overloads run the matching composable with a given
 * Composer.
 */
package app.basket.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.border.applyBorder as themedBorder
import app.basket2.BasketViewState as BasketState
import app.basket2.CheckoutStatus
import app.basket2.AppComponentImpl as ScreenStatus
import com.dorravex.android.R
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.basket.ProgressIndicatorTheme
import com.dorravex.model.theme.basket.TotalStyle
import app.prefs.ButtonLinker
import app.prefs.PriceFormatter as LocalFormat
import defaults.LabelThemes
import app.ui9.AppFontProvider as TypefaceProvider
import app.image2.ImageComposables.RemoteImage
import java.math.BigDecimal
import java.util.Locale
import app.locals.LocalVennConfig
import locals.LocalCustomer
import app.theme.LocalInfoConfig
import app.theme.LocalThemeConfig
import messages.BasketComposablesMessage
import app.theming.backgroundWithShape as themedBackground
import richtext.buildComposedText
import app.modifier.applyPadding as themedPadding
import styledtext.buildStyledText
import app.unit.TextUnits.sp as fontSizeToSp
import taps.onTap
import app.util.parseColorOrDefault as parseColor
import widgets.BasketComposablesTextField
import app.ui.compose.ScreenComponents.Companion.ListSeparator
import widgets.ThemedAnnotatedText
import app.ui.compose.UiHelpers.ThemedLabel

/**
 * Builds the bar top to bottom: separator, loyalty points, image, free-shipping progress, totals,
 * wholesale discount bar, footer checkbox, message, then either the checkout buttons or a spinner.
 * A null theme still yields the item-count total and the checkout buttons, because those branches
 * do not require it. basketThemePosition limits the checkbox and the state-driven message to
 * FOOTER.
 */
@Composable
fun renderBasketInfoBar(
    modifier: Modifier,
    localFormat: LocalFormat,
    basketState: BasketState,
    theme: BasketInfoBarTheme?,
    onApplyClicked: (String) -> Unit,
    onTabbyPayClicked: () -> Unit,
    onCheckoutClicked: () -> Unit,
    onGooglePayClicked: () -> Unit,
    typefaces: TypefaceProvider,
    buttonLinker: ButtonLinker,
    basketThemePosition: BasketThemePosition,
    response: LoyaltySummaryResponse? = null,
    updateBasketCheckboxState: () -> Unit,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit
) {
    // Background and padding come from the theme; with a null theme both helpers receive null.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .themedBackground(theme?.backgroundColor, RectangleShape)
            .themedPadding(theme?.padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The separator leads the bar, above every other section.
        theme?.separator?.let { separator ->
            ListSeparator(
                separator = separator
            )
        }

        // earnedPoints comes from the basket state and may be null; in that case the points text
        // is skipped but the icon and guest login label still show.
        if (theme?.checkoutPointsTheme != null) {
            renderCheckoutPoints(
                theme = theme,
                typefaces = typefaces,
                buttonLinker = buttonLinker,
                response = response,
                calculateEarnedPoints = calculateEarnedPoints,
                earnedPoints = basketState.totalEarnedPoints
            )
        }

        if (theme?.image != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The row is drawn whenever an image theme exists, but the image itself only when
                // that theme has a URL.
                theme.image?.url?.let { url ->
                    RemoteImage(
                        modifier = Modifier,
                        url = url,
                        imageTheme = theme.image,
                    )
                }
            }
        }

        if (theme?.freeShippingProgressTheme != null) {
            renderFreeShippingProgress(
                theme = theme,
                localFormat = localFormat,
                basketTotal = basketState.basketTotal,
                typefaces = typefaces
            )
        }

        // A subtitleTotal section replaces the default total: the label sits on the left, and the
        // formatted total with the subtitle beneath it sits on the right, followed by an optional
        // divider.
        if (theme?.subtitleTotal != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                ThemedLabel(
                    labelTheme = theme.subtitleTotal?.label,
                    text = theme.subtitleTotal?.label?.text ?: "",
                )
                // The weighted spacer takes all free width, pushing the total column to the far
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    horizontalAlignment = Alignment.End,
                ) {
                    ThemedLabel(
                        labelTheme = theme.subtitleTotal?.total,
                        text = localFormat.formatPrice(basketState.basketTotal, null),
                        singleLine = false,
                    )
                    ThemedLabel(
                        labelTheme = theme.subtitleTotal?.subtitle,
                        text = theme.subtitleTotal?.subtitle?.text ?: "",
                        singleLine = false,
                    )
                }
            }
            // The divider belongs to the subtitle layout only; the default totals never draw it.
            theme.subtitleTotal?.divider?.let { divider ->
                ListSeparator(
                    separator = divider
                )
            }
        } else {
            // Without subtitleTotal, any style other than Minimal, including a null theme, shows a
            // single count-and-price line.
            if (theme?.totalStyle != TotalStyle.Minimal) {
                // Only items with a Known quantity add to the count, and others count as zero.
                // Example: Known 2, Known 1 and one unknown item sum to 3, so the plural string is
                // used; a sum of exactly 1 picks the singular string, and 0 also takes the plural.
                val totalQuantity = basketState.basketItems.sumOf {
                    (it.basketQuantity as? ProductQuantityState.Known)?.quantity ?: 0
                }
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth(),
                    labelTheme = theme?.totalCost,
                    text = stringResource(
                        if (totalQuantity == 1) R.string.baseline_format_items_count_singular else R.string.baseline_format_items_count_plural,
                        totalQuantity,
                        localFormat.formatPrice(basketState.basketTotal, null),
                    ),
                )
            } else {
                // Reaching here means totalStyle equals Minimal, so theme is non-null and its
                // fields are read without safe calls. The caption and the price sit at the two
                // ends of a row padded 30 dp on each side.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    ThemedLabel(
                        modifier = Modifier.padding(top = 8.dp),
                        labelTheme = theme.totalCost,
                        text = stringResource(R.string.basket_total_caption),
                        singleLine = false,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    ThemedLabel(
                        modifier = Modifier.padding(top = 8.dp),
                        labelTheme = theme.totalCost,
                        text = localFormat.formatPrice(basketState.basketTotal, null),
                        singleLine = false,
                    )
                }
            }
        }

        // A null customer hides the whole discount bar below.
        val customer = LocalCustomer.current

        // Null tags count as not wholesale: contains on a null list yields null, and the check
        // compares with true.
        if (customer != null) {
            // The discount bar is only offered to wholesale customers
            if (
                theme?.discountBar != null &&
                customer.tags?.contains(
                    LocalVennConfig.current.config().wholesaleTag
                ) == true
            ) {
                // The placeholder is held as the field's real value, not as a hint. While it is
                // still shown, Apply sends nothing.
                var discountCode by remember { mutableStateOf("DISCOUNT CODE") }

                // The text field and the Apply label share the row 70 to 30 by weight.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .themedBackground(theme.discountBar?.backgroundColor, RectangleShape),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BasketComposablesTextField(
                        modifier = Modifier
                            .weight(0.7f)
                            .onFocusChanged {
                                // The field is cleared only while the placeholder is still its
                                // value, so refocusing keeps a code the user has already typed.
                                if (it.isFocused && discountCode == "DISCOUNT CODE") {
                                    discountCode = ""
                                }
                            },
                        textFieldTheme = when (basketState.discountCodeState) {
                            // The field theme follows the validation result held in basketState,
                            // so the success and failure styles appear only after the caller
                            // updates discountCodeState.
                            ScreenStatus.DEFAULT -> theme.discountBar
                                ?.textField

                            ScreenStatus.VALID -> theme.discountBar
                                ?.successTextField

                            ScreenStatus.INVALID -> theme.discountBar
                                ?.failureTextField
                        },
                        text = discountCode,
                        onTextChanged = {
                            discountCode = it
                        },
                    )

                    ThemedLabel(
                        modifier = Modifier
                            .weight(0.3f)
                            .clickable {
                                if (discountCode != "DISCOUNT CODE") {
                                    onApplyClicked(discountCode)
                                }
                            },
                        labelTheme = theme.discountBar?.apply,
                        text = "APPLY",
                        singleLine = false,
                    )
                }
            }
        }

        if (theme != null) {
            // The checkbox row appears only in the FOOTER position. Tapping anywhere in the row
            // calls updateBasketCheckboxState, and the image switches with
            // basketState.checkboxState, where only true picks the selected image.
            if (theme.checkboxTheme != null && basketThemePosition == BasketThemePosition.FOOTER) {
                val selected = theme.checkboxTheme?.selected
                val unselected = theme.checkboxTheme?.unselected

                Row(
                    modifier = Modifier
                        .onTap { updateBasketCheckboxState() }
                        .fillMaxWidth()
                        .themedPadding(theme.padding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RemoteImage(
                        modifier = Modifier
                            .size(80.dp),
                        url = when (basketState.checkboxState) {
                            true -> selected?.url

                            else -> unselected?.url
                        } ?: "",
                        imageTheme = null,
                    )

                    ThemedLabel(
                        modifier = Modifier
                            .fillMaxWidth(),
                        labelTheme = theme.checkboxTheme?.message,
                        text = theme.checkboxTheme?.message?.text ?: "",
                    )
                }
            }

            // A non-empty themed basketMessage takes precedence. Otherwise, in the FOOTER
            // position, any entry in basketState.messages causes the single configured
            // basketMessage to show with the default label theme; the entries' own content is not
            // displayed here.
            if (
                theme.basketMessage != null &&
                !theme.basketMessage?.text.isNullOrEmpty()
            ) {
                BasketComposablesMessage(
                    modifier = Modifier
                        .fillMaxWidth(),
                    messageTheme = theme.basketMessage,
                    message = theme.basketMessage?.text,
                )
            } else if (
                basketState.messages.isNotEmpty() &&
                basketThemePosition == BasketThemePosition.FOOTER
            ) {
                BasketComposablesMessage(
                    modifier = Modifier
                        .fillMaxWidth(),
                    messageTheme = LabelThemes.basketMessage,
                    message = LocalVennConfig.current.config().basketMessage,
                )
            }
        }

        // The checkout controls show only while payment is IDLE, and the spinner only while it is
        // PROCESSING with buttons themed. Any other status hides both.
        AnimatedVisibility(
            visible = basketState.paymentState == CheckoutStatus.IDLE,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // renderFooterButtons looks up its own footer theme from the composition locals
                // instead of using this theme.
                renderFooterButtons(
                    onTabbyPayClicked = onTabbyPayClicked,
                    onGooglePayClicked = onGooglePayClicked,
                )
                Button(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = onCheckoutClicked,
                ) {
                    // The Checkout caption reuses the totalCost label theme.
                    ThemedLabel(
                        labelTheme = theme?.totalCost,
                        text = "Checkout",
                    )
                }
            }
        }
        AnimatedVisibility(
            visible = basketState.paymentState == CheckoutStatus.PROCESSING &&
                theme?.buttons != null,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/** [renderBasketInfoBar] for the callers written against the composer (its restart lambda). */
@JvmName("renderBasketInfoBarWithComposer")
@Suppress("UNCHECKED_CAST")
fun renderBasketInfoBar(
    modifier: Modifier,
    localFormat: LocalFormat,
    basketState: BasketState,
    theme: BasketInfoBarTheme?,
    onApplyClicked: (String) -> Unit,
    onTabbyPayClicked: () -> Unit,
    onCheckoutClicked: () -> Unit,
    onGooglePayClicked: () -> Unit,
    typefaces: TypefaceProvider,
    buttonLinker: ButtonLinker,
    basketThemePosition: BasketThemePosition,
    response: LoyaltySummaryResponse?,
    updateBasketCheckboxState: () -> Unit,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Wraps the composable overload in a lambda, casts it to a function of Composer and Int, and
    // runs it with the given composer and 0, so the composable body executes within that composer.
    val content: @Composable () -> Unit = {
        renderBasketInfoBar(
            modifier, localFormat, basketState, theme, onApplyClicked, onTabbyPayClicked,
            onCheckoutClicked, onGooglePayClicked, typefaces, buttonLinker, basketThemePosition,
            response, updateBasketCheckboxState, calculateEarnedPoints,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Shows loyalty points inside a bordered column: an optional icon, the earned-points text when a
 * tier multiplier is configured, and a login label for guests. Logged-in and logged-out users get
 * different label templates. calculateEarnedPoints is called during composition each time a
 * matching multiplier is found, and the displayed number is whatever earnedPoints the caller
 * passed in for this composition.
 */
@Composable
fun renderCheckoutPoints(
    theme: BasketInfoBarTheme,
    typefaces: TypefaceProvider,
    buttonLinker: ButtonLinker,
    response: LoyaltySummaryResponse?,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit,
    earnedPoints: Int?
) {
    theme.checkoutPointsTheme?.let { checkoutPointsTheme ->
        val user = LocalCustomer.current

        val label: LabelTheme? = if (user == null) {
            checkoutPointsTheme.loggedOutLabel
        } else {
            checkoutPointsTheme.loggedInLabel
        }

        Column(
            modifier = Modifier
                .themedPadding(theme.padding)
                .themedBorder(
                    checkoutPointsTheme.border,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            checkoutPointsTheme.image?.url?.let { url ->
                RemoteImage(
                    modifier = Modifier
                        .size(40.dp),
                    url = url,
                )
            }

            // Logged-in users with a known tier are offset by the configured starting tier
            val tierIndex = if (user != null && response?.tierSummary?.tierIndex != null) {
                // The tier index is offset by the starting index. Example: a tierSummary index of
                // 1 with startingTierIndex 2 gives 3, and a missing starting index counts as 0.
                response.tierSummary?.tierIndex?.let {
                    val startingIndex = LocalVennConfig.current.config().loyaltyInfo?.startingTierIndex ?: 0
                    it + startingIndex
                }
            } else {
                // Guests, and customers without a tier index, use the starting index alone, which
                // may itself be null when loyaltyInfo lacks it.
                val startingIndex = LocalVennConfig.current.config().loyaltyInfo?.startingTierIndex
                startingIndex
            }

            // Multipliers are keyed by the tier's decimal string; for example, 3 becomes "3".
            val tiers = tierIndex.toString()

            LocalVennConfig.current.config().loyaltyInfo?.tierPointMultipliers?.get(tiers)
                ?.let { multipliers ->
                    calculateEarnedPoints(multipliers)
                    // Text is built only when both the value label and the chosen template exist.
                    // Otherwise an empty annotated string is shown with the label theme.
                    earnedPoints?.let { points ->
                        val valueLabel = checkoutPointsTheme.valueLabel
                        var text: AnnotatedString? = null
                        if (valueLabel != null) {
                            val template = label?.text
                            if (template != null) {
                                // The points are first styled through the value label's own
                                // template, then inserted as the only value of the outer template.
                                // If the value label has no text, the fixed text "placeholder" is
                                // inserted instead.
                                val value = checkoutPointsTheme.valueLabel?.text?.let { valueTemplate ->
                                    buildStyledText(
                                        template = valueTemplate,
                                        values = arrayOf(points.toString()),
                                        label = valueLabel,
                                        typefaceProvider = typefaces,
                                    ).text
                                } ?: "placeholder"
                                // The outer text is styled with a copy of the value label whose
                                // padding is replaced by Padding(8).
                                text = buildStyledText(
                                    template = template,
                                    values = arrayOf(value),
                                    label = valueLabel.copy(padding = Padding(8)),
                                    typefaceProvider = typefaces,
                                )
                            }
                        }
                        ThemedAnnotatedText(
                            theme = label,
                            text = text ?: buildAnnotatedString { }
                        )
                    }
                }

            // For guests, the login label navigates through buttonLinker instead of through a
            // callback.
            if (user == null) {
                ThemedLabel(
                    modifier = Modifier
                        .padding(8.dp),
                    labelTheme = checkoutPointsTheme.loginButton,
                    text = checkoutPointsTheme.loginButton?.text ?: "",
                    onClick = {
                        buttonLinker.toLoginScreen()
                    }
                )
            }
        }
    }
}

/**
 * Draws a determinate linear bar. Each color comes from parseColor, given the same integer default
 * and the theme's color string, which may be null. Progress is expected between 0 and 1, and
 * renderFreeShippingProgress passes 1 whenever the threshold is met.
 */
@Composable
fun renderProgressIndicator(
    modifier: Modifier, theme: ProgressIndicatorTheme, progress: Float
) {
    val backgroundColor =
        Color(parseColor(-16777216, theme.backgroundColor?.color))

    val progressColor =
        Color(parseColor(-16777216, theme.progressColor?.color))

    LinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = progressColor,
        trackColor = backgroundColor,
    )
}

/** [renderProgressIndicator] for the callers written against the composer (its restart lambda). */
@JvmName("renderProgressIndicatorWithComposer")
@Suppress("UNCHECKED_CAST")
fun renderProgressIndicator(modifier: Modifier, theme: ProgressIndicatorTheme, progress: Float, composer: Composer, changed: Int) {
    // Uses the same wrapping as the basket bar overload: the composable call is cast to a function
    // of Composer and Int and run with the given composer and 0.
    val content: @Composable () -> Unit = { renderProgressIndicator(modifier, theme, progress) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Compares the basket total with the free-shipping threshold for the formatter's region. It shows
 * either an earned message or the amount still needed, together with an icon and a progress bar,
 * and does all the arithmetic in Float.
 */
@Composable
fun renderFreeShippingProgress(
    modifier: Modifier? = null,
    theme: BasketInfoBarTheme,
    localFormat: LocalFormat,
    basketTotal: BigDecimal,
    typefaces: TypefaceProvider
) {
    val freeShippingProgressTheme = theme.freeShippingProgressTheme

    // With no price for the region the threshold is 0f. Any positive total then counts as earned,
    // and an empty basket shows the not-earned text with a full bar.
    val costF: Float = LocalVennConfig.current.config()
        .freeShippingInfo?.prices?.get(localFormat.region.code()) ?: 0f

    val basketTotalF = basketTotal.toFloat()

    Column(
        modifier = Modifier
            .themedBackground(freeShippingProgressTheme?.backgroundColor, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A positive difference is the amount still needed. Example: a threshold of 100 with a
        // total of 60 gives 40, and a total of 120 gives -20.
        val difference = costF - basketTotalF

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val content: AnnotatedString? = when {
                // Earned requires a difference strictly below zero, so a total exactly at the
                // threshold still shows the not-earned text, with 0 as the remaining amount.
                difference < 0f -> {
                    freeShippingProgressTheme?.earnedLabel?.let { label ->
                        val value = label.text ?: ""
                        // The earned text is one span using the label's color, size and font,
                        // upper-cased with the default locale when capitalise is true.
                        buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = Color(parseColor(-16777216, label.textStyle.textColor)),
                                    fontSize = fontSizeToSp(label.textStyle.fontSize),
                                    fontFamily = typefaces.getFontFamily(
                                        label.textStyle.fontStyle
                                    ),
                                )
                            ) {
                                when (label.textStyle.capitalise) {
                                    true -> append(
                                        value.uppercase(Locale.getDefault())
                                    )

                                    else -> append(
                                        value
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {
                    // The remaining amount is rebuilt as a BigDecimal from the float's string
                    // form, formatted by localFormat, styled by the value label and placed into
                    // the notEarned template. Without value label text, an empty annotated string
                    // takes its place. Example: 40.0f becomes "40.0" before formatting.
                    freeShippingProgressTheme?.notEarnedLabel?.text
                        ?.let { text ->
                            buildComposedText(
                                template = text,
                                values = arrayOf(
                                    freeShippingProgressTheme.notEarnedValueLabel?.text?.let { valueText ->
                                        buildStyledText(
                                            template = valueText,
                                            values = arrayOf(
                                                localFormat.formatPrice(BigDecimal(difference.toString()), null),
                                            ),
                                            label = freeShippingProgressTheme.notEarnedValueLabel!!,
                                            typefaceProvider = typefaces,
                                        )
                                    } ?: AnnotatedString(
                                        text = ""
                                    )
                                ),
                                labels = listOf(
                                    freeShippingProgressTheme.notEarnedLabel
                                ),
                                typefaceProvider = typefaces,
                            )
                        }
                }
            }

            // Uses the same split as the content above, so the theme always matches the chosen
            // text.
            val label = when (difference < 0f) {
                true -> freeShippingProgressTheme?.earnedLabel
                else -> freeShippingProgressTheme?.notEarnedLabel
            }

            // Nothing is drawn when the matching label is missing, or, in the not-earned case,
            // when its text is missing.
            content?.let {
                ThemedAnnotatedText(
                    text = content,
                    theme = label,
                    singleLine = false,
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .themedPadding(Padding(0, 16, 0, 16)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            freeShippingProgressTheme?.image?.url?.let { url ->
                RemoteImage(
                    modifier = Modifier
                        .size(48.dp),
                    url = url,
                    imageTheme = freeShippingProgressTheme.image
                )
            }
            // Progress is the share of the threshold already covered. Example: a threshold of 100
            // with a difference of 40 gives (100 - 40) / 100 = 0.6, and any difference of zero or
            // less gives 1.
            val progress = when (true) {
                (difference <= 0f) -> 1f
                else -> costF.minus(difference).div(costF)
            }
            // The bar appears only when a progressIndicator theme is set; the icon can still show
            // without it.
            freeShippingProgressTheme?.progressIndicator?.let {
                renderProgressIndicator(
                    modifier = Modifier
                        .themedPadding(Padding(top = 8, bottom = 8))
                        .fillMaxWidth(),
                    theme = it,
                    progress = progress
                )
            }
        }
    }
}

/**
 * Resolves the basket screen theme from the theme and info locals through VennStyles. When the
 * footer theme configures Tabby Pay, it draws a weighted button with that entry's background,
 * border and label and places an 8 dp spacer after it; clicks go to onTabbyPayClicked.
 */
@Composable
fun renderFooterButtons(
    onTabbyPayClicked: () -> Unit,
    onGooglePayClicked: () -> Unit,
) {
    val theme = VennStyles.getTheme(
        LocalThemeConfig.current.basketTheme,
        LocalInfoConfig.current,
        ScreenConfigurations.Basket
    ).theme

    val footerTheme: BasketInfoBarTheme? =
        theme?.footer

    Row(
        modifier = Modifier,
    ) {
        if (footerTheme?.buttons?.tabbyPay != null) {
            Button(
                onClick = { onTabbyPayClicked() },
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .padding(12.dp)
                    .themedBackground(
                        footerTheme.buttons?.tabbyPay?.backgroundColor,
                        RectangleShape,
                    )
                    .themedBorder(
                        footerTheme.buttons?.tabbyPay?.borderStyle
                    ),
            ) {
                ThemedLabel(
                    labelTheme = footerTheme.buttons?.tabbyPay,
                    text = footerTheme.buttons?.tabbyPay?.text ?: "",
                )
            }
        }

        footerTheme?.buttons?.googlePay

        footerTheme?.buttons?.googlePay

        if (footerTheme?.buttons?.tabbyPay != null) {
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
        }
    }
}

/*
 * Renders the lower part of a product cell in Compose: a product's name, its price and the extra
 * metafield attributes the theme asks for, plus a live countdown for countdown-type attributes.
 * showProductCell is the entry point; it stacks the shared cell content above showDetails, which
 * calls showPriceAndAttributes, which calls showMetafieldAttribute for each matched non-price
 * attribute, and that in turn calls showCountdown. No state is shared between calls except the
 * end-date state that showCountdown collects. Every visual choice falls back to a default when the
 * nullable ProductCellTheme or one of its parts is missing.
 */
package app.product.cell

import C0.b_2
import R.o_2
import Z0.i_2
import app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.product.cell.ProductCellContent
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.MetafieldAttribute
import com.dorravex.model.theme.product.ProductCellOptions
import app.config2.InfoConfigRepository
import app.image2.ImageComposables
import java.time.Duration
import java.time.ZonedDateTime
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import app.locals.LocalVennConfig
import ticker.periodicCollector
import kotlinx.coroutines.channels.TickerMode
import app.ui.compose.UiHelpers
import app.utils.AppUtils

/**
 * Shows the time left until a metafield's end date as days, hours and minutes. The end date is
 * read again through periodicCollector, which is set up with a one-second interval and repeat, and
 * each new value causes a recomposition. For example, 1 day 2 h 3 min 4 s gives "1d:2h:3m", and an
 * end date in the past gives "0d:0h:0m".
 */
@Composable
internal fun showCountdown(
    theme: ProductCellTheme?,
    metafieldState: ProductMetaFieldState
) {
    // This is a hard cast, so it throws ClassCastException if the composition local holds any
    // other config type.
    val infoConfigRepo = LocalVennConfig.current as InfoConfigRepository
    val timezoneId = infoConfigRepo.getInfoConfig().countdownTimezone

    val oneSecondAsMillis = TimeUnit.SECONDS.toMillis(1)
    // Starting from ZonedDateTime.now() means the first frame shows about zero time left until the
    // provider returns a real end date.
    val collectorEndDate = periodicCollector(
        interval = oneSecondAsMillis,
        repeat = oneSecondAsMillis,
        context = EmptyCoroutineContext,
        mode = TickerMode.FIXED_PERIOD,
        valueProvider = { metafieldState.getCountdownEndDate(timezoneId) })
        .collectAsState(ZonedDateTime.now())

    // Split the remaining time into days, hours, minutes and seconds; a passed end date counts as zero
    var remaining = Duration.between(ZonedDateTime.now(), collectorEndDate.value)
    // This is computed before the sign check, but it is only used on the non-negative branch.
    val days = remaining.toDays()
    // Insertion order is kept, so the loop below emits the units from largest to smallest.
    val portableUnits = LinkedHashMap<TimeUnit, Long>()
    if (remaining.isNegative) {
        portableUnits[TimeUnit.DAYS] = 0L
        portableUnits[TimeUnit.HOURS] = 0L
        portableUnits[TimeUnit.MINUTES] = 0L
        portableUnits[TimeUnit.SECONDS] = 0L
    } else {
        // Each unit is subtracted before reading the next smaller one, so each later value is a
        // remainder. For example, 26 h 30 min gives days = 1, which leaves 2 h 30 min, so hours =
        // 2 and minutes = 30.
        if (days > 0L) {
            remaining = remaining.minusDays(days)
        }
        portableUnits[TimeUnit.DAYS] = days
        val hours = remaining.toHours()
        if (hours > 0L) {
            remaining = remaining.minusHours(hours)
        }
        portableUnits[TimeUnit.HOURS] = hours
        val minutes = remaining.toMinutes()
        if (minutes > 0L) {
            remaining = remaining.minusMinutes(minutes)
        }
        portableUnits[TimeUnit.MINUTES] = minutes
        // This reads the whole-second part left after the minutes were removed, so it falls in
        // 0..59; it is stored but not rendered.
        val seconds = remaining.seconds
        if (seconds > 0L) {
            remaining = remaining.minusSeconds(seconds)
        }
        portableUnits[TimeUnit.SECONDS] = seconds
    }

    // Only days, hours and minutes are shown
    val timeLeft = StringBuilder()
    for ((unit, amount) in portableUnits) {
        when (unit) {
            TimeUnit.DAYS -> timeLeft.append("${amount}d:")
            TimeUnit.HOURS -> timeLeft.append("${amount}h:")
            TimeUnit.MINUTES -> timeLeft.append("${amount}m")
            else -> {}
        }
    }

    // The text reuses the not-discounted price style, with its padding replaced by the attribute
    // description padding or by Padding.empty when that is missing.
    UiHelpers.StyledTextField(
        modifier = Modifier.q(
            200.dp
        ),
        maxLines = 1,
        text = timeLeft.toString(),
        labelTheme = theme?.currentPrice?.notDiscounted
            ?.copy(
                padding = theme.attributeDescription?.padding
                    ?: Padding.empty
            ),
        softWrap = false
    )
}

/**
 * The column height comes from detailsViewHeight in dp, and is 126 dp when the theme or the value
 * is null. The product name is capped at two lines and sits above the price and attributes row.
 */
@Composable
private fun showDetails(
    modifier: Modifier?,
    product: ProductState,
    theme: ProductCellTheme?,
    additionalProductAttributes: List<MetafieldAttribute>
) {
    val columnModifier = Modifier.e(
        (theme?.detailsViewHeight ?: 126f).dp
    )
    Column(
        modifier = columnModifier,
        verticalArrangement = o_2.c,
        horizontalAlignment = b_2.m
    ) {
        UiHelpers.StyledTextField(
            maxLines = 2,
            text = product.productName,
            labelTheme = theme?.subtitle
        )

        showPriceAndAttributes(
            product, theme, additionalProductAttributes
        )
    }
}

/**
 * Shows an attribute title with a value widget centred between two equal-weight spacers. Only the
 * exact, case-sensitive types "image" and "countdown" produce a widget; any other type shows just
 * the title and spacers. A null title renders as an empty string.
 */
@Composable
fun showMetafieldAttribute(
    modifier: Modifier,
    theme: ProductCellTheme?,
    metafieldAttribute: MetafieldAttribute,
    metafieldState: ProductMetaFieldState
) {
    val attrModifier = modifier.e(
        100.dp
    )
    Column(
        modifier = attrModifier,
        verticalArrangement = o_2.c,
        horizontalAlignment = b_2.m
    ) {
        UiHelpers.StyledTextField(
            modifier = Modifier,
            text = metafieldAttribute.title.orEmpty(),
            labelTheme = theme?.attributeDescription,
            softWrap = false,
        )

        Spacer(modifier = Modifier.weight(0.3f, true))

        when (metafieldAttribute.metafieldType) {
            "image" ->
                ImageComposables.RemoteImage(
                    modifier = Modifier.i(
                        30.dp
                    ),
                    url = metafieldState.value,
                    contentScale = i_2.e
                )

            "countdown" ->
                showCountdown(theme, metafieldState)
        }
        Spacer(modifier = Modifier.weight(0.3f, true))
    }
}

/**
 * Builds one row: a fixed price column first, then one weighted column per extra attribute that
 * has a matching metafield.
 */
@Composable
internal fun showPriceAndAttributes(
    product: ProductState,
    theme: ProductCellTheme?,
    additionalProductAttributes: List<MetafieldAttribute>
) {

    Row(
        modifier = Modifier.s()
            .c(1f),
        horizontalArrangement = o_2.f,
        verticalAlignment = b_2.l
    ) {
        Column(
            modifier = Modifier.e(100.dp),
            verticalArrangement = o_2.c,
            horizontalAlignment = b_2.m
        ) {
            // Only the first attribute of type "price" is used; any further price attributes are
            // ignored here and skipped in the loop below.
            val priceAttribute =
                additionalProductAttributes.firstOrNull { it.metafieldType == "price" }

            val priceMetafield =
                priceAttribute?.let { attribute ->
                    product.metaFields.firstOrNull {
                        // The value must parse as a number greater than zero; text that does not
                        // parse counts as 0.0. For example, "12.50" qualifies, while "0" or "abc"
                        // do not.
                        it.key == attribute.metafieldKey && (it.value.toDoubleOrNull() ?: 0.0) > 0
                    }
                }

            // The label is the price attribute's title only when a qualifying metafield exists;
            // otherwise, or when that title is null, the localized "price" string is used.
            UiHelpers.StyledTextField(
                text = priceAttribute?.takeIf { priceMetafield != null }
                    ?.title
                    ?: AppUtils.getStringResource(R.string.price),
                labelTheme = theme?.attributeDescription,
                softWrap = false
            )

            Spacer(modifier = Modifier.weight(0.3f, true))

            // The raw metafield text is shown only when the attribute, a qualifying metafield and
            // a non-null title all exist; otherwise the product's original price is shown, so the
            // label and the value change together.
            val appDynamicFormattedPriceStringOrOriginalPriceString =
                if (priceAttribute != null && priceMetafield != null && priceAttribute.title != null) {
                    priceMetafield.value
                } else {
                    product.currentPrice.originalPrice
                }

            UiHelpers.StyledTextField(
                text = appDynamicFormattedPriceStringOrOriginalPriceString,
                labelTheme = theme?.currentPrice?.notDiscounted
                    ?.copy(
                        padding = theme.attributeDescription?.padding
                            ?: Padding.empty
                    ),
                softWrap = false
            )

            Spacer(modifier = Modifier.weight(0.3f, true))
        }

        Spacer(
            modifier = Modifier.q(
                26.dp
            )
        )

        // Attributes keep their list order, and each one uses the first metafield whose key
        // matches. Attributes with no metafield are skipped, and price attributes are skipped
        // because the column above already shows them.
        for (attribute in additionalProductAttributes) {
            val metafield = product.metaFields.firstOrNull {
                it.key == attribute.metafieldKey
            }

            metafield?.let {
                if (attribute.metafieldType != "price") {
                    // Each shown attribute gets weight 1f, so the attributes split the row space
                    // left over equally.
                    showMetafieldAttribute(
                        modifier = Modifier.weight(1f, true),
                        theme = theme,
                        metafieldAttribute = attribute,
                        metafieldState = metafield
                    )

                    Spacer(
                        modifier = Modifier.q(
                            26.dp
                        )
                    )
                }
            }
        }
    }
}

/**
 * Draws the shared product content, such as the image and the wishlist and basket actions, and
 * then the details block below it.
 */
@Composable
internal fun showProductCell(
    modifier: Modifier,
    product: ProductState,
    productCellOptions: ProductCellOptions,
    theme: ProductCellTheme?,
    isEnabled: Boolean,
    additionalProductAttributes: List<MetafieldAttribute>,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = o_2.c,
        horizontalAlignment = b_2.m
    ) {
        // Passed on to the content below as its height modifier
        val heightModifier = Modifier.let {
            // Compose's aspectRatio takes width divided by height, so a heightMultiplier of 0.75
            // on a 150 dp wide cell gives a height of 200 dp. A null theme or multiplier leaves
            // the modifier unchanged.
            theme?.heightMultiplier?.let { height ->
                it.aspectRatio(height.toFloat(), false)
            } ?: it
        }

        // Product
        ProductCellContent.renderProductCellContent(
            intrinsicHeight = heightModifier,
            theme = theme,
            product = product,
            productOptions = productCellOptions,
            imageUrl = product.imageUrl,
            isEnabled = isEnabled,
            imageAlignment = b_2.g,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked,
        )

        showDetails(
            null, product, theme, additionalProductAttributes
        )
    }
}

package app.sdk.util

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.config.ModuleConfig
import androidx.compose.foundation.lazy.LazyRow
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.vlayout.VReviewCards
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.utils.AppUtils
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.core.os.HandlerCompat
import app.util.parseColorOrDefault as parseColorConfig
import com.google.android.material.appbar.AppBarLayout
import com.livechatinc.inappchat.ChatWindowView

/**
 * Helpers shared by the screens: colour parsing from the theme's colour strings, click modifiers,
 * the app bar that lifts while its screen scrolls, the open LiveChat window, and the stored form of
 * a customer id.
 */
object SdkHelpers {

    /**
     * The product card of the SDK item cell style (ui.style.ProductCellContent2). Guess: the style's
     * own design is not in the tree, so it is the product cell by orientation (b_2.a) with the
     * callbacks it is given.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun ProductCardItem(modifier: androidx.compose.ui.Modifier, product: com.dorravex.model.shared.product.ProductState, orientation: com.dorravex.model.theme.product.ProductCardOrientation, options: com.dorravex.model.theme.product.ProductCellOptions, cellTheme: com.dorravex.model.theme.plp.ProductCellTheme?, screenOrigin: app.repository.CardPlacement, onWishlistClicked: (com.dorravex.model.shared.product.ProductState) -> Unit, onBasketItemClicked: (com.dorravex.model.shared.product.ProductState) -> Unit) = android.support.v4.media.session.b_2.a(modifier, product, orientation, options, cellTheme, screenOrigin, false, { _, _ -> }, onWishlistClicked, onWishlistClicked, onBasketItemClicked)
    /** The LiveChat window while it is shown; the back press closes it and clears this. */
    @JvmStatic
    var chatWindowView: ChatWindowView? = null

    /** The colour that [hexColor] names, or [default] when it is null, empty or not a colour. */
    @JvmStatic
    fun parseColorOrDefault(default: Int, hexColor: String?): Int = parseColorConfig(default, hexColor)

    @JvmStatic
    fun parseColor(default: Int, color: String?): Int = parseColorConfig(default, color)

    /**
     * The customer id the app stores (prefs "customerId") for a Storefront customer [id]: the part
     * after the gid's last '/' (gid://shopify/Customer/123 gives 123).
     */
    @JvmStatic
    fun toCustomerId(id: String): String = id.substringAfterLast('/')

    /** Clickable without the ripple, its interaction source remembered where the modifier is used. */
    @JvmStatic
    fun withLazyModifier(modifier: Modifier, onClickCallBack: () -> Unit): Modifier =
        modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClickCallBack,
            )
        }

    @JvmStatic
    fun withLazyModifier2(modifier: Modifier, onClick: () -> Unit): Modifier = withLazyModifier(modifier, onClick)

    /** Clickable with the theme's ripple. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmStatic
    fun clickableModifier(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /**
     * A rating star [size] dp wide, filled in [color] (a Compose colour's packed value); the
     * caller gives no fraction, so the star is drawn whole.
     */
    @Composable
    fun PartialRatingStar(size: Float, color: Long) {
        Icon(AppUtils.getStarIcon(), null, Modifier.size(size.dp), Color(color.toULong()))
    }

    /** [PartialRatingStar] for the callers written against the composer. */
    @JvmName("PartialRatingStarWithComposer")
    fun PartialRatingStar(size: Float, color: Long, composer: Composer, changed: Int) {
        app.ui.compose.UiHelpers.invokeWith(composer) { PartialRatingStar(size, color) }
    }

    /**
     * One review of the review cards module: its rating as stars (unless the module hides the
     * rating bar), its title, its date (when the module shows dates) and its body, cut at the
     * module's line limit, on the module's card colour inside its border, in the module's review
     * fonts.
     */
    @Composable
    fun ReviewCard(theme: VReviewCards, review: JudgeMeReview) {
        val shape = RoundedCornerShape((theme.cornerRadius ?: 0f).dp)
        val borderColor = Color(parseColorOrDefault(0, theme.reviewCardBorderColor?.color))
        val cardColor = Color(parseColorOrDefault(-1, theme.cardColor?.color))
        Column(
            Modifier.padding(theme.padding.dp)
                .border(theme.reviewCardBorderWidth.dp, borderColor, shape)
                .background(cardColor, shape)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (!theme.hideRatingBar) {
                val ratingColor = Color(parseColorOrDefault(-16777216, theme.ratingColor?.color))
                Row {
                    repeat(review.rating.coerceIn(0, 5)) { PartialRatingStar(16f, ratingColor.value.toLong()) }
                }
            }
            val titleStyle = TextStyle(
                theme.reviewTitleFontType ?: "bold",
                theme.reviewTitleFontSize ?: 16,
                theme.reviewTitleFontColor?.color ?: "#000000",
                theme.reviewTitleCapitalised,
            )
            val bodyStyle = TextStyle(
                theme.reviewBodyFontType ?: "regular",
                theme.reviewBodyFontSize ?: 14,
                theme.reviewBodyFontColor?.color ?: "#000000",
                theme.reviewBodyCapitalised,
            )
            app.ui.compose.UiHelpers.LabelText(review.title, LabelTheme(textStyle = titleStyle))
            if (theme.showReviewDate == true) {
                app.ui.compose.UiHelpers.LabelText(review.date, LabelTheme(textStyle = bodyStyle))
            }
            app.ui.compose.UiHelpers.LabelText(review.body, LabelTheme(textStyle = bodyStyle), maxLines = theme.reviewMaxLines ?: 0)
        }
    }

    /** [ReviewCard] for the callers written against the composer. */
    @JvmName("ReviewCardWithComposer")
    fun ReviewCard(theme: VReviewCards, review: JudgeMeReview, composer: Composer, changed: Int) {
        app.ui.compose.UiHelpers.invokeWith(composer) { ReviewCard(theme, review) }
    }

    /**
     * The review cards module ([config], a VReviewCards): the product's reviews ([response]) in a
     * row, one [ReviewCard] each, as callbacks.ActionLambda kind 27 lays them out. The module's
     * title, review count and background are not drawn (nothing in the tree draws them).
     */
    @Composable
    fun ReviewCards(config: ModuleConfig, response: JudgeMeResponse) {
        LazyRow { app.ui.callbacks.ActionLambda(27, response, config.newAttributes as VReviewCards?)(this) }
    }

    /** [ReviewCards] for the callers written against the composer. */
    @JvmName("ReviewCardsWithComposer")
    fun ReviewCards(config: ModuleConfig, response: JudgeMeResponse, composer: Composer, changed: Int) {
        app.ui.compose.UiHelpers.invokeWith(composer) { ReviewCards(config, response) }
    }

    /** Lifts [appBarLayout] while [scrollView] is scrolled away from its top. */
    @JvmStatic
    fun attachScrollListener(appBarLayout: AppBarLayout, scrollView: View) {
        appBarLayout.isLiftOnScroll = false
        appBarLayout.setLifted(scrollView.scrollY > 0)
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ -> appBarLayout.setLifted(scrollY > 0) }
    }

    @JvmStatic
    fun attachScrollView(appBarLayout: AppBarLayout, scrollView: View) = attachScrollListener(appBarLayout, scrollView)

    /** A handler on [looper] whose messages are not held back by the display's sync barriers. */
    @JvmStatic
    fun createAsync(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}

package app.ui.util2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import app.config2.ImageUrlCollector
import app.util.parseColorOrDefault
import app.util4.SharedUtilsKt
import com.dorravex.model.config.ModuleType
import com.dorravex.model.theme.base.BorderStyle
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/** Modifier and value helpers of the module and product cell screens. */
object AppHelpers {
    /**
     * [modifier] with a background of the colour that [colorString] names, or of [defaultColor]
     * when it names none.
     */
    fun withOptionalBackground(modifier: Modifier, colorString: String?, defaultColor: Color): Modifier =
        modifier.background(Color(parseColorOrDefault(defaultColor.toArgb(), colorString)))

    /**
     * [modifier] with a background of the colour that [colorString] names, in [shape]; a string
     * that names no colour gives a transparent background.
     */
    fun background(modifier: Modifier, colorString: String?, shape: Shape): Modifier =
        modifier.background(Color(parseColorOrDefault(0, colorString)), shape)

    /** [background] in a rectangle with [border]'s corner radius (square without a border). */
    fun backgroundWithBorder(modifier: Modifier, colorString: String?, border: BorderStyle?): Modifier =
        background(modifier, colorString, RoundedCornerShape((border?.cornerRadius ?: 0).dp))

    /** [modifier] drawn at [alpha] opacity. */
    fun applyAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /**
     * The width to height ratio that [value] gives, as "16:9", "16/9" or a plain number; null when
     * it gives none or a side is not positive.
     */
    fun parseAspectRatio(value: String): Float? {
        val parts = value.trim().split(':', '/')
        return when (parts.size) {
            1 -> parts[0].trim().toFloatOrNull()?.takeIf { it > 0f }
            2 -> {
                val width = parts[0].trim().toFloatOrNull() ?: return null
                val height = parts[1].trim().toFloatOrNull() ?: return null
                if (width > 0f && height > 0f) width / height else null
            }
            else -> null
        }
    }

    /**
     * Starts loading every image that [json]'s entries name (see ImageUrlCollector) and adds the
     * loads' handles to [imageSink]; returns once all of them are done.
     */
    suspend fun loadProductsFromJson(imageSink: MutableList<Any>, context: Context, json: JSONObject) =
        coroutineScope { ImageUrlCollector(json, imageSink, context).collect(this) }

    /**
     * The product page's content in its composer form (product2.ScreenContentLambda kind 10): the
     * page's modules in order, in one column scrolled by [scrollState]. The product modules are drawn
     * by their own composables with the page's handlers, as the caller hands them: VProductInfoBar
     * (SharedUtilsKt.ProductInfoBarModule: price, and its share icon tapped through [handler13], the
     * product's link shared), the variation and options selectors (SharedUtilsKt.ProductVariationSelector:
     * a variation picked through [handler22], a restock alert asked through [handler8]), VProductNote
     * ([handler14], the note updated), VProductTags (its share through [handler13]) and
     * VProductTagCarousel, and VReviewCards (SdkHelpers.ReviewCards: the reviews loaded into the
     * page's data, none until they are). Any other module is drawn by [app.modules.ModuleRenderer.renderModule], as
     * app.page.ProductPageContentLambda draws a page's modules, its links handed to [handler11] (the
     * page's link handler: share, add to basket, buy now, other links through the button linker).
     * Below the modules, the sticky call-to-action bar (app.product.state.ProductCtaBar, which nothing
     * else draws): add to basket through [handler3] and buy now through [handler2], each handed the
     * page's state as push.DispatchingLambda kinds 24 and 22 (which nothing else builds) do, and its
     * share through [handler13]. Guess (R5): the first commit's renderer exists nowhere; the info bar's
     * wishlist button (shown only when its hideWishlistButton is false) toggles the wishlist through
     * [handler10] (ActionDispatcher kind 0); the bar's wishlist and quantity buttons get no handler;
     * the other handlers and [buttonLinker], [imagePreferenceContext] and the changed bits are taken
     * as the call passes them and not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderProductContent(
        state: app.product.state.ProductUiState, scrollState: androidx.compose.foundation.ScrollState,
        buttonLinker: app.prefs.ButtonLinker, typefaces: Any?, analyticsRepository: app.analytics.AnalyticsRepository,
        media3Cache: app.media.Media3Cache, localeProvider: app.config2.StoreLocaleManager,
        localeSharedPreferences: app.prefs.LocaleSharedPreferences, imagePreferenceContext: Any?,
        currencyHandler: app.currency.CurrencyHandler, localFormat: app.prefs.PriceFormatter,
        customer: com.dorravex.model.config.Customer?,
        handler1: Any?, handler2: Any?, handler3: Any?, handler4: Any?, handler5: Any?, handler6: Any?,
        handler7: Any?, handler8: Any?, handler9: Any?, handler10: Any?, handler11: Any?, handler12: Any?,
        handler13: Any?, handler14: Any?, handler15: Any?, handler16: Any?, handler17: Any?, handler18: Any?,
        handler19: Any?, handler20: Any?, handler21: Any?, handler22: Any?, handler23: Any?, handler24: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
    ) {
        val product = state.data.productState
        val selected = state.userInputData.selectedVariation
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column {
                androidx.compose.foundation.layout.Column(Modifier.weight(1f, fill = false).verticalScroll(scrollState)) {
                    state.modules.forEachIndexed { index, module ->
                        val composer = p0.p_2.of(androidx.compose.runtime.currentComposer)
                        when (module.moduleType) {
                            ModuleType.VProductInfoBar -> SharedUtilsKt.ProductInfoBarModule(
                                module, product, currencyHandler, localFormat, selected, customer, handler10 as Function1<*, *>,
                                handler13 as Function0<*>, composer, 0,
                            )
                            ModuleType.VSingleVariationSelector, ModuleType.VOptionsSelector -> SharedUtilsKt.ProductVariationSelector(
                                module, true, product, selected, handler22 as Function1<*, *>, handler8 as Function1<*, *>, composer, 0, 0,
                            )
                            ModuleType.VProductNote -> app.loyalty.ui.renderProductNote(module, product, handler14 as (String) -> Unit)
                            ModuleType.VProductTags ->
                                app.products.ui.UiHelpers.productTagsModule(module, product, handler13 as () -> Unit, composer, 0)
                            ModuleType.VProductTagCarousel -> app.ui.util.UiHelpers.ProductTagCarouselModule(module, product, composer, 0)
                            ModuleType.VReviewCards -> state.data.judgeMeResponseState?.let {
                                app.sdk.util.SdkHelpers.ReviewCards(module, it, composer, 0)
                            }
                            else -> app.modules.ModuleRenderer.renderModule(
                                module, index, state.data, state.userInputData, null,
                                typefaces as app.ui9.AppFontProvider, analyticsRepository, media3Cache, localeSharedPreferences,
                                localeProvider, currencyHandler, localFormat, customer,
                                {}, {}, {}, {}, { _, _ -> null }, { _, _, _, _ -> }, handler11, null, {}, { null },
                                { _, _ -> null }, { null }, {}, {}, {}, {}, {}, {}, {}, { null }, {}, {},
                                composer, 0, 0, 0, 0, 0,
                            )
                        }
                    }
                }
                app.product.state.ProductCtaBar(
                    Modifier, state, { app.push.DispatchingLambda(22, state, handler2)() }, { app.push.DispatchingLambda(24, state, handler3)() },
                    {}, {}, {}, handler13 as () -> Unit,
                )
            }
        }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}

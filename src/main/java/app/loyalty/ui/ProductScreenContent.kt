/*
 * Captures every argument of one renderProductScreen call, including twenty-two callbacks and four
 * flag words, so the screen can be drawn again with the same values when this object is invoked
 * with a Composer. Nothing is computed or changed between the two steps: construction stores the
 * values, and invoke forwards them in the order the call expects.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.analytics.AnalyticsRepository
import app.config2.StoreLocaleManager
import app.currency.CurrencyHandler
import app.loyalty.ReadyState
import app.media.Media3Cache
import app.navigation.Dismissable
import app.prefs.LocaleSharedPreferences
import app.prefs.PriceFormatter
import app.screens.renderProductScreen
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData

// Restarts the product screen with the captured arguments on recomposition.
class ProductScreenContent(
    private val config: ModuleConfig,
    private val index: Int,
    private val pageData: PageData,
    private val userInputData: UserInputData,
    private val localeManager: StoreLocaleManager,
    private val readyState: ReadyState,
    private val analytics: AnalyticsRepository,
    private val mediaCache: Media3Cache,
    private val localePreferences: LocaleSharedPreferences,
    private val dismissable: Dismissable,
    private val currencyHandler: CurrencyHandler,
    private val priceFormatter: PriceFormatter,
    private val customer: Customer?,
    private val callback1: Function1<*, *>,
    private val callback2: Function1<*, *>,
    private val callback3: Function1<*, *>,
    private val callback4: Function1<*, *>,
    private val callback5: Function2<*, *, *>,
    private val callback6: Wi.m_2,
    private val callback7: Function1<*, *>,
    private val callback8: Wi.m_2,
    private val callback9: Function1<*, *>,
    private val callback10: Function0<*>,
    private val callback11: Function2<*, *, *>,
    private val callback12: Function0<*>,
    private val callback13: Function1<*, *>,
    private val callback14: Function1<*, *>,
    private val callback15: Function1<*, *>,
    private val callback16: Function1<*, *>,
    private val callback17: Function1<*, *>,
    private val callback18: Function0<*>,
    private val callback19: Function0<*>,
    private val callback20: Function0<*>,
    private val callback21: Function1<*, *>,
    private val callback22: Function1<*, *>,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    // The changed argument passed in here is ignored, and every flag word comes from the captured
    // fields instead.
    override fun invoke(composer: Composer, changed: Int) {
        // The argument order must match renderProductScreen's parameter list exactly. Many
        // callbacks share the same function types, so swapping two of them would still compile but
        // wire the wrong handler. Only the first flag word gets its lowest bit set with or 1
        // before updateChangedFlags. The other three go through updateChangedFlags unchanged, and
        // defaults is passed exactly as stored.
        renderProductScreen(
            config, index, pageData, userInputData, localeManager, readyState, analytics, mediaCache,
            localePreferences, dismissable, currencyHandler, priceFormatter, customer,
            callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8,
            callback9, callback10, callback11, callback12, callback13, callback14, callback15, callback16,
            callback17, callback18, callback19, callback20, callback21, callback22,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            updateChangedFlags(changedFlags2),
            updateChangedFlags(changedFlags3),
            defaults
        )
    }
}

/*
 * Captures everything the product page content needs. When the composer invokes it, it forwards
 * all of it in one call to AppHelpers.renderProductContent. The captured values include the page
 * state, the scroll state, formatters, locale helpers, and several FragmentLambda and
 * ProductStateCallbackLambda instances that serve as the page's callbacks. The four captured
 * changed masks are passed on after updateChangedFlags, so the content re-runs with the change
 * information it was first called with.
 */
package app.product.state

import M.u_2
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.accessibility.LiveRegionConfig
import app.ui.callbacks.ActionHandler2
import app.analytics.AnalyticsRepository
import app.currency.CurrencyHandler
import app.layout.AspectRatioConfig
import app.ui.callbacks.LambdaDispatcher2
import app.config2.StoreLocaleManager
import app.prefs.ButtonLinker
import app.prefs.LocaleSharedPreferences
import app.pdp.PageServiceWrapper
import app.prefs.PriceFormatter
import app.ui.util2.AppHelpers
import app.requests.RequestActionHandler
import app.ui.TypefaceProvider
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ImagePreferenceContext

/**
 * All inputs are immutable fields, so every invoke renders with the same values; rendering with
 * new values needs a new instance.
 */
class ProductContentLambda(
    private val `$state`: ProductUiState,
    private val `$actions`: ScrollState,
    private val `$cartActionHandler`: ButtonLinker,
    private val `$uiRegistry`: TypefaceProvider,
    private val `$localCartHelper`: AnalyticsRepository,
    private val `$repository`: PriceFormatter,
    private val `$localeResolver`: StoreLocaleManager,
    private val `$localeManager`: LocaleSharedPreferences,
    private val `$navigationSource`: ImagePreferenceContext,
    private val `$contextProvider`: CurrencyHandler,
    private val `$pageServiceWrapper`: PageServiceWrapper,
    private val `$customer`: Customer,
    private val `$onBackClick`: FragmentLambda,
    private val `$requestActionHandler`: RequestActionHandler,
    private val `$externalActionHandler`: LambdaDispatcher2,
    private val `$onNavigateBack`: FragmentLambda,
    private val `$onCloseClick`: FragmentLambda,
    private val `$deferredActionHandler`: u_2,
    private val `$workflowHandler`: ProductStateCallbackLambda,
    private val `$styleHandler`: ProductStateCallbackLambda,
    private val `$recordActionRulesHandler`: ActionHandler2,
    private val `$releaseLookActionHandler`: ActionDispatcher,
    private val `$buttonHandler`: u_2,
    private val `$bindingHandler`: ActionDispatcher,
    private val `$closePictureInPictureHandler`: FragmentLambda,
    private val `$aspectRatio`: AspectRatioConfig,
    private val `$shareHandler`: ActionHandler2,
    private val `$onSwipeReleaseHandler`: FragmentLambda,
    private val `$handleStationTypeSettingsActionHandler`: ProductStateCallbackLambda,
    private val `$onReadAloudUrlHandler`: ProductStateCallbackLambda,
    private val `$allowRectangle`: ProductStateCallbackLambda,
    private val `$updateSnackbar`: ProductStateCallbackLambda,
    private val `$handlePreviewFind`: ProductStateCallbackLambda,
    private val `$textStyle`: ProductStateCallbackLambda,
    private val `$liveRegionUpdates`: LiveRegionConfig,
    private val `$configureWindowForImmersion`: FragmentLambda,
    private val `$changed`: Int,
    private val `$changed1`: Int,
    private val `$changed2`: Int,
    private val `$changed3`: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the first mask gets its lowest bit set. Compose's changed-mask convention uses that
        // bit to force the call to run rather than skip.
        val changed0 = updateChangedFlags(`$changed` or 1)
        val changed1 = updateChangedFlags(`$changed1`)
        val changed2 = updateChangedFlags(`$changed2`)
        // Four masks are needed because Compose packs about ten parameters into each Int. Here 36
        // values come before the composer, and 36 divided by 10, rounded up, gives 4.
        val changed3 = updateChangedFlags(`$changed3`)
        // Argument order must match renderProductContent exactly. Many parameters share types such
        // as FragmentLambda and ProductStateCallbackLambda, so a swap would still compile but wire
        // the wrong callback.
        AppHelpers.renderProductContent(
            `$state`, `$actions`, `$cartActionHandler`, `$uiRegistry`,
            `$localCartHelper`, `$repository`, `$localeResolver`,
            `$localeManager`, `$navigationSource`, `$contextProvider`,
            `$pageServiceWrapper`, `$customer`, `$onBackClick`,
            `$requestActionHandler`, `$externalActionHandler`, `$onNavigateBack`,
            `$onCloseClick`, `$deferredActionHandler`, `$workflowHandler`,
            `$styleHandler`, `$recordActionRulesHandler`, `$releaseLookActionHandler`,
            `$buttonHandler`, `$bindingHandler`, `$closePictureInPictureHandler`,
            `$aspectRatio`, `$shareHandler`, `$onSwipeReleaseHandler`,
            `$handleStationTypeSettingsActionHandler`, `$onReadAloudUrlHandler`,
            `$allowRectangle`, `$updateSnackbar`, `$handlePreviewFind`,
            `$textStyle`, `$liveRegionUpdates`, `$configureWindowForImmersion`,
            composer,
            changed0,
            changed1,
            changed2,
            changed3
        )
    }
}

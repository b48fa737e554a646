/*
 * Draws the product page's Compose content for PageFragment from a MutableState<PageContent>, with
 * kind choosing the part. Kind 0 draws the navigation bar's back button, and any other kind draws
 * the page body. The body shows a centred loading indicator while isLoading is true. Otherwise it
 * shows a vertically scrolling column that hands each configured module to ModuleRenderer, with
 * callbacks wired back to the fragment. Every value is read from stateHolder.value during
 * composition, so a new PageContent redraws it. ProductPageScaffoldLambda invokes both kinds.
 */
package app.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.keys.NavigationEvent as ActionDispatcher
import com.dorravex.android.R
import app.image2.ImageComposables
import ui.compose.helpers.ComposeUiHelper.Companion.LoadingIndicator
import app.modules.ModuleRenderer
import app.dispatch2.ProductActionAdapter
import app.repository.AppPrefs
import app.theme.LocalThemeConfig as ThemeConfigKey
import app.sdk.util.SdkHelpers
import com.dorravex.model.shared.PageContent

/**
 * Used as a plain Function3, so ProductPageScaffoldLambda can call it from its slots with an
 * explicit composer.
 */
class ProductPageContentLambda(
    private val kind: Int,
    private val owner: PageFragment,
    private val stateHolder: MutableState<PageContent>
) : Function3<Any, Composer, Int, Unit> {

    /**
     * scaffoldPadding is typed Any; callers pass Unit from the navigation slot or the Scaffold's
     * padding values, and changed is forwarded unchanged.
     */
    override fun invoke(
        scaffoldPadding: Any,
        composer: Composer,
        changed: Int
    ) {
        // The content is composable: it runs with the composer the caller hands in.
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Content() = when (kind) {
        0 -> {
            val navigationLeading = stateHolder.value.theme?.navigationBar?.options?.leading
            // A back button is drawn only when the theme configures no leading items. With leading
            // items, kind 0 draws nothing and the bar's leading slot stays empty.
            if (navigationLeading.isNullOrEmpty()) {
                val url = stateHolder.value.theme?.navigationBar?.backButton?.image?.url
                // A themed back image URL takes precedence over the built-in icon. Both buttons
                // only call router.goBack through ProductPageCallbacks, differing just in kind.
                if (url != null) {
                    ImageComposables.RemoteImage(
                        modifier = SdkHelpers.withLazyModifier(
                            modifier = Modifier,
                            onClickCallBack = { ProductPageCallbacks(owner, 0).invoke() }
                        ),
                        url = url,
                        imageTheme = stateHolder.value.theme?.navigationBar?.backButton?.image
                    )
                } else {
                    // The fallback is a 28 dp arrow. It is tinted with the theme's back button
                    // text colour, or with the "#000000" text when none is set, after parsing by
                    // SdkHelpers.parseColorOrDefault.
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = null,
                        modifier = SdkHelpers.withLazyModifier(
                            modifier = Modifier.size(28.dp),
                            onClickCallBack = { ProductPageCallbacks(owner, 1).invoke() }
                        ),
                        tint = Color(
                            SdkHelpers.parseColorOrDefault(
                                -16777216,
                                stateHolder.value.theme?.navigationBar?.backButton?.textStyle?.textColor ?: "#000000"
                            )
                        )
                    )
                }
            }
            // When leading items exist nothing is emitted here, although NavigationBarFull still
            // receives this lambda for its back slot.
            Unit
        }
        else -> {
            // Only an explicit true shows the indicator; loadProductPage sets the flag to false
            // once it publishes the modules.
            if (stateHolder.value.isLoading == true) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The indicator colour comes from the LocalThemeConfig composition local, so
                    // it follows the nearest provided theme config.
                    LoadingIndicator(
                        color = with(ThemeConfigKey.current.loadingIndicatorColor) { color }
                    )
                }
            } else {
                // All modules scroll together in one eagerly built column, so every module is
                // composed even when it is off screen.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Modules render in moduleList order, and each one receives the same 0 as the
                    // renderer's second argument.
                    stateHolder.value.moduleList.forEach { moduleConfig ->
                        val displayData = stateHolder.value.displayData
                        val userInputData = stateHolder.value.userInputData
                        // The customer is read from preferences on every pass rather than from
                        // displayData.customer, and the AppPrefs cast throws for any other
                        // preferences type.
                        val customer = (owner.vennSharedPreferences as AppPrefs).customer
                        // Each callback's kind number picks its action. onEvent1 gets
                        // ProductPageCallbacks kind 2, which shares the product URL. onEvent5
                        // gets kind 4 (buy now).
                        // The page's module renderer in its composer form (the loyalty page's ModuleRenderer).
                        ModuleRenderer.renderModule(
                            moduleConfig,
                            0,
                            displayData,
                            userInputData,
                            null,
                            typefaces = owner.fontProvider,
                            analyticsRepository = owner.analyticsRepository,
                            media3Cache = owner.mediaCache,
                            localeSharedPreferences = owner.localeSharedPreferences,
                            localeProvider = owner.storeLocaleManager,
                            currencyHandler = owner.currencyHandler,
                            localFormat = owner.priceFormatter,
                            customer = customer,
                            onText1 = PageClickHandler(owner, 7),
                            onProduct1 = ProductStateIgnorer,
                            onProduct2 = PageClickHandler(owner, 8),
                            onProduct3 = PageClickHandler(owner, 9),
                            onProductQuantity = PageLambda2(owner),
                            onGallery = PageActionHandler4(owner, 1),
                            action = ActionDispatcher(15, owner, stateHolder),
                            moduleCallback = PageActionHandler4(owner, 0),
                            onText2 = PageClickHandler(owner, 0),
                            onEvent1 = ProductPageCallbacks(owner, 2),
                            onTextPair = (owner.viewModel.let { viewModel ->
                                ProductActionAdapter(2, viewModel, PageViewModel::class.java, "setMultipleOption", "setMultipleOption(Ljava/lang/String;Ljava/lang/String;)V", 0, 4)
                            }),
                            onEvent2 = ProductPageCallbacks(owner, 3),
                            onText3 = PageClickHandler(owner, 1),
                            onText4 = PageClickHandler(owner, 2),
                            onText5 = PageClickHandler(owner, 3),
                            onText6 = PageClickHandler(owner, 4),
                            onText7 = PageClickHandler(owner, 5),
                            onEvent3 = NoOpAction.DEFAULT,
                            onEvent4 = NoOpAction.ALTERNATE,
                            onEvent5 = ProductPageCallbacks(owner, 4),
                            onVariation = PageClickHandler(owner, 6),
                            // Router.goToProduct(id) bound to the router (isPdp at its default).
                            onText8 = { productId -> owner.router.goToProduct(productId as String) },
                            composer = currentComposer,
                            changed = 0,
                            changed1 = 0,
                            changed2 = 0,
                            changed3 = 0,
                            defaults = 0,
                        )
                    }
                }
            }
            // Ending both branches in Unit gives the when a single type; nothing is returned to
            // the caller.
            Unit
        }
    }
}

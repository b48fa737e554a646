package app.productdetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.ui8.VariationTrayContent
import app.theme.VennTheme
import app.ui.DispatchingLambda as FourCaptureLambda
import app.keys.NavigationEvent as TwoCaptureLambda

/**
 * Builds the product page composable and also serves as a two-argument callback that opens a
 * latitude and longitude pair in a maps app. The type code picks the composable branch: the outer
 * branch wraps the page in VennTheme, and the inner one collects the view model's state and passes
 * it, with callbacks, to the variation tray. Type 0 is used only for its invoke, as the tray's
 * maps callback.
 */
internal class ProductPageContentLambda(
    private val type: Int,
    private val fragment: ProductDetailFragment
) : (Any?, Any?) -> Unit {

    // Opens the given coordinates in a maps app.
    override fun invoke(p1: Any?, p2: Any?) {
        // Both arguments must be Strings; any other value throws ClassCastException before the try
        // is reached.
        val latitude = p1 as String
        val longitude = p2 as String
        val router = fragment.router
        try {
            // For example, "52.1" and "4.3" give the query q=52.1,4.3.
            val uri = "http://maps.google.com/maps?q=$latitude,$longitude"
            // Launch failures, such as no app handling the view intent, are caught and printed
            // rather than crashing.
            router.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Composable
    fun Content() {
        // Type 1 draws the tray; every other type, including the fragment's 2, wraps a type 1
        // instance in VennTheme, so the tray always renders inside the theme.
        when (type) {
            1 -> {
                // collectAsState recomposes this content whenever the view model emits a new
                // state.
                val loadingState = fragment.viewModel.state.collectAsState()
                val vennConfig = fragment.vennConfig
                val variationSelectorTrayTheme = vennConfig.theme.productPageTheme?.variationSelectorTrayTheme
                val context = LocalContext.current
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // Falls back to an empty list while no product state is present.
                val pdpVariations = (loadingState.value.productState?.variations ?: emptyList())
                VariationTrayContent(
                    loadingState.value.animatedStickyCTAState,
                    loadingState.value.productState,
                    loadingState.value.closestStore,
                    loadingState.value.storeAvailability,
                    variationSelectorTrayTheme,
                    vennConfig,
                    loadingState.value.selectedVariation,
                    pdpVariations,
                    FragmentDismissLambda(0, fragment),
                    TwoCaptureLambda(26, variationSelectorTrayTheme, fragment),
                    TwoCaptureLambda(27, fragment, loadingState),
                    FourCaptureLambda(vibrator, loadingState, fragment, context, 14),
                    ProductPageContentLambda(0, fragment)
                )
            }
            else -> {
                val vennConfig = fragment.vennConfig
                VennTheme(vennConfig) { ProductPageContentLambda(1, fragment).Content() }
            }
        }
    }
}

/*
 * Renders the web view screen's navigation bar in Compose, choosing by kind. Kind 0 builds the bar
 * from the theme's navigationBar, the fragment's buttonLinker, a back-navigation accessor and
 * optional default content. Every other kind first provides the fragment's resourceProvider as
 * LocalResourceProvider, then renders kind 0 inside it, so the bar resolves resources through that
 * provider.
 */
package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.home.ScreenContentLambda
import app.theme.LocalResourceProvider
import app.ui.util.UiHelpers
import com.dorravex.model.theme.webview.WebViewTheme

class WebViewContent(
    private val kind: Int,
    private val fragment: WebViewFragment,
    private val theme: WebViewTheme?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                val navigationBar = theme?.navigationBar
                val buttonLinker = fragment.buttonLinker
                // Kind 0 of WebViewAccessor goes back through web history first, then the router,
                // when it is invoked.
                val hideBackButton = WebViewAccessor(fragment, 0)
                // Default content is only supplied when the theme defines no leading items.
                val content = if (theme?.navigationBar?.options?.leading.isNullOrEmpty()) {
                    // The theme and fragment are handed on so the default leading content can use
                    // them.
                    ScreenContentLambda(
                        26,
                        theme,
                        fragment,
                    )
                } else {
                    null
                }
                UiHelpers.NavigationBarFull(
                    null,
                    navigationBar,
                    buttonLinker,
                    false,
                    hideBackButton,
                    content,
                    null,
                    CheckoutNavigation.navigationBarContent,
                )
            }
            else -> {
                val resourceProvider = fragment.resourceProvider
                // The nested instance uses kind 0, so this branch runs once and does not recurse
                // further.
                CompositionLocalProvider(LocalResourceProvider.provides(resourceProvider)) {
                    WebViewContent(
                        0,
                        fragment,
                        theme,
                    ).invoke()
                }
            }
        }
    }
}

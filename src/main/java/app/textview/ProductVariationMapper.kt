package app.textview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.compose.UiHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.DescriptionType
import com.dorravex.model.vlayout.VExpandingTextView

/**
 * The body of the product page's expanding text module, drawn while it is expanded
 * (ExpandingTextViewContent): the product's metafield at the view's metafieldKey when the view
 * names one that holds text (a URL metafield is the title's link, not a body), else the view's own
 * description. An HTML or web-view description is loaded into [webView] (the page's own WebView,
 * so it keeps its state between expansions); any other type is drawn as text in the view's body
 * theme.
 */
object ProductVariationMapper {

    @Composable
    fun renderTextView(view: VExpandingTextView, productState: ProductState?, webView: WebView) {
        val metafieldKey = view.metafieldKey
        val metafieldText = if (!metafieldKey.isNullOrEmpty() && view.metafieldType != DescriptionType.URL) {
            productState?.getValueByMetaFieldKey(metafieldKey)
        } else {
            null
        }
        val body = metafieldText ?: view.description.orEmpty()
        when (view.descriptionType) {
            DescriptionType.HTML, DescriptionType.WEBVIEW -> AndroidView(
                factory = { webView },
                modifier = Modifier,
                update = { it.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null) },
            )
            else -> UiHelpers.LabelText(text = body, labelTheme = view.bodyLabelTheme)
        }
    }

    /** [renderTextView] for the callers written against the composer. */
    @JvmName("renderTextViewWithComposer")
    fun renderTextView(view: VExpandingTextView, productState: ProductState?, webView: WebView, composer: Composer, changed: Int) {
        UiHelpers.invokeWith(composer) { renderTextView(view, productState, webView) }
    }
}

/*
 * Handles a tap on an expanding text view by taking the first action that applies, in a fixed
 * order. A web URL on the view opens as a native web page. Otherwise a URL-typed metafield read
 * from the product opens the same way, or else a configured link is passed on. Only when none of
 * these exist does the expanded flag flip.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VExpandingTextView

internal class ExpandingTextClick(
    private val view: VExpandingTextView,
    private val onLinkClick: (LinkConfig?) -> Unit,
    private val productState: ProductState?,
    private val expandedState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Check if this view exposes a web-page URL (native web page)
        val webUrl = view.webUrl
        if (webUrl != null) {
            onLinkClick(
                com.dorravex.model.theme.base.LinkConfig(
                    type = com.dorravex.model.theme.base.LinkConfigType.NativeWebPage,
                    payload = view.webUrl,
                ),
            )
        } else {
            // If metafieldKey present and metafieldType is URL, attempt to read product metafield
            val metafieldKey = view.metafieldKey
            // An empty key falls through to the link or toggle branch, but a non-empty URL-typed
            // key commits here, so a missing product state or absent metafield value does nothing
            // rather than toggling.
            if (!metafieldKey.isNullOrEmpty() && view.metafieldType == com.dorravex.model.vlayout.DescriptionType.URL) {
                val ps = productState
                if (ps != null) {
                    val metafieldKey1 = view.metafieldKey
                    // The assertion relies on the key check above having rejected null.
                    val value = ps.getValueByMetaFieldKey(key = metafieldKey1!!)
                    if (value != null) {
                        onLinkClick(
                            com.dorravex.model.theme.base.LinkConfig(
                                type = com.dorravex.model.theme.base.LinkConfigType.NativeWebPage,
                                payload = value,
                            ),
                        )
                    }
                }
            } else {
                val link = view.link
                if (link == null) {
                    // Toggle expanded flag when no link configured
                    expandedState.value = !expandedState.value
                } else {
                    onLinkClick(view.link)
                }
            }
        }
    }
}

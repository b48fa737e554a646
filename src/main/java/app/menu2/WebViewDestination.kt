/*
 * A web-page navigation target holding a URL, a title and the doNotGoToChrome flag, printed as
 * WebView(...).
 */
package app.menu2

import app.venn.ui.VennUiUtils

data class WebViewDestination(
        val url: String,
        val title: String,
        val doNotGoToChrome: Boolean
    ) : VennUiUtils() {
    override fun toString(): String =
        "WebView(url=$url, title=$title, doNotGoToChrome=$doNotGoToChrome)"
}

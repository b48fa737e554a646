/*
 * Returning true marks each WebView console message as handled.
 */
package app.loyalty.ui

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

internal class SilentWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean = true
}

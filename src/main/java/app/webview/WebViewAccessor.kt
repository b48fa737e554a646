/*
 * Turns an integer kind into one zero-argument action on the fragment, so one class can serve as
 * several different lambdas. Kind 0 returns the result of the back call, which is null if the
 * binding is gone by the time it is re-read. Kind 1 always returns Unit. Kind 2 returns null when
 * its argument is absent.
 */
package app.webview

class WebViewAccessor(
    private val fragment: WebViewFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 and 1 navigate back (web history first, then the app router);
        // the others read fragment arguments; anything else returns the fragment.
        return when (kind) {
            0 -> {
                val b = fragment.binding
                if (b != null && b.webView.canGoBack()) {
                    // The binding is read again here rather than reusing b, so the safe calls
                    // decide the value returned.
                    fragment.binding?.webView?.goBack()
                } else {
                    fragment.router.goBack()
                    Unit
                }
            }
            1 -> {
                val b = fragment.binding
                if (b != null && b.webView.canGoBack()) {
                    fragment.binding?.webView?.goBack()
                } else {
                    fragment.router.goBack()
                }
                Unit
            }
            2 -> fragment.arguments?.get("TITLE_OVERRIDE_EXTRA") as? String
            // Kinds 3 to 8 throw IllegalArgumentException carrying the key name when the argument
            // is missing or not of the cast type, for example a WEB_URL stored as something other
            // than a String.
            3 -> requireNotNull(fragment.arguments?.get("WEB_URL") as? String) { "WEB_URL" }
            4 -> requireNotNull(fragment.arguments?.get("RUN_FORMATTING_RULES_EXTRA") as? Boolean) { "RUN_FORMATTING_RULES_EXTRA" }
            5 -> requireNotNull(fragment.arguments?.get("DO_NOT_GO_TO_CHROME_EXTRA") as? Boolean) { "DO_NOT_GO_TO_CHROME_EXTRA" }
            6 -> requireNotNull(fragment.arguments?.get("SHOULD_HIDE_BACK_BUTTON") as? Boolean) { "SHOULD_HIDE_BACK_BUTTON" }
            7 -> requireNotNull(fragment.arguments?.get("SHOULD_HIDE_NAV_BAR") as? Boolean) { "SHOULD_HIDE_NAV_BAR" }
            8 -> requireNotNull(fragment.arguments?.get("SHOW_LOADER") as? Boolean) { "SHOW_LOADER" }
            else -> fragment
        }
    }
}

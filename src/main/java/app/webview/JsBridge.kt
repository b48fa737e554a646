package app.webview

import android.webkit.JavascriptInterface
import androidx.fragment.app.M
import org.json.JSONObject
import timber.log.Timber

class JsBridge(
    private val fragment: WebViewFragment,
) {
    @JavascriptInterface
    fun postMessage(message: String?) {
        if (message == null) return
        try {
            val json = JSONObject(message)
            // Only the first handled cart-add or dismissModal message takes effect; later ones are
            // ignored.
            if (fragment.initialized) return
            // A missing url reads as empty; getString throws when another key is missing, so such
            // messages are logged and dropped.
            if (json.optString("url") == "/cart/add.js") {
                fragment.addCartFromJson(json.getString("data"))
                fragment.initialized = true
            } else if (json.getString("message") == "dismissModal") {
                fragment.requireActivity().supportFragmentManager.popBackStack()
                fragment.initialized = true
            }
        } catch (e: Exception) {
            Timber.w("WebViewIntercept Error processing message: ${e.message}")
        }
    }
}

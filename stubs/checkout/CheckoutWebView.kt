/*
 * Stands in for Shopify Checkout Sheet Kit's CheckoutWebView and its cache entry (unserved SDK):
 * the web view that loads a checkout URL, kept in [cacheEntry] for a while so that a preloaded
 * checkout is shown at once; [hasFinishedLoading] once its page has loaded.
 */
package checkout

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class CheckoutWebView(context: Context) : WebView(context) {
    /** When the page load was started, in milliseconds. */
    var loadStartedAt: Long = 0L

    /** Whether the checkout page has loaded. */
    var hasFinishedLoading: Boolean = false
        private set

    /** Whether the dialog showing this view has been presented. */
    var presented: Boolean = false
        private set

    private var eventProcessor: Any? = null

    init {
        @Suppress("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                hasFinishedLoading = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                hasFinishedLoading = true
            }
        }
    }

    /** The processor that receives this checkout's events. */
    fun setEventProcessor(processor: Any?) {
        eventProcessor = processor
    }

    /** Loads the checkout at [url]; a preload loads it before the dialog is shown. */
    fun loadCheckout(url: String, isPreload: Boolean) {
        loadStartedAt = System.currentTimeMillis()
        loadUrl(url, if (isPreload) mapOf("Shopify-Purpose" to "prefetch") else emptyMap())
    }

    /** Marks the view as shown by its dialog. */
    fun notifyPresented() {
        presented = true
    }

    companion object {
        /** The checkout view kept for reuse, or null. */
        @JvmStatic
        var cacheEntry: CachedCheckout? = null

        /** The current time in milliseconds, the timestamp of a new cache entry. */
        @JvmStatic
        val clock: Long
            get() = System.currentTimeMillis()
    }
}

/** A checkout view kept for reuse: its [url], the [view], when it was made and for how long it may be reused. */
data class CachedCheckout(
    val url: String,
    val view: CheckoutWebView,
    val timestamp: Long,
    val timeout: Long,
)

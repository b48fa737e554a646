/*
 * Drives a fragment's WebView through a WebViewClient, keeping the toolbar title, the loading
 * indicator and URL routing in step with page loads. onPageStarted sets the fragment's showLoading
 * flag, and onPageFinished does its finishing work only while that flag is set, then clears it.
 * That work can inject a request-reporting script, hide the indicator and ask for a Play review.
 * shouldOverrideUrlLoading sends product, collection, mailto and session-less links to the app's
 * router, upgrades http links to https and adds customer headers for backend pages.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.navigation.openProduct
import com.dorravex.android.R
import com.google.android.play.core.review.ReviewManagerFactory
import com.dorravex.model.theme.webview.WebViewTheme
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber

/**
 * Holds the fragment it serves and an optional theme whose navigation bar title is passed with the
 * page title on every setToolbarTitle call.
 */
class FragmentWebViewClient(
    val fragment: WebViewFragment,
    val theme: WebViewTheme?
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A detached fragment gets no updates, and showLoading is left as it is.
        if (fragment.isDetached) return
        Timber.e("onPageFinished pageIsLoading: ${fragment.showLoading} url:$url")
        if (fragment.showLoading) {
            fragment.setToolbarTitle(
                view?.title,
                theme?.navigationBar?.title
            )
            // True when the URL contains the checkout host string or the lowercased cart string,
            // for example a URL with "/cart" in it.
            val isDeepLinked = (url?.contains(fragment.getString(R.string.checkout_host)) == true) ||
                (url?.contains(
                    fragment.getString(R.string.cart).lowercase(Locale.ROOT)
                ) == true)
            // The script is injected only when interceptCartRequests is non-null in the web view
            // config.
            if (fragment.vennConfig.getInfoConfig().webViewConfig?.interceptCartRequests != null) {
                Timber.e("Running interceptCartRequests javascript")
                // evaluateJavascript takes an empty result callback, so the script's return value
                // is dropped; only exceptions thrown on the Kotlin side reach the catch block.
                try {
                    // Reports XHR, fetch and axios POST requests of the page to the Android bridge
                    fragment.binding?.webView?.evaluateJavascript(
                        """
                (function() {
    // Function to send data to Android
   function sendToAndroid(data) {
        if (window.Android) {
            if (typeof window.Android.postMessage === "function") {
                console.log('postMessage is a function, calling it now');
                console.log(JSON.stringify(data));
                window.Android.postMessage(JSON.stringify(data));
            } else {
                console.log('postMessage is not a function');
                console.log('window.Android methods:', Object.keys(window.Android));
            }
        } else {
            console.log('window.Android does not exist');
        }
    }

                 // Intercept XHR requests
                        var oldXHROpen = window.XMLHttpRequest.prototype.open;
                        window.XMLHttpRequest.prototype.open = function(method, url) {
                            console.log('XHR intercepted:', method, url);
                            var xhr = this;
                            var xhrSend = xhr.send;
                            xhr.send = function(data) {
                                // You can send method, url, and data back to your app using message handlers
                                sendToAndroid({'method': method, 'url': url, 'data': data});
                                
                                xhrSend.call(xhr, data);
                            };
                            oldXHROpen.apply(this, arguments);
                        };

                        // Intercept Fetch API requests
                        var oldFetch = window.fetch;
                        window.fetch = function(input, init) {
                            // You can send input and init details back to your app using message handlers
                            sendToAndroid({'input': input, 'init': init, 'body': input.body ?? (init ? init.body : undefined)});

                            return oldFetch.apply(this, arguments);
                        };

                        // Intercept Axios post requests
                        var oldAxiosPost = axios.post;
                        axios.post = function(url, data, config) {
                            // You can send the intercepted details back to your app using message handlers
                            sendToAndroid({'method': 'POST', 'url': url, 'data': data, 'config': config});

                            return oldAxiosPost.apply(this, arguments);
                        };
                    })();
                    """
                    ) {
                    }
                } catch (e: Throwable) {
                    Timber.e(RuntimeException("WebView Error", e))
                }
            }
            // With app links off, the indicator is hidden at once. With them on, hiding is posted
            // on the WebView with a one-second delay.
            if (!fragment.appLinkEnabled) {
                fragment.setLoadingVisible(false)
            } else {
                if (isDeepLinked || fragment.appLinkEnabled) {
                    fragment.binding?.webView?.postDelayed({
                        fragment.setLoadingVisible(false)
                    }, 1.seconds.inWholeMilliseconds)
                } else {
                    fragment.setLoadingVisible(false)
                }
            }

            // Any finished URL containing "thank_you" starts the Play in-app review flow unless
            // the config sets doNotAskForAndroidReviews.
            if (url?.contains("thank_you") == true) {
                if (!fragment.vennConfig.getInfoConfig().doNotAskForAndroidReviews) {
                    val activity = fragment.requireActivity()
                    val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
                    val reviewRequest = reviewManager.requestReviewFlow()
                    // requestReviewFlow is asynchronous. The flow is launched only if the request
                    // succeeded and the fragment still has an activity when the listener runs.
                    reviewRequest.addOnCompleteListener {
                        if (reviewRequest.isSuccessful) {
                            // We got the ReviewInfo object
                            fragment.activity?.let { reviewManager.launchReviewFlow(it, reviewRequest.result) }
                        }
                    }
                }
            }
        }
        // Cleared on every finish that reaches here, so a second onPageFinished without a new
        // onPageStarted skips the block above.
        fragment.showLoading = false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.e("onPageStarted $url")
        // Logging happens before the detach check, so detached callbacks still appear in the log.
        if (fragment.isDetached) return

        super.onPageStarted(view, url, favicon)

        fragment.setToolbarTitle(
            view?.title,
            theme?.navigationBar?.title
        )
        // Only debug builds show the indicator when a page starts. showLoading is set in every
        // build, and onPageFinished checks it.
        if (fragment.isDebug) {
            fragment.setLoadingVisible(true)
        }
        fragment.showLoading = true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Returning false lets the WebView load the request itself when the fragment is detached.
        if (fragment.isDetached) return false
        fragment.setToolbarTitle(
            view?.title,
            theme?.navigationBar?.title
        )
        // Shows the indicator before routing is decided. The router, product and mailto branches
        // hide it again; the other branches leave it on until the page loads.
        fragment.setLoadingVisible(true)

        val url = request?.url?.toString()

        if (request != null && url != null) {
            Timber.e("shouldOverrideUrlLoading $url")
            val isGoogleDeeplink = url.contains(fragment.getString(R.string.checkout_host))
            // Without a session, any link other than the checkout host goes to the router and is
            // consumed. Checkout links skip this check and go on to the branches below.
            if (!isGoogleDeeplink && fragment.sessionId.isEmpty()) {
                fragment.setLoadingVisible(false)
                fragment.router.openUrl(url)
                return true
            } else {

                // Counts exclusion strings found in the URL, ignoring case. A missing config or
                // missing list counts as 0, which allows product routing.
                val matches = fragment.vennConfig.getInfoConfig().webViewConfig?.deeplinkExclusions?.count {
                    url.contains(it, true)
                } ?: 0
                if (url.contains("/products/") && matches == 0) {
                    url.split("/products/")
                        .getOrNull(1)
                        ?.let {
                            fragment.setLoadingVisible(false)
                            openProduct(fragment.router, it)
                        }
                    return true
                } else if (isGoogleDeeplink && url.contains("/collections/")) {
                    // A lookup failure still opens the category, using the raw path as id and
                    // title. The subscription is disposed with the fragment.
                    url.split("/collections/")
                        .getOrNull(1)
                        ?.let { path ->
                            fragment.setLoadingVisible(true)
                            // firstOrError takes the first category emitted, and a stream that
                            // ends empty goes to the error handler. observeOn moves both handlers
                            // to the main executor, so router calls run on the main thread.
                            fragment.categoryRepository.observeCategory(path)
                                .firstOrError()
                                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(fragment.requireContext())))
                                .subscribe(
                                    { category ->
                                        fragment.router.openCategory(category.id, category.name)
                                    },
                                    {
                                        Timber.e(it)
                                        fragment.router.openCategory(path, path)
                                    }
                                )
                                .let { fragment.createDestroyDisposable.add(it) }
                        }
                    return true
                } else {
                    if (url.replace("http://", "https://").let { newLink ->
                            if (url != newLink) {
                                fragment.binding?.webView?.loadUrl(newLink)
                                return true
                            }
                            false
                        }
                    ) {
                        return true
                    }

                    // Mail links go to the router's email handler, and the indicator is hidden
                    // because the WebView loads nothing.
                    if (url.startsWith("mailto:")) {
                        fragment.router.sendEmail(url)
                        fragment.setLoadingVisible(false)
                        return true
                    }
                }

                // Customer headers are only set when both the stored id and email exist and the
                // URL is on the backend host, and the URL is then loaded with them. Otherwise
                // returning false lets the WebView load the request itself.
                if (request.url.host == fragment.appConstants.backendHost &&
                    fragment.shopifySharedPreferences.getCustomerId() != null &&
                    fragment.shopifySharedPreferences.getCustomerEmail() != null
                ) {
                    // The headers are a storekey value from constants.A0(), the stored customer id
                    // and email, and a fixed client marker. loadUrl with these headers starts a
                    // new load in place of the intercepted one.
                    val headers = HashMap<String, String>()
                    headers["storekey"] = fragment.constants.A0()
                    headers["customerId"] = fragment.shopifySharedPreferences.getCustomerId() ?: ""
                    headers["customerEmail"] = fragment.shopifySharedPreferences.getCustomerEmail() ?: ""
                    headers["mobile-client"] = "android"
                    fragment.binding?.webView?.loadUrl(url, headers)
                    return true
                }
                return false
            }
        }
        // Reached only when the request or its URL string is null, in which case the base
        // WebViewClient decides.
        return super.shouldOverrideUrlLoading(view, request)
    }
}

package app.webview

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import backend.TestStore
import com.dorravex.android.ui.LockoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The web view screen's client (basket part) as WebViewFragment sets it up (newInstance as the
 * router's openWebPage calls it, the fragment's own injection and onViewCreated): the store's
 * headers on the store's pages, the customer token only to the store's Shopify hosts, links off the
 * store handed to the router, and the review request on the checkout's thank-you page. Manifest
 * MainApplication. The host is LockoutActivity, a Hilt activity with the app's activity component
 * (ComponentFactory, as MainActivity's): MainActivity's start doesn't yet lay out
 * fragment_container under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentWebViewClientTest {

    @get:Rule val store = TestStore()

    /** A link the page follows, with the headers map the client may add to. */
    private fun link(url: String, headers: MutableMap<String, String>) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = headers
    }

    @Test
    fun storeHeadersOnStorePagesTokenOnlyToShopifyAndReviewOnThankYou() {
        store.fetchRemoteConfig()
        // Signed in, as the login leaves the encrypted preferences.
        store.authPrefs.prefs.edit().putString("customerId", "customer-1").putString("customerEmail", "sam@example.com")
            .putString("customerShopifyAccessToken", "token-1").commit()
        val activity = Robolectric.buildActivity(LockoutActivity::class.java, Intent().putExtra("LOCKOUT_BUTTON_LINK", "https://local-store.test")
            .putExtra("LOCKOUT_BUTTON_TEXT", "Visit").putExtra("LOCKOUT_MESSAGEs", "Closed")).setup().get()
        fun open(url: String): WebViewFragment = WebViewFragment.newInstance(url, true, "Wallet", true).also {
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow()
        }

        // The store's own page (the loyalty dashboard): its headers, without the Shopify token.
        val webView = open("https://api.shop.example/loyalty-lion/dashboard").binding!!.webView
        assertEquals(mapOf("storekey" to "local-store", "mobile-client" to "android", "customerId" to "customer-1", "customerEmail" to "sam@example.com"),
            shadowOf(webView).lastAdditionalHttpHeaders)
        // A host that only begins with the store's API host name gets none of them.
        assertEquals(emptyMap<String, String>(), shadowOf(open("https://api.shop.example.elsewhere.test/page").binding!!.webView).lastAdditionalHttpHeaders)
        // A Shopify page of the store gets the customer's token.
        val shopify = shadowOf(open("https://local-store.myshopify.com/account").binding!!.webView)
        assertEquals(mapOf("X-Shopify-Customer-Access-Token" to "token-1"), shopify.lastAdditionalHttpHeaders)

        val client = shopify.webViewClient
        // A link on the checkout host stays in the web view, loaded with the store's headers.
        val onStore = HashMap<String, String>()
        assertTrue(client.shouldOverrideUrlLoading(webView, link("https://127.0.0.1:8080/cart", onStore)))
        assertEquals("https://127.0.0.1:8080/cart", shopify.lastLoadedUrl)
        assertEquals("local-store", shopify.lastAdditionalHttpHeaders["storekey"])
        assertEquals("customer-1", shopify.lastAdditionalHttpHeaders["customerId"])
        // A link to another host that only names the store's host in its path gets no headers.
        assertFalse(client.shouldOverrideUrlLoading(webView, link("https://elsewhere.test/127.0.0.1:8080/page", HashMap())))
        assertEquals("https://127.0.0.1:8080/cart", shopify.lastLoadedUrl)
        // A link to another host goes to the router, with nothing added.
        val elsewhere = HashMap<String, String>()
        assertTrue(client.shouldOverrideUrlLoading(webView, link("https://elsewhere.test/page", elsewhere)))
        assertEquals(emptyMap<String, String>(), elsewhere)
        assertEquals(Uri.parse("https://elsewhere.test/page"), shadowOf(activity).nextStartedActivity.data)

        // The thank-you page asks Play for the in-app review (Play Store is absent here, so it goes no further).
        ShadowLog.setLoggable("PlayCore", Log.INFO)
        client.onPageStarted(webView, "https://127.0.0.1:8080/checkouts/1/thank_you", null)
        client.onPageFinished(webView, "https://127.0.0.1:8080/checkouts/1/thank_you")
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })
    }
}

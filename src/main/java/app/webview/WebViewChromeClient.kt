package app.webview

import android.Manifest
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient

/**
 * Chrome client of the web view screen: a page that asks for the location keeps its origin and
 * callback on the fragment and asks for the location permission; the fragment's result callback
 * answers the page.
 */
class WebViewChromeClient(private val fragment: WebViewFragment) : WebChromeClient() {
    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        fragment.geolocationOrigin = origin
        fragment.geolocationCallback = callback
        fragment.launcher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }
}

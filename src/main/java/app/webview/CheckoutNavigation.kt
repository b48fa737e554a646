package app.webview

import x0.a_2 as ComposableLambda

/**
 * The web view's navigation bar centre content, shared by every WebViewContent: empty, as the
 * page title is the fragment's toolbar text view (setToolbarTitle), as on the blog post's bar.
 */
object CheckoutNavigation {
    @JvmField
    val navigationBarContent = ComposableLambda(-1404560387, { _: Any?, _: Any?, _: Any? -> Unit }, false)
}

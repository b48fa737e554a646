package web

/**
 * Opens a page in the app's web view, as Router.openWebView does: the screens that show
 * loyalty rewards and links hand the link's url and title to it.
 */
fun interface WebViewOpener {
    fun openWebView(url: String, title: String?)
}

package app.ui3

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The blog post's web view client: the loading container (animation or progress bar) covers the
 * page until it has finished loading. Kind 0 is the only kind the fragment sets.
 */
class BlogPostWebViewClient(val fragment: BlogPostFragment, val kind: Int) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A fragment whose view is gone has no binding left to update.
        if (kind == 0 && fragment.view != null) {
            fragment.setContainerVisible(false)
        }
    }
}

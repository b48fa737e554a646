package app.ui3

import kotlin.jvm.internal.Lambda

// Kinds 0 and 1 go back in the web view or leave the screen, kind 2 reads the blog post id
// from the arguments and any other kind hands back the fragment.
class BackClickHandler(val fragment: BlogPostFragment, val kind: Int) : Lambda<Any>(0), () -> Any {
    /**
     * Kinds 0 and 1 behave the same way and return Unit after going back.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                if (fragment.binding.webView.canGoBack()) {
                    fragment.binding.webView.goBack()
                } else {
                    fragment.router.navigateBack()
                }
                Unit
            }
            1 -> {
                if (fragment.binding.webView.canGoBack()) {
                    fragment.binding.webView.goBack()
                } else {
                    fragment.router.navigateBack()
                }
                Unit
            }
            // A missing or non-String BLOG_POST_ID throws IllegalArgumentException; null is never
            // returned.
            2 -> fragment.arguments?.get("BLOG_POST_ID") as? String
                ?: throw IllegalArgumentException("BLOG_POST_ID")
            else -> fragment
        }
    }
}

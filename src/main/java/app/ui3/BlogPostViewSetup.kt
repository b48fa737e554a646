/*
 * Fills the fragment's views on the main thread once a post is found. It first loads the page into
 * the WebView. If the info config names a shoppable-products metafield and the post carries it, it
 * then starts a product load in the view model, styles the basket and add-to-bag buttons from the
 * theme, wires their clicks and shows them.
 */
package app.ui3

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.viewModelScope
import coil.load
import app.util.parseColorOrDefault
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.ui.views.VennButton
import navigation.dpToPx
import extensions.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class BlogPostViewSetup(
    private val post: BlogPost,
    private val fragment: BlogPostFragment
) {

    suspend fun invoke(scope: CoroutineScope) {
        val html = post.pageHtml
        // Inline HTML is used only when a store URL exists to serve as its base; otherwise the
        // post URL goes through the proxy.
        if (html != null && fragment.vennConfig.getInfoConfig().storeUrl.isNotEmpty()) {
            val baseUrl = "https://${fragment.vennConfig.getInfoConfig().storeUrl}"
            fragment.binding.webView.loadDataWithBaseURL(baseUrl, post.pageHtml ?: "", null, "UTF-8", null)
        } else {
            // Example: url "/blogs/news/spring" gives path "/news/spring"; replace drops every
            // "/blogs", not just a leading one.
            val urlPath = (post.url ?: "").replace("/blogs", "")
            val proxyUrl = "https://api.shop.example/blog-proxy/${fragment.constants.A0()}$urlPath"
            Timber.e("Loading blog url: $proxyUrl")
            fragment.binding.webView.loadUrl(proxyUrl)
        }

        // With no metafield key configured, setup stops here and leaves both buttons as the layout
        // sets them.
        val metafieldKey = fragment.vennConfig.getInfoConfig().articleShoppableProductsMetafieldKey ?: return
        // A key is configured but this post lacks it, so both buttons are hidden.
        val config = post.metafields?.firstOrNull { it.key == metafieldKey } ?: run {
            fragment.binding.ivBasketIconView.setVisible(false)
            fragment.binding.addToBagButton.setVisible(false)
            return
        }

        val viewModel = fragment.viewModel
        val productId = config.value
        // Runs on viewModelScope, so the product load is not cancelled when this view goes away.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            BlogProductsLoader(viewModel, productId).invoke(this)
        }

        val buttons = fragment.vennConfig.getTheme2().webViewTheme?.modalButtons?.articleShoppableProducts
        buttons?.basketButton?.let { basketButton ->
            fragment.binding.ivBasketIconView.load(basketButton.image?.url)

            fragment.binding.ivBasketIconView.background = GradientDrawable().apply {
                setColor(parseColorOrDefault(-16777216, basketButton.backgroundColor))
                cornerRadius = dpToPx(basketButton.borderStyle.cornerRadius).toFloat()
            }
        }

        buttons?.addToBagButton?.let { addToBagButton ->
            // The layout binds the button as a View (see fragment_blog_post.xml); it is a VennButton.
            val button = fragment.binding.addToBagButton as VennButton
            button.buttonText = addToBagButton.text ?: ""
            button.applyBorderStyle(addToBagButton.backgroundColor, addToBagButton.borderStyle)
            button.setIsLoadingSafely(false)
        }

        fragment.binding.ivBasketIconView.setOnClickListener(BlogPostClickListener(fragment, 0))

        fragment.binding.addToBagButton.setOnClickListener(BlogPostClickListener(fragment, 1))

        // Reached only when a metafield matched; both buttons show even when the theme defines no
        // button styles.
        fragment.binding.ivBasketIconView.setVisible(true)
        fragment.binding.addToBagButton.setVisible(true)
    }
}

/*
 * Looks up product meta fields by keys from the story-collection link config, fetching the config
 * anew through a cast of the injected VennConfig on every lookup.
 */
package app.product3

import androidx.lifecycle.ViewModel
import app.config2.InfoConfigRepository
import app.prefs.VennConfig
import com.dorravex.model.shared.product.ProductState

/** Reads story-collection meta fields off a [ProductState] for the story-collection button. */
class StoryCollectionMetaReader(
    val vennConfig: VennConfig
) : ViewModel() {

    fun findCollectionId(productState: ProductState): String? {
        val metaValue = productState.metaFields.find {
            // The first field whose key equals the configured collection-id key wins; a null link
            // config makes the compared key null.
            it.key == (vennConfig as InfoConfigRepository).getInfoConfig().storyCollectionLinkConfig?.collectionIdKey
        }?.value
        return metaValue?.replace("gid://shopify/Collection/", "")
    }

    /**
     * Returns the raw meta value with no prefix stripping, as does the title lookup below.
     */
    fun findButtonImage(productState: ProductState): String? {
        return productState.metaFields.find {
            it.key == (vennConfig as InfoConfigRepository).getInfoConfig().storyCollectionLinkConfig?.buttonImageKey
        }?.value
    }

    fun findButtonTitle(productState: ProductState): String? {
        return productState.metaFields.find {
            it.key == (vennConfig as InfoConfigRepository).getInfoConfig().storyCollectionLinkConfig?.buttonTitleKey
        }?.value
    }
}

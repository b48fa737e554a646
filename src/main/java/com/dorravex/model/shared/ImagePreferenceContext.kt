package com.dorravex.model.shared

/**
 * The image preference of the screen being shown: the alt text whose images come first (set as
 * the home page or the discover tab changes) and the collection handle preferred by a collection
 * grid. One shared instance serves every screen.
 */
class ImagePreferenceContext {
    private var preferredAltText: String? = null

    /** The alt text whose images come first, or null for none. */
    val altTextOfPreferredImages: String?
        get() = preferredAltText

    /** The collection handle an image's alt text may list to come first, or null for none. */
    var altTextCollectionHandlePreferredImage: String? = null

    fun setAltTextOfPreferredImages(altText: String?) {
        preferredAltText = altText
    }
}

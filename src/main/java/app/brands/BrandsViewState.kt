package app.brands

/**
 * Immutable snapshot of the screen; change a field by copying, since every list is read-only.
 */
data class ViewState(val isLoading: Boolean, val parents: List<GalleryOptions>, val children: List<GalleryOptions>, val subChildren: List<GalleryOptions>, val displayBrandsList: List<GalleryOptions>, val favorites: List<GalleryOptions>)

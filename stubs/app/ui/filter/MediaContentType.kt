/*
 * Stands in for the Shopify Buy SDK's Storefront.MediaContentType (not served), relocated beside
 * the response reader GraphNode, which maps a media object's mediaContentType onto these constants.
 */
package app.ui.filter

/** The kinds of product media; a string not listed becomes UNKNOWN_VALUE. */
enum class MediaContentType {
    EXTERNAL_VIDEO,
    IMAGE,
    MODEL_3D,
    VIDEO,
    UNKNOWN_VALUE;

    companion object {
        /** The constant named [value] exactly, UNKNOWN_VALUE for any other (fromGraphQl). */
        @JvmStatic
        fun fromValue(value: String?): MediaContentType =
            entries.firstOrNull { it != UNKNOWN_VALUE && it.name == value } ?: UNKNOWN_VALUE
    }
}

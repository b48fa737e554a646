/*
 * Reads a string fragment argument: code 0 returns the optional title, and any other code returns
 * the style.
 */
package app.wishlist3

class FragmentArgumentProvider(
    private val owner: BookmarksFragment,
    private val action: Int,
) : () -> String? {
    override fun invoke(): String? {
        return when (action) {
            0 -> {
                owner.arguments?.get("BUNDLE_FRAGMENT_TITLE") as? String?
            }
            else -> {
                val value = owner.arguments?.get("BUNDLE_FRAGMENT_STYLE")
                // The style is required, so a missing bundle, a missing key or a non-string value
                // throws.
                if (value is String) value else throw IllegalArgumentException("BUNDLE_FRAGMENT_STYLE")
            }
        }
    }
}

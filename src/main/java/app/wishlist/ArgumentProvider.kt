package app.wishlist

/**
 * Values for the wishlist screen, chosen by [kind]: 0 dismisses the screen,
 * 1 to 3 read the fragment arguments, any other value returns the fragment itself.
 */
class ArgumentProvider(
    private val owner: WishlistFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * Returns Unit for kind 0 so every kind yields a value.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                owner.onDismiss?.invoke()
                return Unit
            }

            1 -> {
                // Null when arguments, the key or a String value is missing.
                return owner.arguments
                    ?.get("BUNDLE_FRAGMENT_TITLE") as? String
            }

            2 -> {
                // A missing or non-String style is an error, thrown when the value is first read.
                return owner.arguments
                    ?.get("BUNDLE_FRAGMENT_STYLE") as? String
                    ?: throw IllegalArgumentException("BUNDLE_FRAGMENT_STYLE")
            }

            3 -> {
                // Missing or non-Boolean means an error.
                return owner.arguments
                    ?.get("SHOW_BACK_BUTTON") as? Boolean
                    ?: throw IllegalArgumentException("SHOW_BACK_BUTTON")
            }

            else -> return owner
        }
    }
}

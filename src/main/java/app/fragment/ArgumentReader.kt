/*
 * Supplies lazy values for InstagramFeedFragment chosen by kind. Kind 0 pops the parent back
 * stack, 1 and 2 read the username and type arguments, and any other kind returns the fragment
 * itself.
 */
package app.fragment

import androidx.fragment.app.M

class ArgumentReader(
    val fragment: InstagramFeedFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.parentFragmentManager.popBackStack()
                Unit
            }
            1 -> readStringArgument("BUNDLE_USERNAME")
            2 -> readStringArgument("BUNDLE_TYPE")
            else -> fragment
        }
    }

    private fun readStringArgument(key: String): String {
        val value = fragment.arguments?.get(key)
        // An argument that is missing or not a String throws IllegalArgumentException carrying the
        // key.
        return value as? String ?: throw IllegalArgumentException(key)
    }
}

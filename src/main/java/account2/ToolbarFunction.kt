/*
 * No-argument function with three kinds. Kind 0 sends a Back link through the fragment's button
 * linker, kind 1 returns the BUNDLE_TOOLBAR_TYPE string argument, and any other kind returns the
 * fragment.
 */
package account2

import android.os.BaseBundle
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

class ToolbarFunction(
    val fragment: AccountFragment,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val buttonLinker = fragment.buttonLinker
                buttonLinker.link(
                    LinkConfig(
                        type = LinkConfigType.Back,
                    )
                )
            }

            1 -> {
                val arguments: BaseBundle? = fragment.arguments
                // A missing bundle, a missing key or a value that is not a String all end in
                // IllegalArgumentException.
                val value = arguments?.get("BUNDLE_TOOLBAR_TYPE")
                return value as? String ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE")
            }

            else -> return fragment
        }
        return Unit
    }
}

package phone

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding

/**
 * The box around the account details phone number field (ThemedComposable kind 14, which no caller
 * builds): [container] draws its content; the field theme's background, border and padding are not
 * applied, as the box's own drawing is not in the tree.
 */
object PhoneFieldContainer {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun container(backgroundColor: String?, borderStyle: BorderStyle?, padding: Padding?, content: Any, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

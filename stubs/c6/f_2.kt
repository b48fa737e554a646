/**
 * Stands in for Material 3's menu composables under the R8 name c6.f, as app.home.AddressFormLambda
 * calls them with the composer (kinds no caller builds, so no live path reaches them): [a]
 * DropdownMenu (expanded, dismiss, modifier, packed offset, scroll state, properties, content) and
 * [b] DropdownMenuItem (click, modifier, enabled, ..., text content), handed on to Material 3.
 */
package c6

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object f_2 {
    @JvmStatic
    fun a(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        offset: Long,
        scrollState: Any?,
        properties: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val menu: @Composable () -> Unit = {
            DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier) {
                (content as @Composable () -> Unit)()
            }
        }
        (menu as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun b(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        contentPadding: Any?,
        interactionSource: Any?,
        text: Any,
        composer: Composer,
        changed: Int,
    ) {
        val item: @Composable () -> Unit = {
            DropdownMenuItem(text = text as @Composable () -> Unit, onClick = onClick, modifier = modifier ?: Modifier)
        }
        (item as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * Stands in for a lambda class that R8 merged into Compose UI's B1.e: kind 1 (the only one the app
 * makes) is the dialog window's content, as AndroidDialog sets it: the dialog layout (B1.h_2's
 * measure policy), marked as a dialog for accessibility, around the current content that
 * [content] holds.
 */
package B1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics

class e_2(
    private val content: State<@Composable () -> Unit>,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val window: @Composable () -> Unit = {
            Layout(
                content = { content.value() },
                modifier = Modifier.semantics { dialog() },
                measurePolicy = h_2.b,
            )
        }
        (window as Any as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

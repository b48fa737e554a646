/*
 * Captures the arguments of a composable call so it can be invoked with just a Composer and an
 * Int. invoke forwards source, items, content and the three callbacks to AppUtils.FiltersScreen
 * when kind is 0, or to ShapeModifiers.styledBox for any other kind.
 */
package app.ui.effects

import app.ui.compose.ShapeModifiers
import app.util2.AppUtils
import R.t0_2 as ContentPaddingScope
import androidx.compose.runtime.Composer
import p0.d_2

class ComposeBlockInvoker(
    val source: ContentPaddingScope,
    val items: List<*>,
    val content: (Any?, Any?) -> Unit,
    val callback1: Function0<Unit>,
    val callback2: Function0<Unit>,
    val callback3: Function0<Unit>,
    val flags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    // kind picks which of the lambda bodies sharing this class runs
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Setting the lowest bit comes before d_2.e0: flags 6 becomes 7, while 7 stays 7.
        val updatedFlags: Int = d_2.e0(this.flags or 1)
        when (this.kind) {
            // Both targets take the same stored arguments in the same order, followed by the
            // composer and updatedFlags.
            0 -> AppUtils.FiltersScreen(
                this.source,
                this.items,
                this.content,
                this.callback1,
                this.callback2,
                this.callback3,
                composer,
                updatedFlags
            )
            else -> ShapeModifiers.styledBox(
                this.source,
                this.items,
                this.content,
                this.callback1,
                this.callback2,
                this.callback3,
                composer,
                updatedFlags
            )
        }
        return Unit
    }
}

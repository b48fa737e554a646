/**
 * Stands in for Compose's ColorResourceHelper under its R8 name g1.a (an internal object of
 * compose-ui): [a] reads a colour resource as a packed Compose colour.
 */
package g1

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

class a_2 private constructor() {
    /** The colour resource [id] as Compose's packed colour value. */
    fun a(context: Context, id: Int): Long = Color(ContextCompat.getColor(context, id)).value.toLong()

    companion object {
        @JvmField
        val a = a_2()
    }
}

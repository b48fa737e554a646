/*
 * Fits fixed behaviours to a generic two-argument function type, so one shared instance per kind
 * can be passed where such a callback is expected; every branch returns Unit.
 */
package app.loyalty

import androidx.compose.runtime.Composer
import app.core2.Divider
import com.dorravex.android.R
import com.dorravex.model.shared.product.ProductState
import io.sentry.config.a_2

class UnitLambda private constructor(private val kind: Int) : (Any?, Any?) -> Any? {

    // Shared instances: kinds 0 and 1 draw the same icon, kinds 2 and 3
    // do nothing with their arguments.
    companion object {
        val instance0 = UnitLambda(0)
        val instance1 = UnitLambda(1)
        val instance2 = UnitLambda(2)
        val instance3 = UnitLambda(3)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0, 1 -> run {
            val composer = p1 as Composer
            val changed = p2
            // Uses mask 0xb against 0x2 rather than the 0x51 check of the three-argument items; it
            // draws unless nothing changed and the composer is skipping.
            if ((changed as Int and 0xb) != 0x2 || !composer.skipping) {
                Divider(a_2.I(R.drawable.ic_arrow_back, composer, 6), null, null, 0L, composer, 56, 12)
            } else
                composer.skipToGroupEnd()
            Unit
        }
        2 -> {
            // These casts still throw when a caller passes null or another type.
            p1 as String
            p2 as String
            Unit
        }
        else -> {
            // Kind 3, and any kind above it, lands here, and a null second argument fails the Int
            // cast.
            p1 as ProductState
            p2 as Int

            Unit
        }
    }
}

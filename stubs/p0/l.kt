/** Stands in for Compose runtime's Composer.Companion under its R8 name p0.l: [a] is Composer.Empty. */
package p0

import androidx.compose.runtime.Composer

object l {
    @JvmField
    val a: Any = Composer.Empty
}

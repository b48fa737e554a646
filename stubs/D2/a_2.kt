/**
 * Stands in for lifecycle-viewmodel's CreationExtras under its R8 name in D2: [a_2].b is its Empty
 * instance (what owners without default extras get).
 */
package D2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    /** CreationExtras.Empty */
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}

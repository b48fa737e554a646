/**
 * Stands in for lifecycle-viewmodel's CreationExtras under its R8 names in D2: [c_2] is the class,
 * [a_2].b its Empty instance (what owners without default extras get).
 */
package D2

import androidx.lifecycle.viewmodel.CreationExtras

typealias c_2 = CreationExtras

object a_2 {
    /** CreationExtras.Empty */
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}

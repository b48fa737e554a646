/**
 * Stands in for kotlinx.coroutines' Dispatchers under its R8 name pk.T: [c] is Dispatchers.IO, on
 * which the compiled view models launch their loads and saves.
 */
package pk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object T_2 {
    /** Dispatchers.IO */
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}

/** Stands in for kotlinx.coroutines' Dispatchers under the name launcher.Dispatchers: [background] is Dispatchers.IO. */
package launcher

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    @JvmField
    val background: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

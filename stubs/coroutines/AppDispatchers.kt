/* Stands in for the app's coroutine dispatchers under the mangled name coroutines.AppDispatchers (home.ScreenContentLambda kind 0): [background] is Dispatchers.IO. */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}

/*
 * Stands in for the dispatcher androidx.lifecycle.h0's last branch runs its flow on (its library
 * class is not identified): the default coroutine dispatcher.
 */
package drawer

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    @JvmField
    val standard: CoroutineContext = Dispatchers.Default
}

/*
 * Builds an RxJava retry handler around one shared counter. The default kind takes the error
 * stream and flatMaps each error through a kind 1 instance that holds the same IntRef. Kind 1
 * answers each error with a 1000 ms timer on the computation scheduler until the counter reaches
 * 100, and after that with an ObservableError built from the error.
 */
package app.loyalty.ui

import app.adapters.FunctionAdapter
import app.functions.ValueSupplier
import app.reactive.Buffers
import io.reactivex.Observable
import app.reactive.checks.ObjectChecks
import app.reactive.operators.ObservableError
import io.reactivex.internal.operators.observable.ObservableTimer
import app.reactive.schedulers.Schedulers
import androidx.compose.ui.layout.LayoutCoordinates
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

// kind 0 stores the measured width; kind 1 maps an error to a retry delay or a failure
// after 100 attempts; any other kind applies that mapping to the error stream.
class RetryWithDelay(val attempts: Ref.IntRef, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val coordinates = value as LayoutCoordinates
            attempts.element = coordinates.size.width
            Unit
        }
        1 -> {
            val error = value as Throwable
            // The counter is pre-incremented and never reset: starting from 0, errors 1 to 99 each
            // get a timer and the 100th fails, counting every error that shares this IntRef.
            if (++attempts.element < 100) {
                val timeUnit = TimeUnit.MILLISECONDS
                val scheduler = Schedulers.computation
                ObjectChecks.requireNonNull(timeUnit, "unit is null")
                ObjectChecks.requireNonNull(scheduler, "scheduler is null")
                val delay = Math.max(1000L, 0L)
                ObservableTimer(delay, timeUnit, scheduler)
            } else {
                ObjectChecks.requireNonNull(error, "exception is null")
                ObservableError(ValueSupplier(error, 5), 0)
            }
        }
        else -> {
            val observable = value as Observable<*>
            val countRef = attempts
            val action = RetryWithDelay(countRef, 1)
            observable.flatMap(FunctionAdapter(action, 6), false, Int.MAX_VALUE, Buffers.bufferSize)
        }
    }
}

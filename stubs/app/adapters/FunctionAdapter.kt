/**
 * Stands in for the R8-merged adapter of RxJava 2's functional interfaces (one class, a kind per
 * use): hands a Kotlin function to the operators as io.reactivex.functions.Function. Only the
 * Function form is called (app.loyalty.ui.RetryWithDelay's flatMap).
 */
package app.adapters

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class FunctionAdapter(
    private val function: (Any?) -> Any?,
    @Suppress("unused") private val kind: Int,
) : Function<Any, ObservableSource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): ObservableSource<Any?> = function(value) as ObservableSource<Any?>
}

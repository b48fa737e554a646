package app.compose.lambdas

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

/**
 * Hands RxJava the app's one-argument lambdas: [kind] 5 as a Predicate (the lambda answers whether
 * a value passes), 6 as a Consumer (the lambda runs for each value).
 */
class ColorUtils(private val function: (Any?) -> Any?, val kind: Int) : Predicate<Any>, Consumer<Any> {

    override fun test(value: Any): Boolean = function(value) as Boolean

    override fun accept(value: Any) {
        function(value)
    }
}

/*
 * A reusable function object that halves an Int by integer division, rounding toward zero: 7 gives
 * 3 and -7 gives -3.
 */
package app.occasions

object IntHalverLambda : (Int) -> Int {
    override fun invoke(value: Int): Int = value / 2
}

/*
 * Mode 0 gives filter.c(arg), or true if either is null; otherwise U.V_2.
 */
package app.ui6

class FilterMapLambda(
    val filter: z0.i_2?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> filter?.c(arg) ?: true
        else -> U.V_2(filter, arg as Map<*, *>)
    }
}

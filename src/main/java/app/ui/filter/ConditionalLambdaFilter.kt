/*
 * Predicate that returns true only for FailureResult values, shared through one instance.
 */
package app.ui.filter

class ConditionalLambdaFilter : (GraphResult) -> Boolean {
    override fun invoke(it: GraphResult): Boolean {
        return it is FailureResult
    }

    companion object {
        @JvmField
        val instance = ConditionalLambdaFilter()
    }
}

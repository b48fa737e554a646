/* Stands in for the focus request that app/compose/lambdas/SwitchLambda kind 20 runs: [perform] runs its [request]. */
package app.focus

class FocusHelper(private val request: () -> Unit) {
    fun perform() {
        request()
    }
}

/*
 * Wraps a plain block so that it can be called through a suspending run method.
 */
package app.product.state

class RunBlock(
    private val block: () -> Unit
) {
    suspend fun run() {
        block()
    }
}

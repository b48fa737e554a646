/*
 * Shared do-nothing callbacks: two separate instances, no others creatable.
 */
package app.page

class NoOpAction private constructor() : (() -> Unit) {
    override fun invoke() = Unit

    companion object {
        val DEFAULT = NoOpAction()
        val ALTERNATE = NoOpAction()
    }
}

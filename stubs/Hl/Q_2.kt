/**
 * Stands in for the Runnable R8 named Hl.Q that runs a Kotlin block (as Sentry replay's
 * runInBackground hands its task to the executor); [kind] tells apart the cases of the class R8
 * merged it into.
 */
package Hl

class Q_2(private val block: () -> Any?, @Suppress("unused") private val kind: Int) : Runnable {
    override fun run() {
        block()
    }
}

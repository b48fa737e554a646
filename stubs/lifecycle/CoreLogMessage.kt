/*
 * Stands in for the MoEngage core's per-class log lambdas (not served) as app.dispatch.DispatchRunnable
 * builds them, CoreLogMessage(owner, index): the texts are the SDK's own and not needed here, so
 * the message names the owner's class and the index.
 */
package lifecycle

/** A log message of [owner]: its class name and [index]. */
class CoreLogMessage(private val owner: Any, private val index: Int) : () -> String {
    override fun invoke(): String = "${owner.javaClass.simpleName} $index"
}

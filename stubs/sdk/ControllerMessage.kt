/**
 * Stands in for MoEngage core's controller log messages (SDK lambdas; MoEngage is not served)
 * under the mangled path sdk.ControllerMessage: kind 13 the failed logout's message.
 */
package sdk

import app.dispatch.DebuggerInstances

class ControllerMessage(
    @Suppress("unused") private val controller: DebuggerInstances.Controller,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = if (kind == 13) "Core_CoreController logoutUser() : " else "Core_CoreController"
}

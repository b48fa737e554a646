/*
 * Stands in for the MoEngage core's optional-module handler slot (not served): the optional
 * modules are absent here (see the README), so [handler] holds none.
 */
package modules

import kotlinx.coroutines.flow.MutableStateFlow

object ModuleHandlers {
    @JvmField
    val handler: MutableStateFlow<Any?> = MutableStateFlow(null)
}

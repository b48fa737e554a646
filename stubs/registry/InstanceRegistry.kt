/*
 * Stands in for the MoEngage config module's registry of per-instance module handlers (not served),
 * as app.dispatch.DispatchRunnable looks an instance up in it: the optional modules are absent here
 * (see the README), so no instance has a handler.
 */
package registry

object InstanceRegistry {
    /** The registry itself (the SDK's single instance, read before the lookup). */
    @JvmStatic
    val cache: InstanceRegistry
        get() = this

    /** The module handlers by SDK instance id; none here. */
    @JvmStatic
    val instances: Map<String, Any> = emptyMap()
}

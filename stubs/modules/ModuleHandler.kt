/*
 * Stands in for the MoEngage core's optional-module manager (not served), as
 * app.dispatch.DispatchRunnable reads it before an app open: the optional modules are absent here
 * (see the README), so the manager has nothing to hand the app open on to.
 */
package modules

object ModuleHandler {
    /** The manager itself (the SDK's single instance, read before its module calls). */
    @JvmStatic
    val state: ModuleHandler
        get() = this
}

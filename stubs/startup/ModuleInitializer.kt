/*
 * Stands in for the MoEngage config module's initializer (not served), which
 * app.dispatch.DispatchRunnable names as the owner of its log messages; none of its members is
 * called.
 */
package startup

class ModuleInitializer

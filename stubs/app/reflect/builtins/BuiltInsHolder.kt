/*
 * Stands in for kotlin-reflect's JvmBuiltIns (kotlin.reflect.jvm.internal.impl.builtins.jvm) as
 * app/core2/DispatchLambda kind 21 uses it: the library keeps its postponed settings computation
 * private, so this holds it itself. [initializer] computes the built-ins' settings; it is cleared
 * once it has run with success.
 */
package app.reflect.builtins

class BuiltInsHolder {
    var initializer: (() -> Any?)? = null
}

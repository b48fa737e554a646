/*
 * Stands in for the kotlin-reflect singleton that app/core2/DispatchLambda kind 24 hands to a lazy
 * computation (the invented name the file uses): one shared [INSTANCE].
 */
package app.reflect.checker

class FocusTarget private constructor() {
    companion object {
        @JvmField
        val INSTANCE = FocusTarget()
    }
}

/*
 * Supplies the missing-module log text as a no-argument function returning a fixed string.
 */
package app.garbeto

internal object GarbeToMissingMessage: Function0<String> {
    override fun invoke(): String {
        return "PushBase_8.3.0_GarbeToManager loadHandler() : GarbeTo module not found."
    }
}

/**
 * Stands in for the log messages of MoEngage's debugger screen under their R8 name Zc.c (MoEngage
 * is not served), as UiHelpers' debugger helpers log them: [b] no SDK instance for the bundle's app
 * id, [c] no app id in the bundle, [d] sharing the debugger info failed. The wording is read off the
 * call sites.
 */
package Zc

object c_2 {
    @JvmField
    val b: () -> String = { "MoEDebugger: no SDK instance for the app id" }

    @JvmField
    val c: () -> String = { "MoEDebugger: no app id in the bundle" }

    @JvmField
    val d: () -> String = { "MoEDebugger: sharing the debugger info failed" }
}

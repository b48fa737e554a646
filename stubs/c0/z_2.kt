/**
 * Stands in for an unidentified Compose foundation text-field node under its R8 name c0.z: the
 * references the legacy text field copies onto it ([h] value, [i] IME options, [c] and [d] the
 * input adapters, [e] and [f] the decorator node's two fields, [g] the view configuration). Only
 * ViewBindingLambda kind 8, which no caller builds, writes them; nothing reads them.
 */
package c0

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions

class z_2 {
    @JvmField var h: q1.y_2? = null
    @JvmField var i: ImeOptions? = null
    @JvmField var c: app.input.B_2? = null
    @JvmField var d: app.input.A_2? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: ViewConfiguration? = null
}

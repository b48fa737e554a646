/*
 * Tears down one resource when a Compose disposable effect ends, choosing by kind how to cast
 * target and what to release. Kinds 0 and the default call dismiss before disposing the owner's
 * composition. Kinds 1 and 14 dispose the composition before calling removeViewImmediate.
 */
package app.ui.bridge

import B1.C_2
import B1.F_2
import R.S0_2
import U.L_2
import androidx.lifecycle.g0_2
import c1.n0_2
import app.core2.C1_2
import f2.P_2
import kotlin.jvm.internal.Ref
import m0.m0_2
import androidx.compose.runtime.DisposableEffectResult

/**
 * Disposes a different kind of resource depending on [kind].
 */
class DisposeAction(
    val target: Any,
    val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        val t = target
        when (kind) {
            0 -> { val v = t as C_2; v.dismiss(); v.d.disposeComposition() }
            1 -> {
                val v = t as F_2
                v.disposeComposition()
                g0_2.m(v, null)
                v.f.removeViewImmediate(v)
            }
            2 -> {
                val v = t as U8.b_2
                val controller = v.a
                val delegate = controller.a
                // The delegate's onDestroy runs when the delegate exists, and controller.c(1) runs
                // otherwise; the views are removed in both cases.
                if (delegate != null) delegate.onDestroy() else controller.c(1)
                v.removeAllViews()
            }
            3 -> {
                val v = t as S0_2
                v.j?.d(null, R.s_2.h)
                v.i?.cancel(null)
                // Each nullable field is acted on only when it is set. finish receives true when
                // the current insets differ from the hidden-state insets.
                v.e?.let { it.finish(it.currentInsets != it.hiddenStateInsets) }
            }
            4 -> ((t as Ref.ObjectRef<*>).element as R2.E_2).H()
            5 -> (t as U.w_2).d = null
            6 -> (t as L_2).d = null
            7 -> {
                val v = t as U.H_2
                // v.b() runs as many times as v.d.g() returns, and that count is read once up
                // front; zero or a negative count runs it not at all.
                repeat(v.d.g()) { v.b() }
            }
            8 -> {
                val v = t as H0.x
                // Disposing while v.b is false throws IllegalArgumentException, so a second
                // dispose of the same observer throws; v.b is cleared only after the listeners are
                // detached.
                require(v.b) { "stop() called, but this ViewWindowInsetObserver is not currently observing" }
                val listener = v.d
                val view = v.c
                view.removeOnAttachStateChangeListener(listener)
                P_2.u(view, null)
                v.b = false
            }
            9 -> (t as e0.I_2).k()
            10 -> (t as n0_2).a.invoke()
            // An unset handle throws IllegalStateException instead of being skipped.
            11 -> { val h = (t as e.a_2).a; if (h != null) h.unregister() else error("Launcher has not been initialized") }
            12 -> (t as e.c_2).remove()
            13 -> {
                val v = t as C1_2
                // The global layout listener is removed only while c is true, but the attach
                // listener is removed every time.
                if (v.c) {
                    v.a.viewTreeObserver.removeOnGlobalLayoutListener(v)
                    v.c = false
                }
                v.a.removeOnAttachStateChangeListener(v)
            }
            14 -> {
                val v = t as k0.i_2
                v.disposeComposition()
                g0_2.m(v, null)
                v.b.viewTreeObserver.removeOnGlobalLayoutListener(v)
                v.c.removeViewImmediate(v)
            }
            else -> { val v = t as m0_2; v.dismiss(); v.d.disposeComposition() }
        }
    }
}

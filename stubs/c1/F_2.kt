/**
 * Stands in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat (R8 name c1.F, internal
 * to Compose UI) as its scroll-observation block uses it: [v] the virtual view id of a semantics
 * node id, [k] the current semantics nodes by id, [k_2] the accessibility-focused virtual view id,
 * [l_2] the node info of that view, [b] the bounds of a node on screen, [a_4] the view, [n] and
 * [o] the horizontal and vertical scroll ranges kept by id, [r] sendSubtreeChangeAccessibilityEvents
 * of a layout node. Nothing to hand on.
 */
package c1

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

abstract class F_2 {
    @JvmField var k_2: Int = Int.MIN_VALUE
    @JvmField var l_2: Info? = null
    abstract val a_4: View
    abstract val n: Ranges
    abstract val o: Ranges

    abstract fun v(id: Int): Int
    abstract fun k(): Nodes
    abstract fun b(node: M0_2): Rect
    abstract fun r(layoutNode: Any)

    /** The node info of the focused view: [a] the platform AccessibilityNodeInfo. */
    class Info(@JvmField val a: AccessibilityNodeInfo)

    /** Semantics nodes by id: [f] get. */
    interface Nodes {
        fun f(id: Int): Any?
    }

    /** Scroll ranges by id: [i] set. */
    interface Ranges {
        fun i(id: Int, range: K0_2.Range)
    }
}

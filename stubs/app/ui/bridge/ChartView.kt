/*
 * Stands in for Compose UI's PopupLayout (internal there) as app/compose/lambdas/SwitchLambda kind 1
 * asks whether a popup's position can be worked out: it holds its [anchor] (the parent's layout,
 * null until placed) and its measured [popupContentSize] (null until measured).
 */
package app.ui.bridge

class ChartView {
    var anchor: Anchor? = null
    var popupContentSize: Any? = null

    /** The parent layout the popup is anchored to; attached while it is on screen. */
    class Anchor(private val attached: () -> Boolean) {
        fun isAttached(): Boolean = attached()
    }

    companion object {
        @JvmStatic
        fun anchorOf(view: ChartView): Anchor? = view.anchor
    }
}

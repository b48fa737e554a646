/** Stands in for CoordinatorLayout's child layout params (their behavior) under the name the insets listener casts to. */
package coordinator

typealias ChildLayoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams

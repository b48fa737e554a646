/*
 * A shared no-op callback and two lambdas that each pass a fresh View.generateViewId() result to
 * p0.d_2.Q.
 */
package app.basket3

import android.view.View

val noOpAction: () -> Unit = {}
val generateViewId = { p0.d_2.Q(View.generateViewId()) }
val generateViewIdSecondary = { p0.d_2.Q(View.generateViewId()) }

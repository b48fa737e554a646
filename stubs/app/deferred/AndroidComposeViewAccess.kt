/**
 * Stands in for AndroidComposeView's synthetic accessor under its R8 name AndroidComposeView.b:
 * super.dispatchKeyEvent(event) of the view, which its focus owner calls back when no focused
 * node takes the key. Hands on to the accessor Compose UI compiles in (access$dispatchKeyEvent$s...).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.deferred

import android.view.KeyEvent
import androidx.compose.ui.platform.AndroidComposeView

private val superDispatchKeyEvent by lazy {
    AndroidComposeView::class.java.methods.first { it.name.startsWith("access\$dispatchKeyEvent\$s") }
}

/** super.dispatchKeyEvent(event) of [view] */
internal fun AndroidComposeView.Companion.b(view: AndroidComposeView, event: KeyEvent): Boolean =
    superDispatchKeyEvent.invoke(null, view, event) as Boolean

/**
 * Stands in for Compose UI's internal PopupLayout under its R8 name B1.F: a compose view added to
 * the window manager ([f], with its layout params [g]) above the view it was shown from ([d]),
 * placed at the top start of its parent's bounds. Only the members the project calls: the update
 * [f] (callback, properties, test tag, layout direction), the parent's location check [s] and [g],
 * the parent coordinates [h], the content size and the position update [i].
 */
package B1

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

class F_2(
    private var onDismissRequest: (() -> Unit)?,
    private var properties: K_2,
    @JvmField val d: View,
    popupId: UUID,
) : AbstractComposeView(d.context) {

    /** The window manager the popup is added to. */
    @JvmField
    val f: WindowManager = d.context.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager

    /** The popup window's layout params. */
    @JvmField
    val g: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        gravity = Gravity.START or Gravity.TOP
        type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        token = d.applicationWindowToken
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        format = PixelFormat.TRANSLUCENT
        title = "Popup:$popupId"
    }

    /** The parent view's location on screen at the last check. */
    @JvmField
    val s: IntArray = IntArray(2)

    /** The content the popup draws. */
    @JvmField
    val content: MutableState<@Composable () -> Unit> = mutableStateOf({})

    private var parentCoordinates: LayoutCoordinates? = null
    private var contentSize: x1.j_2? = null

    init {
        setViewTreeLifecycleOwner(d.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(d.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(d.findViewTreeSavedStateRegistryOwner())
        applyFlags()
    }

    @Composable
    override fun Content() {
        content.value()
    }

    /** Applies a new dismiss callback, properties, test tag and layout direction. */
    fun f(onDismissRequest: (() -> Unit)?, properties: K_2, testTag: String, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        tag = testTag
        this.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        applyFlags()
        if (isAttachedToWindow) f.updateViewLayout(this, g)
    }

    /** The parent moved on screen: the popup follows it. */
    fun g() {
        i()
    }

    /** Takes the parent's new coordinates and places the popup against them. */
    fun h(coordinates: LayoutCoordinates) {
        parentCoordinates = coordinates
        g()
    }

    /** Takes the measured size of the popup's content. */
    fun setPopupContentSize_fhxjrPA(size: x1.j_2?) {
        contentSize = size
    }

    /** Places the popup at the top start of its parent's bounds, once both are known. */
    fun i() {
        val parent = parentCoordinates ?: return
        if (contentSize == null || !parent.isAttached) return
        val position = parent.positionInWindow()
        val window = IntArray(2)
        d.getLocationOnScreen(window)
        g.x = window[0] + position.x.toInt()
        g.y = window[1] + position.y.toInt()
        if (isAttachedToWindow) f.updateViewLayout(this, g)
    }

    private fun applyFlags() {
        g.flags = if (properties.a) {
            g.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        } else {
            g.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        } or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
    }

    /** A back press asks for dismissal when the properties allow it. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && properties.b && event.action == KeyEvent.ACTION_UP) {
            onDismissRequest?.invoke()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /** A touch outside the popup asks for dismissal when the properties allow it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (properties.c && event.action == MotionEvent.ACTION_OUTSIDE) {
            onDismissRequest?.invoke()
            return true
        }
        return super.onTouchEvent(event)
    }
}

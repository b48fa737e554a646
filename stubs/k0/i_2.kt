/**
 * Stands in for Compose Material 3's ModalBottomSheetWindow under its R8 name k0.i: a compose view
 * added to the window manager [c] above the view it was shown from ([b]), drawing the sheet's
 * [content], with its dismiss request and layout direction ([d]). Disposing it removes it from
 * the window manager and from [b]'s layout listeners.
 */
package k0

import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class i_2(@JvmField val b: View) : AbstractComposeView(b.context), ViewTreeObserver.OnGlobalLayoutListener {

    /** The window manager the sheet is added to. */
    @JvmField
    val c: WindowManager = b.context.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager

    /** The sheet's content. */
    @JvmField
    val content: MutableState<@Composable () -> Unit> = mutableStateOf({})

    @Composable
    override fun Content() {
        content.value()
    }

    /** The sheet's dismiss request (run when the sheet is dismissed from outside its content). */
    var onDismissRequest: () -> Unit = {}

    /**
     * Updates the sheet's parameters, as the bottom sheet's side effect does on each composition:
     * its dismiss request and its layout direction.
     */
    @Suppress("UNCHECKED_CAST")
    fun d(onDismissRequest: kotlin.jvm.functions.Function0<*>, layoutDirection: androidx.compose.ui.unit.LayoutDirection) {
        this.onDismissRequest = onDismissRequest as () -> Unit
        this.layoutDirection = when (layoutDirection) {
            androidx.compose.ui.unit.LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            androidx.compose.ui.unit.LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
    }

    /** The sheet keeps its place on layout changes of the view below it. */
    override fun onGlobalLayout() {
    }
}

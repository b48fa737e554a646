/**
 * Stands in for Compose UI's internal DialogWrapper under its R8 name B1.C: a ComponentDialog whose
 * window hosts a compose view ([d], the DialogLayout) drawing the dialog's content. Only the
 * members the project calls: the dismiss callback [a], the properties [b], the layout [d] and the
 * update [d] (callback, properties, layout direction).
 */
package B1

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

class C_2(
    @JvmField var a: () -> Unit,
    @JvmField var b: z_2,
    composeView: View,
    layoutDirection: LayoutDirection,
    @Suppress("UNUSED_PARAMETER") density: Density,
    dialogId: UUID,
) : ComponentDialog(composeView.context) {

    /** The compose view the dialog's window shows (DialogLayout). */
    @JvmField
    val d: DialogLayout = DialogLayout(composeView.context)

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        d.tag = "Dialog:$dialogId"
        d.clipChildren = false
        // The dialog's content looks up the same owners as the view it was shown from
        d.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        d.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        d.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        setContentView(d, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        onBackPressedDispatcher.addCallback(this) {
            if (b.a) a()
        }
        d(a, b, layoutDirection)
    }

    /** Applies a new dismiss callback, properties and layout direction to the shown dialog. */
    fun d(onDismissRequest: () -> Unit, properties: z_2, layoutDirection: LayoutDirection) {
        a = onDismissRequest
        b = properties
        d.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        if (properties.c) {
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** A touch outside the window's content asks for dismissal when the properties allow it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val decor = window?.decorView
        val outside = event.action == MotionEvent.ACTION_OUTSIDE ||
            (event.action == MotionEvent.ACTION_UP && decor != null &&
                (event.x < 0 || event.y < 0 || event.x > decor.width || event.y > decor.height))
        if (outside && b.b) {
            a()
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * The compose view inside the dialog window (DialogLayout): [b] holds the content it draws,
     * [d] whether it creates its composition when attached.
     */
    class DialogLayout(context: android.content.Context) : AbstractComposeView(context) {
        @JvmField
        val b: MutableState<@Composable () -> Unit> = mutableStateOf({})

        @JvmField
        var d: Boolean = false

        override val shouldCreateCompositionOnAttachedToWindow: Boolean
            get() = d

        @Composable
        override fun Content() {
            b.value()
        }
    }
}

/*
 * Stands in for Shopify Checkout Sheet Kit's CheckoutDialog and the listeners it is wired with
 * (unserved SDK): the dialog that shows a checkout web view, ended with its activity, its web
 * view told when it is shown; cancelling dismisses it.
 */
package checkout

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CheckoutDialog(
    val checkoutUrl: String,
    private val eventProcessor: Any,
    context: Context,
) : Dialog(context) {

    /** The processor that receives the checkout's events. */
    fun eventProcessor(): Any = eventProcessor

    /** The view with [id] in the dialog's layout (the header toolbar and progress bar the kit reads are always there). */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    /** Draws [view] in the scheme's web view colour and places it in this dialog if it has no parent yet. */
    fun applyColorScheme(colorScheme: ColorScheme, view: CheckoutWebView) {
        val colors = when (colorScheme) {
            is AutomaticColorScheme -> if (isDarkMode(context)) colorScheme.dark else colorScheme.light
            is LightColorScheme -> colorScheme.colors
            is DarkColorScheme -> colorScheme.colors
            is CustomColorScheme -> colorScheme.colors
        }
        view.setBackgroundColor(colors.webViewBackground.resolve(context))
        if (view.parent == null) {
            addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Takes the shown checkout web views out of the dialog, so that a new one can be placed (the
     * recoverable failure of ActionHandler2 kind 23, which no caller builds: no live path reaches it).
     */
    fun d() {
        val content = window?.decorView?.findViewById<ViewGroup>(android.R.id.content) ?: return
        for (i in content.childCount - 1 downTo 0) {
            if (content.getChildAt(i) is CheckoutWebView) content.removeViewAt(i)
        }
    }

    companion object {
        /** Whether [context] is in dark mode. */
        @JvmStatic
        fun isDarkMode(context: Context): Boolean =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}

/** Dismisses [dialog] when its activity is destroyed. */
class CheckoutDialogObserver(private val dialog: CheckoutDialog) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        dialog.dismiss()
    }
}

/** The dialog's cancel listener (kind 0, the only one used): dismisses [dialog]. */
class DialogCancelHandler(private val dialog: CheckoutDialog, private val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(d: DialogInterface?) {
        dialog.dismiss()
    }
}

/** The dialog's show listener: tells [view] that it is presented. */
class CheckoutShowListener(private val view: CheckoutWebView) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        view.notifyPresented()
    }
}

/**
 * Stands in for androidx.core's SoftwareKeyboardControllerCompat show() runnable (a lambda inside
 * the library) under the name app.adapter2.MultiAdapter uses: once [view] has window focus, asks
 * the input method to show the keyboard for it. Kind 0 is the only one.
 */
package app.insets

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class FocusRunnable(private val kind: Int, private val view: View) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, 0)
    }
}

/**
 * Stands in for Compose Foundation's API 34 stylus-handwriting helper under the R8 name c0.h: [a]
 * its instance, whose [a] call starts stylus handwriting on the view through the platform input
 * method manager.
 */
package c0

import android.view.View
import android.view.inputmethod.InputMethodManager

class h_2 {
    fun a(inputMethodManager: InputMethodManager, view: View) {
        inputMethodManager.startStylusHandwriting(view)
    }

    companion object {
        @JvmField
        val a = h_2()
    }
}

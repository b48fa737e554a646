/**
 * Stands in for Compose Foundation's InputMethodManagerImpl under the R8 name c0.t (internal to
 * the library, which runs its own copy): [b] the view text input runs in, [P] the platform input
 * method manager it reaches through that view.
 */
package c0

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class t_2(@JvmField val b: Any?) {
    fun P(): InputMethodManager =
        (b as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

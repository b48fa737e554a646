package views

import android.view.View
import android.view.ViewGroup

/**
 * Finds a view by id among the children of a root view, as generated view bindings do: the root
 * itself is not matched, and a root that is no ViewGroup has no children to search.
 */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) {
            return null
        }
        for (index in 0 until rootView.childCount) {
            val found = rootView.getChildAt(index).findViewById<View>(id)
            if (found != null) {
                return found
            }
        }
        return null
    }
}

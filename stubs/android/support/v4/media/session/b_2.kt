/**
 * Stands in for classes that R8 merged into this name. Here the Attentive SDK's parameter checks
 * (Attentive is not served), as its initialiser and the analytics tracker call them: [Q] a string
 * that must be neither null nor empty, [R] a list that must be neither null nor empty, [S] a value
 * that must not be null. Each throws IllegalArgumentException naming the parameter. And the app's
 * own alert helper as its screens call it: [M] shows [showAlertDialog] on a fragment's context.
 */
package android.support.v4.media.session

import androidx.fragment.app.Fragment

object b_2 {
    @JvmStatic
    fun Q(value: String?, name: String) {
        require(!value.isNullOrEmpty()) { "$name cannot be null or empty" }
    }

    @JvmStatic
    fun R(value: List<*>?) {
        require(!value.isNullOrEmpty()) { "items cannot be null or empty" }
    }

    @JvmStatic
    fun S(value: Any?, name: String) {
        require(value != null) { "$name cannot be null" }
    }

    /** A dialog with the [title] and [message] string resources and an OK button, over [fragment]. */
    @JvmStatic
    fun M(title: Int, message: Int, fragment: Fragment) {
        fragment.requireContext().showAlertDialog(title, message)
    }
}

/**
 * Stands in for classes that R8 merged into this name. Here the Attentive SDK's parameter checks
 * (Attentive is not served), as its initialiser and the analytics tracker call them: [Q] a string
 * that must be neither null nor empty, [R] a list that must be neither null nor empty, [S] a value
 * that must not be null. Each throws IllegalArgumentException naming the parameter. And the
 * app's one-button alert as its fragments call it: [M] hands on to showAlertDialog. And Intercom's
 * file name of an attachment URL as UiHelpers.openAttachment calls it: [s], the URL's last path
 * segment (without query), or the text after its last '/' when it does not parse.
 */
package android.support.v4.media.session

import android.net.Uri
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

    /** [fragment]'s alert (the app's showAlertDialog): the string [title] over the string [message], OK only dismisses it. */
    @JvmStatic
    fun M(title: Int, message: Int, fragment: Fragment) {
        fragment.requireContext().showAlertDialog(title, message)
    }

    @JvmStatic
    fun s(url: String): String = Uri.parse(url).lastPathSegment ?: url.substringAfterLast('/')
}

/**
 * Stands in for AndroidX core's ViewCompat.setAccessibilityDelegate under the name
 * app.ui.callbacks.OwnerAttachLambda uses (compat.ViewAccessibility). Hands on to ViewCompat.
 */
package compat

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

object ViewAccessibility {
    @JvmStatic
    fun setDelegate(view: View, delegate: AccessibilityDelegateCompat?) =
        ViewCompat.setAccessibilityDelegate(view, delegate)
}

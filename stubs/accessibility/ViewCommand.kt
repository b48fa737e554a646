/*
 * Stands in for androidx.core's AccessibilityViewCommand under the name accessibility.ViewCommand,
 * whose implementations take the view alone (the arguments go unread). It is one, so
 * ViewCompat.replaceAccessibilityAction takes it.
 */
package accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

interface ViewCommand : AccessibilityViewCommand {
    fun perform(view: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = perform(view)
}

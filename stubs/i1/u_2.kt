// Stands in for Compose UI's SemanticsPropertiesKt (the receiver's property setters) under its R8
// name i1.u_2: the setters called so far, handing on to Compose.
package i1

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role

object u_2 {
    /** receiver.contentDescription = value */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** receiver.role = the Role of that value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList) */
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> throw IllegalArgumentException("role $role")
        }
    }

    /** receiver.isTraversalGroup = true */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
    }
}

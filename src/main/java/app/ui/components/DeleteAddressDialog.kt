package app.ui.components

import androidx.compose.runtime.Composable
import app.dialogs.DeleteAddressAction

/**
 * The older address list's delete confirmation ([visible], [onDismiss], [onConfirm]). Its texts
 * and layout are not in the tree and no caller builds login.ComposeContent kind 16, so this draws
 * nothing.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun DeleteAddressDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: DeleteAddressAction) {
}

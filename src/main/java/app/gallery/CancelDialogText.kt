/*
 * Holds two composable text slots, a cancel-subscription label and a confirmation question, for
 * use as dialog content.
 */
package app.gallery

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CancelDialogText {

    val CANCEL_LABEL: @Composable () -> Unit = {
        Text("Cancel subscription")
    }

    val CONFIRM_TEXT: @Composable () -> Unit = {
        Text("Are you sure you want to cancel your subscription?")
    }
}

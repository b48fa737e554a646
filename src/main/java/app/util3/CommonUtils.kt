package app.util3

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R

/**
 * Shared composables that the R8-merged content lambdas call with the composer by hand.
 */
object CommonUtils {

    /**
     * A dialog with [title] and [message], an OK button that runs [onConfirm] and a Cancel button
     * that runs [onDismiss]; dismissing the dialog runs [onDismiss] too. A null action leaves its
     * button without effect.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ConfirmationDialog(
        onConfirm: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        title: String,
        message: String,
        composer: Composer,
        changed: Int,
    ) {
        (confirmationDialogOf as ((() -> Unit)?, (() -> Unit)?, String, String, Composer, Int) -> Unit)(
            onConfirm, onDismiss, title, message, composer, changed,
        )
    }

    private val confirmationDialogOf: @Composable ((() -> Unit)?, (() -> Unit)?, String, String) -> Unit =
        { onConfirm, onDismiss, title, message ->
            AlertDialog(
                onDismissRequest = { onDismiss?.invoke() },
                confirmButton = { TextButton(onClick = { onConfirm?.invoke() }) { Text(stringResource(R.string.ok)) } },
                dismissButton = { TextButton(onClick = { onDismiss?.invoke() }) { Text(stringResource(R.string.cancel)) } },
                title = { Text(title) },
                text = { Text(message) },
            )
        }
}

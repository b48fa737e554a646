/*
 * Stands in for Compose's EditProcessor error-message line (androidx.compose.ui.text.input, whose
 * toStringForLog is private), as app/core5/SdkHelper.applyEditCommands joins the commands: the
 * command that failed ([failedCommand]) is marked " > ", the others indented; each as its text.
 */
package lambdas

import androidx.compose.ui.text.input.EditCommand

class CommandDescriber(
    private val kind: Int,
    private val failedCommand: EditCommand?,
    private val owner: Any?,
) : (EditCommand) -> CharSequence {
    override fun invoke(command: EditCommand): CharSequence =
        (if (failedCommand === command) " > " else "   ") + command.toString()
}

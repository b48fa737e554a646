/*
 * Stands in for the part of androidx.work.H_2 (an R8-merged name) that is Compose material's
 * AlertDialog: H_2.a hands its arguments on here in the composer form (composer, changed bits,
 * default bits), and this draws the served AlertDialog with them.
 */
@file:JvmName("H_2Dialogs")

package androidx.work

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * Material's AlertDialog for a caller that passes the composer itself. Bits of [default] mark
 * arguments left out, as the compiler numbers them: 2 the modifier, 6 the shape, 7 the
 * background colour, 8 the content colour, 9 the dialog properties.
 */
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape?,
    backgroundColor: Long,
    contentColor: Long,
    properties: DialogProperties?,
    composer: Composer,
    default: Int,
) {
    val content: @Composable () -> Unit = {
        val background =
            if (default and 0x80 != 0) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton,
            modifier = if (default and 0x4 != 0) Modifier else modifier ?: Modifier,
            dismissButton = dismissButton,
            title = title,
            text = text,
            shape = if (default and 0x40 != 0 || shape == null) MaterialTheme.shapes.medium else shape,
            backgroundColor = background,
            contentColor = if (default and 0x100 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            properties = if (default and 0x200 != 0 || properties == null) DialogProperties() else properties,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

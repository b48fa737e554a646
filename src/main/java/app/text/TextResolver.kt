package app.text

import androidx.compose.runtime.Composable
import app.locals.LocalVennConfig

/**
 * [text] as the screens show it: the config's Android override string under that key when there
 * is one, otherwise the text itself.
 */
@Composable
fun resolveText(text: String): String =
    LocalVennConfig.current.infoConfig.overrideStrings?.android?.get(text) ?: text

package iconloading

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/**
 * Loads a themed icon override from its URL (the cell theme's "...Url" keys). A blank URL gives
 * null, so the caller falls back on its bundled icon.
 */
@Composable
fun String.convertIcon(): Painter? = if (isBlank()) null else rememberAsyncImagePainter(this)

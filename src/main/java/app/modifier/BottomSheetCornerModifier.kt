package app.modifier

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Rounds the top corners of a bottom sheet's content by cornerRadius dp; null leaves the sheet
 * as it is.
 */
fun bottomSheetCornerModifier(cornerRadius: Float?): Modifier =
    if (cornerRadius == null) Modifier
    else Modifier.clip(RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp))

package app.modifier

import androidx.compose.ui.Modifier
import app.ui7.Interpolator2
import com.dorravex.model.theme.base.Padding

/** This modifier padded by the theme's [padding] in dp on each side; no padding leaves it as it is. */
fun Modifier.applyPadding(padding: Padding?): Modifier = Interpolator2.applyPadding(this, padding)

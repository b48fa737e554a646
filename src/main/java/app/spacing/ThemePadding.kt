package app.spacing

import androidx.compose.ui.Modifier
import app.modifier.applyPadding
import com.dorravex.model.theme.base.Padding

/** A theme's padding under the name app.home.AddressFormLambda uses (its kinds no caller builds). */
object ThemePadding {
    fun themePadding(modifier: Modifier, padding: Padding?): Modifier = modifier.applyPadding(padding)
}

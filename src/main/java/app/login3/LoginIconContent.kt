/*
 * Draws the back-arrow drawable as an icon with no content description, so accessibility services
 * skip it.
 */
package app.login3

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R

val LoginIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = null
    )
}

/*
 * Holds one reusable composable that draws the back-arrow drawable as an icon with no content
 * description.
 */
package account2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R

object IconContentLambda {
    @JvmField
    val content: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
    }
}

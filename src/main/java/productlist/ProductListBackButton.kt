package productlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.navigation.Router
import app.util.clickableWithoutRipple
import app.util.parseColorOrDefault
import com.dorravex.android.R
import com.dorravex.model.theme.plp.ProductListTheme

/**
 * The product list's default leading element when its navigation bar has no leading items: the
 * 28dp back arrow (ic_arrow_back) tinted with the bar title's text colour (black without one),
 * going back through [router], as the web view's bar draws it.
 */
@Composable
internal fun ProductListBackButton(theme: ProductListTheme?, router: Router) {
    Image(
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = null,
        modifier = Modifier.size(28.dp).clickableWithoutRipple { router.goBack() },
        colorFilter = ColorFilter.tint(
            Color(parseColorOrDefault(-16777216, theme?.navigationBar?.title?.textStyle?.textColor)),
            BlendMode.SrcIn
        )
    )
}

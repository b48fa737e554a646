/*
 * Hosts the selected-tab indicator dot inside a FrameLayout. setDotVisibility shows or hides the
 * binding's root view. setup fills the binding's compose view with a circular Box sized and
 * coloured from the theme. binding is lateinit, so it must be assigned before either method is
 * called, or the access throws UninitializedPropertyAccessException.
 */
package app.ui9

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.TabBarTheme
import com.dorravex.android.databinding.LayoutTabBarIndicatorBinding
import ui.withOptionalBackground

class TabBarIndicatorView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: LayoutTabBarIndicatorBinding

    fun setDotVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
        binding.tabIndicatorRoot.visibility = if (visible) VISIBLE else GONE
    }

    fun setup(tabBarTheme: TabBarTheme?) {
        binding.composeView.setContent {
            renderBadge(
                badgeWidth = tabBarTheme?.selectedTabItemIndicator?.dot?.size?.width,
                badgeHeight = tabBarTheme?.selectedTabItemIndicator?.dot?.size?.height,
                backgroundColor = tabBarTheme?.selectedTabItemIndicator?.dot?.color ?: "#00000000",
            )
        }
    }

    /**
     * Each missing dimension falls back to 3 dp on its own. For example, width 6 with no height
     * gives a dot 6 dp wide and 3 dp tall.
     */
    @Composable
    fun renderBadge(
        badgeWidth: Double?,
        badgeHeight: Double?,
        backgroundColor: String,
    ) =
        Box(
            modifier = Modifier
                .withOptionalBackground(backgroundColor, CircleShape)
                .width((badgeWidth ?: 3.0).dp)
                .height((badgeHeight ?: 3.0).dp)
        )

}

package app.sdk.util

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.core.os.HandlerCompat
import app.util.parseColorOrDefault as parseColorConfig
import com.google.android.material.appbar.AppBarLayout
import com.livechatinc.inappchat.ChatWindowView

/**
 * Helpers shared by the screens: colour parsing from the theme's colour strings, click modifiers,
 * the app bar that lifts while its screen scrolls, and the open LiveChat window.
 */
object SdkHelpers {
    /** The LiveChat window while it is shown; the back press closes it and clears this. */
    @JvmStatic
    var chatWindowView: ChatWindowView? = null

    /** The colour that [hexColor] names, or [default] when it is null, empty or not a colour. */
    @JvmStatic
    fun parseColorOrDefault(default: Int, hexColor: String?): Int = parseColorConfig(default, hexColor)

    @JvmStatic
    fun parseColor(default: Int, color: String?): Int = parseColorConfig(default, color)

    /** Clickable without the ripple, its interaction source remembered where the modifier is used. */
    @JvmStatic
    fun withLazyModifier(modifier: Modifier, onClickCallBack: () -> Unit): Modifier =
        modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClickCallBack,
            )
        }

    @JvmStatic
    fun withLazyModifier2(modifier: Modifier, onClick: () -> Unit): Modifier = withLazyModifier(modifier, onClick)

    /** Clickable with the theme's ripple. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmStatic
    fun clickableModifier(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** Lifts [appBarLayout] while [scrollView] is scrolled away from its top. */
    @JvmStatic
    fun attachScrollListener(appBarLayout: AppBarLayout, scrollView: View) {
        appBarLayout.isLiftOnScroll = false
        appBarLayout.setLifted(scrollView.scrollY > 0)
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ -> appBarLayout.setLifted(scrollY > 0) }
    }

    @JvmStatic
    fun attachScrollView(appBarLayout: AppBarLayout, scrollView: View) = attachScrollListener(appBarLayout, scrollView)

    /** A handler on [looper] whose messages are not held back by the display's sync barriers. */
    @JvmStatic
    fun createAsync(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}

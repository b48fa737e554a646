package app.ui9

import android.content.Context
import com.dorravex.android.ui.common.widget.CustomExoPlayer

/**
 * The podcast screen's video background: a player that plays [url] in a loop as soon as it is
 * ready, zoomed to fill the view (resize mode 4).
 */
fun videoBackgroundView(context: Context, url: String): CustomExoPlayer =
    CustomExoPlayer(context).apply {
        CustomExoPlayer.playUrl(this, url, true)
        resizeMode = 4
    }

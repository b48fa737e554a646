/*
 * Fragment hosting the gallery in a Compose view under the config-driven theme, and holding the
 * state GalleryContent reads. selectedIndex and mediaList are computed on first read, by
 * GalleryStateGetter forms 5 and 3. showMedia draws one media item at full size for the list
 * layout. While resumed the screen hides the status and navigation bars, and on pause it clears
 * those flags.
 */
package app.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.compose.conditionalModifier
import app.image2.ImageComposables.themedImage
import app.navigation2.AppNavigator
import app.prefs.VennConfig
import app.theme.VennTheme
import com.dorravex.model.shared.GalleryMediaList
import javax.inject.Inject

class GalleryFragment : InjectableProductFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var router: AppNavigator

    override val screenName: String = "gallery"

    @Suppress("UNCHECKED_CAST")
    val selectedIndex: Lazy<Int> = lazy(GalleryStateGetter(this, 5) as () -> Int)

    @Suppress("UNCHECKED_CAST")
    val mediaList: Lazy<GalleryMediaList?> = lazy(GalleryStateGetter(this, 3) as () -> GalleryMediaList?)

    private val galleryMedia = lazy(GalleryStateGetter(this, 4))

    @Composable
    fun showMedia(imageUrl: String?, isImageScaled: Boolean) {
        // The zoom modifier applies only when isImageScaled is true (image configs pass true,
        // Shopify media false), and crossfade is off.
        themedImage(
            Modifier.fillMaxSize().conditionalModifier(isImageScaled, null, DialogButtonContent.CONDITIONAL_ZOOM),
            imageUrl,
            crossfade = false
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The screen's theme comes from the remote config, as the other screens hand it down.
                VennTheme(vennConfig) {
                    GalleryContent(this@GalleryFragment)()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        with(requireActivity()) {
            // Zero clears every system UI flag, so the bars return for whatever screen follows.
            window.decorView.systemUiVisibility = 0
        }
    }

    override fun onResume() {
        super.onResume()
        with(requireActivity()) {
            // Set on each resume, since pausing cleared them; the hidden navigation bar comes back
            // on user interaction until set again.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
}

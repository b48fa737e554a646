package app.instagram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.analytics.AnalyticsRepository
import app.image2.ImageComposables.themedImage
import app.navigation2.AppNavigator
import app.prefs.VennConfig
import app.theme.VennTheme
import com.google.android.material.color.MaterialColors
import shoppable.ShoppableInstagramRepository

/**
 * A shoppable Instagram post opened from a custom image grid that has an Instagram service: the
 * navigator hands it the post's image URL as "POST_ID_EXTRA", and the screen shows that image
 * across its width. HiltFragmentBase sets the fields when the fragment is attached.
 */
class InstagramPostFragment : HiltFragmentBase() {
    lateinit var vennConfig: VennConfig
    lateinit var router: AppNavigator
    lateinit var analyticsRepository: AnalyticsRepository
    lateinit var shoppableInstagramRepository: ShoppableInstagramRepository

    override val screenName: String = "instagram_post"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument leaves the image empty rather than failing the screen.
        val imageUrl = arguments?.getString("POST_ID_EXTRA")
        return ComposeView(requireContext()).apply {
            // Added over the page it opens from, the screen draws the window's background.
            setBackgroundColor(MaterialColors.getColor(this, android.R.attr.windowBackground))
            setContent {
                VennTheme(vennConfig) {
                    themedImage(Modifier.fillMaxWidth(), imageUrl, fillMaxWidth = true)
                }
            }
        }
    }
}

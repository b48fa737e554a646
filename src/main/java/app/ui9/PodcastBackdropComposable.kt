/*
 * Draws the streaming screen as a black full-size box inset by the scaffold padding. The podcast
 * theme is resolved through VennStyles from the info config and the Podcast screen configuration.
 * If that theme has a video background, it is shown behind the content. A music icon at the bottom
 * centre acts as a back button.
 */
package app.ui9

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.util.clickableWithoutRipple as tappable
import app.config2.InfoConfigRepository
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.android.R

@Composable
fun PodcastBackdropComposable(fragment: StreamingFragment, contentPadding: PaddingValues) {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(Color.Black, RectangleShape)
      .padding(contentPadding)
  ) {
    // The cast throws a ClassCastException if the fragment's vennConfig is not an
    // InfoConfigRepository.
    val podcastTheme = (fragment.vennConfig as InfoConfigRepository).getTheme2().podcastTheme
    val theme = VennStyles.getTheme(
      podcastTheme,
      (fragment.vennConfig as InfoConfigRepository).getInfoConfig(),
      ScreenConfigurations.Podcast,
    ).theme
    val videoBackground = theme?.videoBackground
    // Plays the configured video behind the screen content
    if (videoBackground != null) {
      // The factory runs only when the view is first created; with no update block, a later change
      // to videoBackground does not reach the existing view.
      AndroidView(factory = { context -> videoBackgroundView(context, videoBackground) })
    }
    Image(
      painterResource(R.drawable.vc_ic_music_background),
      "",
      Modifier
        .tappable { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
        .padding(48.dp)
        .size(48.dp)
        .align(Alignment.BottomCenter),
    )
  }
}

/*
 * Fragment that shows the podcast backdrop through a ComposeView. The Scaffold's content padding
 * is passed to the backdrop. vennConfig must be set before the view is composed, because the
 * backdrop reads it.
 */
package app.ui9

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.ui.platform.ComposeView
import app.navigation2.AppNavigator
import app.prefs.VennConfig

class StreamingFragment : ComponentFragmentBase() {
  override val screenName: String
    get() = "Streaming"

  lateinit var vennConfig: VennConfig

  lateinit var streamingHelper: AppNavigator

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The view returned by the superclass is discarded, so only its side effects remain.
    super.onCreateView(inflater, container, savedInstanceState)
    val composeView = ComposeView(requireContext())
    composeView.setContent {
      Scaffold { contentPadding -> PodcastBackdropComposable(this, contentPadding) }
    }
    return composeView
  }
}

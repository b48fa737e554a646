package compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import com.dorravex.android.ui.MainActivity

/**
 * MainActivity's Compose root: its main container (the screens' fragment container above the tab
 * bar), with the tab bar hidden while the activity's tabBarHidden is set.
 */
@Composable
fun VennMainContent(activity: MainActivity) {
    val tabBarHidden = activity.tabBarHidden
    AndroidView(
        factory = { activity.binding.root },
        modifier = Modifier.fillMaxSize(),
        update = { activity.binding.navView.isVisible = !tabBarHidden },
    )
}

package app.basket3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.c0_2

/**
 * Shows fragment in a container of id containerId, which fills its page (a fragment's view sized by
 * its content, as a list is, would otherwise get none): once the container is attached, fragmentHost
 * adds the fragment under tag unless one already sits there (a restored page); it is removed
 * again when the container leaves the composition.
 */
@Composable
internal fun LifecycleView(containerId: Int, fragmentHost: c0_2, fragment: Fragment, tag: String) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            FragmentContainerView(context).apply {
                id = containerId
                doOnAttach {
                    if (fragmentHost.findFragmentById(containerId) == null) {
                        fragmentHost.beginTransaction().replace(containerId, fragment, tag).commitNowAllowingStateLoss()
                    }
                }
            }
        }
    )
    DisposableEffect(containerId) {
        onDispose { FragmentRemover(fragmentHost, containerId).dispose() }
    }
}

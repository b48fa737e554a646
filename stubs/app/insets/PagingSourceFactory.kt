/**
 * Stands in for the window insets library's RootWindowInsets, relocated into app.insets under the
 * name the files use: the latest window insets of the observed view ([insets]) and whether an
 * insets animation is running ([animationInProgress]), as compose state for the content below
 * WindowInsetsContent.
 */
package app.insets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowInsetsCompat

class PagingSourceFactory {
    val insets: MutableState<WindowInsetsCompat> = mutableStateOf(WindowInsetsCompat.CONSUMED)

    val animationInProgress: MutableState<Boolean> = mutableStateOf(false)
}

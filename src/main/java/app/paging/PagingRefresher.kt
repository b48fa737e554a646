package app.paging

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds whether a paged list is refreshing: the refresh callbacks set [isRefreshing] (true when a
 * refresh starts, false when it ends or fails) and the list's pull-to-refresh indicator reads it.
 */
class PagingRefresher {
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
}

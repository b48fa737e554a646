/*
 * Screen state: a loading flag and the paged post flow, which is null initially.
 */
package app.fragment

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class ViewState(
    val isLoading: Boolean,
    val blogPostsPaged: Flow<PagingData<Any>>?
)

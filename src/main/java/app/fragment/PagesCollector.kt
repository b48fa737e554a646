/*
 * Wraps one PagingData so a flow collector can emit it as a single value.
 */
package app.fragment

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class PagesCollector(private val pages: PagingData<Any>) {
    suspend fun FlowCollector<PagingData<Any>>.collect() {
        emit(pages)
    }
}

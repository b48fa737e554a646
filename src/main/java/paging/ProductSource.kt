package paging

import androidx.compose.runtime.mutableStateOf
import androidx.paging.compose.LazyPagingItems

/**
 * The paged items a product list or row draws from; reading an item lets paging load the next
 * page when the list nears its end.
 */
class ProductSource(private val items: LazyPagingItems<*>) {

    fun getItem(index: Int): Any? = items[index]

    fun itemCount(): Int = items.itemCount

    fun count(): Int = items.itemCount

    /** The pages' load states, as the list's loading item reads them (R3.c_2, LazyPagingItems). */
    fun loadStates(): R3.c_2 = R3.c_2(mutableStateOf(items.loadState))
}

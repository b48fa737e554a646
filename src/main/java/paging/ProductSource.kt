package paging

import androidx.paging.compose.LazyPagingItems

/**
 * The paged items a product list or row draws from; reading an item lets paging load the next
 * page when the list nears its end.
 */
class ProductSource(private val items: LazyPagingItems<*>) {

    fun getItem(index: Int): Any? = items[index]

    fun itemCount(): Int = items.itemCount

    fun count(): Int = items.itemCount
}

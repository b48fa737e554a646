/*
 * Loads one page for a ProductPagingSource. It fetches with the source's filters and the request
 * key, then publishes the page's next cursor on queryFlow. It returns an error when the page or
 * its first segment's products are missing. Otherwise it picks the next key from currentKey and
 * the first segment's key.
 */
package app.category

import app.paging.LoadError
import app.paging.LoadRequest
import app.paging.LoadResult
import app.paging.LoadSuccess
import com.dorravex.domain.product.PagingKey
import timber.log.Timber

internal suspend fun ProductPagingSource.productPageLoadCoroutine(request: LoadRequest): LoadResult {
    pageSize = request.pageSize
    Timber.e("PRODUCT PAGE - LOADING WITH PAGE KEY ${request.key()}")

    // The request key must be a PagingKey, or the cast throws.
    val newPage = fetchPage(source, filters, request.key() as PagingKey)

    // This emission runs before the null check, so a failed fetch still publishes "0".
    queryFlow.emit(newPage?.nextPageCursor ?: "0")
    val products = newPage?.products?.firstOrNull()?.products
    Timber.e("PRODUCT PAGE - PRODUCTS: ${products?.size}")

    val segments = newPage?.products
    if (segments == null || products == null) {
        return LoadError(Exception("No products found"))
    }

    // Every segment contributes the first segment's products
    if (products.size <= 10) {
        // A null next key ends paging; for example, 2 segments of 8 products give 16 items and no
        // further load.
        return LoadSuccess(segments.flatMap { products }, null, null)
    }

    val firstSegmentKey = segments.firstOrNull()?.key()
    // A Number key 3 becomes 4 and is stored back. A cursor is used only when it is new and
    // non-empty. With no current key, a numeric segment key such as "2" gives Number(2).
    val key: PagingKey? = when (val current = currentKey) {
        is PagingKey.Number -> PagingKey.Number(current.number + 1).also { currentKey = it }
        is PagingKey.Cursor ->
            if (firstSegmentKey != null && firstSegmentKey != current.cursor && firstSegmentKey != "") {
                PagingKey.Cursor(firstSegmentKey)
            } else {
                null
            }
        else ->
            if (firstSegmentKey != null && firstSegmentKey.toIntOrNull() != null) {
                PagingKey.Number(firstSegmentKey.toIntOrNull() ?: 0)
            } else {
                null
            }
    }
    Timber.e("PRODUCT PAGE - NEXT PAGE KEY $key")
    // The previous key is always null, so paging only moves forward.
    return LoadSuccess(segments.flatMap { products }, null, key)
}

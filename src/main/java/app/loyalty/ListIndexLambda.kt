/*
 * Maps an index, or another argument chosen by kind, to a result drawn from items.
 */
package app.loyalty

import app.category2.CategoryCellLambda
import app.filter.FilterGroup2
import app.filter.FilterOption
import app.occasions.ProductLambda
import app.product.search.CategoryKeyLambda
import app.product3.MediaLazyLambda
import com.dorravex.model.api.product.Product
import io.sentry.P_2
import io.sentry.okhttp.d_2
import ui.filter.FilterGroupStateAccessor

class ListIndexLambda(
  val items: List<*>,
  val kind: Int,
) : Function1<Any, Any?> {
  override fun invoke(index: Any): Any? {
    // Only the index-based kinds read the argument as a number.
    val i by lazy { (index as Number).toInt() }
    return when (kind) {
      // Indexing throws when the index is out of range; otherwise the result is null.
      0 -> { items[i]; null }
      1 -> { items[i]; null }
      2 -> { items[i]; null }
      3 -> { items[i]; null }
      4 -> ProductLambda.keyLambda(i, items[i])
      5 -> { items[i]; null }
      6 -> MediaLazyLambda.keySelector(i, items[i])
      7 -> { items[i]; null }
      8 -> { items[i]; null }
      9 -> { items[i]; null }
      10 -> CategoryKeyLambda.instance(i, items[i])
      11 -> { items[i]; null }
      12 -> CategoryCellLambda.keyLambda(i, items[i])
      13 -> { items[i]; null }
      // True for every index but the last; for size 3, indexes 0 and 1 give true and 2 gives
      // false.
      14 -> i != items.size - 1
      15 -> i != items.size - 1
      16 -> { items[i]; null }
      17 -> { items[i]; null }
      18 -> { items[i]; null }
      19 -> { items[i]; null }
      20 -> {
        // Here the argument is cast to P_2, so the lazy index is never read. Nothing happens when
        // items is empty.
        val scope = index as P_2
        if (items.isNotEmpty()) {
          scope.q(
            items.joinToString(transform = d_2.c),
            "proxies",
          )
        }
        Unit
      }
      21 -> { items[i]; null }
      // The argument is a Product, and the result is whether its id is in items.
      22 -> items.contains((index as Product).id)
      23 -> FilterGroupStateAccessor(items[i] as FilterGroup2)
      24 -> { items[i]; null }
      else -> (items[i] as FilterOption).hashCode()
    }
  }
}

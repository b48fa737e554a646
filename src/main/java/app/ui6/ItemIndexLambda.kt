/*
 * Serves two index operations for LazyListScrollNode, chosen by mode. Mode 0 finds the first index
 * whose entry equals the argument, and any other mode checks an index and starts a scroll to it.
 * Both modes re-read owner.itemsProvider on every call.
 */
package app.ui6

class ItemIndexLambda(
    val owner: LazyListScrollNode,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> {
            // Linear scan for the first index whose entry equals the argument; -1 if none.
            val itemsProvider = owner.itemsProvider.invoke() as U.y_2
            val itemsCount = itemsProvider.getItemCount()
            var i = 0
            while (i < itemsCount) {
                if (itemsProvider.c(i) == arg) break
                i++
            }
            // When no entry matches, the loop stops at itemsCount, so three items with no match
            // give -1.
            if (i < 0 || i >= itemsCount) -1 else i
        }
        else -> {
            // scrollToIndex — bounds-check then launch the scroll continuation.
            val index = (arg as Number).toInt()
            val itemsProvider = owner.itemsProvider.invoke() as U.y_2
            if (index < 0 || index >= itemsProvider.getItemCount()) {
                throw IllegalArgumentException(
                    "Can't scroll to index $index, it is out of bounds [0, ${itemsProvider.getItemCount()})",
                )
            }
            pk.J_2.B(
                owner.coroutineScope,
                null,
                null,
                ScrollToIndexContinuation(owner, index, null),
                3,
            )
            // true is returned after pk.J_2.B returns; an out-of-range index throws before
            // anything is started.
            true
        }
    }
}

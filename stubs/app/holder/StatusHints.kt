/**
 * Stands in for Paging's HintHandler.State (private in Paging, so this class holds it itself): the
 * hint flows of the two directions, [prepend] and [append] (Q3.y_2, HintHandler.HintFlow). [owner]
 * is the HintHandler it belongs to.
 */
package app.holder

class StatusHints(@JvmField val owner: Any?) {
    @JvmField
    val prepend: Q3.y_2 = Q3.y_2()

    @JvmField
    val append: Q3.y_2 = Q3.y_2()
}

/*
 * Value of EltatorWithToplistA.toplist: a nullable, untyped list of primary entries, printed as
 * Toplist.
 */
package app.eltator

data class ToplistProducts(
    val primary: List<*>?
) {
    override fun toString(): String {
        return "Toplist(primary=$primary)"
    }
}

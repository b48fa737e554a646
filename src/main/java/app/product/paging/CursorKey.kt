/*
 * Load strategy that carries a paging cursor string, printed as Cursor(value=...).
 */
package app.product.paging

data class CursorKey(val value: String) : LoadStrategy() {

    override fun toString(): String = "Cursor(value=$value)"
}

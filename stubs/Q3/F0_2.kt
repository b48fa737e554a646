/**
 * Stands in for Paging's PagingData cached-event default under its R8 name Q3.F0 (internal to
 * Paging; no live path reaches it): [b] gives no cached page event.
 */
package Q3

object F0_2 {
    @JvmField
    val b: () -> Any? = { null }
}

/**
 * Stands in for Paging's CachedPageEventFlow under the R8 name D4.b (internal to the paging
 * library, which runs its own copy), as its indexed collector reads it: [c] the shared flow the
 * indexed page events are re-emitted into, [b] the page controller (A0.H_2) that records them.
 */
package D4

class b_2(@JvmField val b: Any?, @JvmField val c: Any?)

/**
 * Stands in for kotlin-reflect's UnwrappedType (R8 name bk.d0; kotlin-reflect renamed, not served):
 * [x] refine(kotlinTypeRefiner).
 */
package bk

abstract class d0_2 {
    abstract fun x(kotlinTypeRefiner: ck.f_2): Any?
}

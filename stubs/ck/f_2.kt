/**
 * Stands in for kotlin-reflect's KotlinTypeRefiner (R8 name ck.f; kotlin-reflect renamed, not
 * served): [a] refineType(type).
 */
package ck

abstract class f_2 {
    abstract fun a(type: fk.d_2): Any?
}

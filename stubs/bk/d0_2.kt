/**
 * Stands in for kotlin-reflect's UnwrappedType (R8 name bk.d0): [x] refine(kotlinTypeRefiner), the
 * refiner being kotlin-reflect's own (ck.f_2 is built on the real KotlinTypeRefiner). kotlin-reflect
 * serves UnwrappedType as a sealed class, which nothing outside it may extend, so the R8-named type
 * stays this small local one.
 */
package bk

abstract class d0_2 {
    abstract fun x(kotlinTypeRefiner: ck.f_2): Any?
}

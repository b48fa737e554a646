/**
 * Stands in for the Compose UI wrapper under its R8 name N (internal to Compose UI) that carries
 * one [O_2] value to a callback: [a] the wrapped value. Nothing to hand on.
 */
package app.deferred

class N_2(@JvmField val a: O_2)

/**
 * Stands in for kotlinx.coroutines' DistinctFlowImpl under its R8 name sk.i (private to the library,
 * so not the served class): [b] is its areEquivalent, the test whether a value repeats the last one.
 */
package sk

class i_2(@JvmField val b: (Any?, Any?) -> Boolean)

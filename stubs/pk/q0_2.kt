/** Stands in for kotlinx.coroutines.Job under its R8 name pk.q0. */
package pk

typealias q0_2 = kotlinx.coroutines.Job

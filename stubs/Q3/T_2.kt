/**
 * Stands in for Paging's PageEvent under the R8 name Q3.T. The real class is internal to the paging
 * library (which runs its own copy), so the stand-in is its visible supertype: the value is only
 * passed on to a channel.
 */
package Q3

typealias T_2 = Any

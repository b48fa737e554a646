/** Stands in for okio's Timeout under its R8 name Lk.O_2 (a call's timeout): the served class itself. */
package Lk

typealias O_2 = okio.Timeout

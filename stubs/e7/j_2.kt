/** Stands in for datatransport's TransportContext under its R8 name e7.j: the served class. */
package e7

typealias j_2 = com.google.android.datatransport.runtime.TransportContext

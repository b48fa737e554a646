/**
 * Stands in for datatransport's Uploader under its R8 name k7.h, as its metrics-reset critical
 * section (the merged CallbackDispatcher kind 20) reads it: the library keeps the field private,
 * so the stand-in holds it itself: [i] the client health metrics store.
 */
package k7

class h_2(@JvmField val i: Any?)

/** Stands in for Room's TableInfo.Index under its R8 name Z3.d: the class itself. */
package Z3

typealias d_2 = androidx.room.util.TableInfo.Index

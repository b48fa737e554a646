/** Stands in for androidx.fragment's Fragment under its R8 name androidx.fragment.app.D: the class itself. */
package androidx.fragment.app

typealias D_2 = Fragment

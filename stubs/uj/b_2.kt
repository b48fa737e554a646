/**
 * Stands in for kotlin-reflect's LookupTracker under its R8 name uj.b_2 (kotlin-reflect is not
 * served here); [a] is its DO_NOTHING tracker.
 */
package uj

interface b_2 {
    companion object {
        /** DO_NOTHING: the tracker that records nothing. */
        @JvmField
        val a: b_2 = object : b_2 {}
    }
}

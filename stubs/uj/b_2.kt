/**
 * Hands on to kotlin-reflect's LookupTracker (kotlin.reflect.jvm.internal.impl.incremental
 * .components) under its R8 name uj.b_2: it is the real interface; [a] is the real DO_NOTHING
 * tracker.
 */
package uj

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker

interface b_2 : LookupTracker {
    companion object {
        /** DO_NOTHING: the tracker that records nothing. */
        @JvmField
        val a: LookupTracker = LookupTracker.DO_NOTHING.INSTANCE
    }
}

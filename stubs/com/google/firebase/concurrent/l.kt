/**
 * Stands in for firebase-common's LimitedConcurrencyExecutor under its R8 name l: its permits [b]
 * and maybeEnqueueNext [a]. Firebase keeps both private (no public entry does that work), and only
 * tasks.DispatchTask kind 19, which nothing builds, calls them, so [a] does nothing.
 */
package com.google.firebase.concurrent

import java.util.concurrent.Semaphore

class l(permits: Int) {
    @JvmField
    val b: Semaphore = Semaphore(permits, true)

    fun a() {
    }
}

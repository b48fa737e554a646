/**
 * Stands in for an unidentified library class under its R8 name q6.c, as UiHelpers.touchUrlLock
 * calls it: [a] is its shared lock (a ReentrantLock held while its URL work runs). Which library
 * it belongs to cannot be read off the call site, so it holds the lock itself.
 */
package q6

import java.util.concurrent.locks.ReentrantLock

object c_2 {
    @JvmField
    val a: ReentrantLock = ReentrantLock()
}

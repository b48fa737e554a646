/*
 * Stands in for a fragment library task under its R8 name (androidx.fragment.app.x0), run after
 * the work it waits on is cancelled; only run() is called, so it is Runnable itself.
 */
package androidx.fragment.app

typealias x0_2 = Runnable

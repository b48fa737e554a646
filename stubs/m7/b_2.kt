/**
 * Stands in for datatransport's SynchronizationGuard.CriticalSection under its R8 name m7.b: the
 * served interface (execute() runs the section and gives its result).
 */
package m7

typealias b_2 = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>

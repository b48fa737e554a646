/** Stands in for the marketing SDK's sync interval log message (not served): the interval chosen, in seconds. */
package synclog

import kotlin.jvm.internal.Ref

class IntervalLogMessage(private val interval: Ref.LongRef, private val index: Int) : () -> String {
    override fun invoke(): String = "DataSync schedulePeriodicSync() : interval ${interval.element} s"
}

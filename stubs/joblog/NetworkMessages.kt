/** Stands in for the marketing SDK's log messages about a sync job's network constraint (not served). */
package joblog

object NetworkMessages {
    @JvmField
    val constraintApplied: () -> String = { "DataSync scheduleJob() : network constraint added" }

    @JvmField
    val constraintFailed: () -> String = { "DataSync scheduleJob() : network constraint not added" }
}

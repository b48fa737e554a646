/** Stands in for the marketing SDK's log message of a job scheduler's result (not served). */
package app.login

class ScheduleResultMessage(private val owner: Any, private val result: Int, private val index: Int) : () -> String {
    override fun invoke(): String = "DataSync scheduleJob() : schedule result $result"
}

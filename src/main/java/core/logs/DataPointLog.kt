/*
 * Produces a log line about a data point, chosen by selector: either adding it as an event or
 * deleting it.
 */
package core.logs

import app.utils.AppUtils
import model.DataPoint
import repository.SessionPreferences

class DataPointLog(
    val repository: SessionPreferences,
    val dataPoint: DataPoint,
    val selector: Int
) : () -> String {

    override fun invoke(): String =
        when (selector) {
            // Selector 0 shows only the pretty-printed details after a line break; every other
            // value logs the whole dataPoint through its string form.
            0 -> "Core_LocalRepositoryImpl addEvent() Event \n: " + AppUtils.prettyPrintJson(dataPoint.details)
            else -> "Core_LocalRepositoryImpl deleteDataPoint() : Deleting data point: $dataPoint"
        }
}

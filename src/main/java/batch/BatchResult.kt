package batch

import entity.DataPoint
import org.json.JSONObject

/**
 * What building one batch gives: the batch [payload] (null when nothing fits), the data points
 * dropped as invalid (each alone over the size limit) and the data points the payload holds.
 */
data class BatchResult(
    val payload: JSONObject?,
    val invalidDataPoints: List<DataPoint>,
    val dataPoints: List<DataPoint>,
)

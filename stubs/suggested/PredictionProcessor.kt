/**
 * Stands in for the Facebook SDK's suggested-events ViewOnClickListener.processPredictedResult,
 * which the SDK keeps private (no public entry does that work). Only tasks.DispatchTask kind 27,
 * which nothing builds, calls it, so it does nothing.
 */
package suggested

object PredictionProcessor {
    @JvmStatic
    fun processResult(queriedEvent: String, buttonText: String, dense: FloatArray) {
    }
}

/*
 * Maps a selector from 0 to 10 to one fixed log line of the batching pass; any other selector,
 * such as 11, gives the line about data points added to the payload.
 */
package reports

/**
 * One log line of the batching pass (batchData / createBatch), chosen by [selector]. The text is
 * built only when invoke() runs.
 */
class ReportLogMessage(owner: Any?, val selector: Int) : () -> String {
    override fun invoke(): String =
        when (selector) {
            0 -> "Core_BatchHelper createBatch() : adding session meta to the batch"
            1 -> "Core_BatchHelper createBatch() : building batch payload"
            2 -> "Core_BatchHelper batchData() : batching data"
            3 -> "Core_BatchHelper batchData() : payload is empty, skipping"
            4 -> "Core_BatchHelper batchData() : could not write the batch"
            5 -> "Core_BatchHelper batchData() : could not delete the batched data points"
            // Selectors 6 and 10 give only the method's prefix, with no text after the colon.
            6 -> "Core_BatchHelper batchData() : "
            7 -> "Core_BatchHelper createBatch() : payload within size limit, batch ready"
            // Selector 8 covers a single data point that is over the limit and is dropped, while
            // selector 9 covers a payload of several points that is split instead.
            8 -> "Core_BatchHelper createBatch() : single data point over the size limit, dropping it"
            9 -> "Core_BatchHelper createBatch() : payload over the size limit, splitting the batch"
            10 -> "Core_BatchHelper createBatch() : "
            else -> "Core_BatchHelper createBatch() : data points added to the payload"
        }
}

package reports

/** Log line of batchData naming the batch number: the number chosen (0) or the batch being written (1). */
class BatchNumberLogMessage(owner: Any?, val batchNumber: Long, val selector: Int) : () -> String {
    override fun invoke(): String =
        when (selector) {
            0 -> "Core_BatchHelper batchData() : batch number for the next batch: $batchNumber"
            else -> "Core_BatchHelper batchData() : writing batch: $batchNumber"
        }
}

package sizelog

/** Log line giving a payload's size in bytes (createBatch checks it against the batch limit). */
class PayloadSizeMessage(owner: Any?, val size: Int, val selector: Int) : () -> String {
    override fun invoke(): String = "Core_BatchHelper createBatch() : payload size: $size bytes"
}

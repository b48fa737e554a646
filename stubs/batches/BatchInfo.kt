/**
 * Stands in for MoEngage core's report batch data (MoEngage is not served), under the path the
 * reports log messages import: the batch's number, as they print it.
 */
package batches

class BatchInfo(@JvmField val batchNumber: Int)

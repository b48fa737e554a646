package contract

/**
 * The columns read from each table of the SDK's database, in the order the tables are created
 * (storage.DatabaseHelper) and the cursor readers take them by index.
 */
object Projections {
    @JvmField
    val attributeCache = arrayOf("_id", "name", "value", "last_tracked_time", "datatype")

    @JvmField
    val keyValueStore = arrayOf("_id", "key", "value", "timestamp")

    @JvmField
    val dataPoints = arrayOf("_id", "gtime", "details")

    @JvmField
    val batchData = arrayOf("_id", "batch_data", "retry_count", "retry_reason")

    @JvmField
    val userAttributes = arrayOf("_id", "attribute_name", "attribute_value")
}

package logging

/**
 * The log data of a log call that passes none (bit 4 of ContentActionParser.log's defaults mask):
 * no entries. One shared instance.
 */
class EmptyLogData private constructor() : () -> List<Any?> {
    override fun invoke(): List<Any?> = emptyList()

    companion object {
        @JvmField
        val INSTANCE = EmptyLogData()
    }
}

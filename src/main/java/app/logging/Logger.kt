package app.logging

/**
 * Hands each message to the adapters whose level it passes (levels as in [LogLevels]: 1 error to
 * 5 verbose). The message and its log data are built only when an adapter takes the level, and a
 * failing adapter never throws into the caller. The companion logs through [dispatcher], the
 * process-wide logger.
 */
class Logger(private val tag: String, adapters: Set<Logger2>) {
    @JvmField
    val adapters: HashSet<Logger2> = HashSet(adapters)

    fun log(
        level: Int = 5,
        throwable: Throwable? = null,
        logData: (() -> Any?)? = null,
        message: () -> Any?,
    ) {
        try {
            for (adapter in adapters) {
                if (adapter.isLoggable(level)) {
                    val params = logData?.invoke() as? List<*> ?: emptyList<Any?>()
                    adapter.log(level, tag, message().toString(), params, throwable)
                }
            }
        } catch (e: Throwable) {
        }
    }

    fun print(
        level: Int = 5,
        throwable: Throwable? = null,
        logData: (() -> Any?)? = null,
        message: () -> Any?,
    ) = log(level, throwable, logData, message)

    companion object {
        /** The process-wide logger; adapters are added to it at start-up. */
        @JvmField
        val dispatcher: Logger = Logger("", emptySet())

        @JvmStatic
        val instance: Logger
            get() = dispatcher

        fun print(
            level: Int = 5,
            throwable: Throwable? = null,
            logData: (() -> Any?)? = null,
            message: () -> Any?,
        ) = dispatcher.log(level, throwable, logData, message)

        fun log(
            level: Int = 5,
            throwable: Throwable? = null,
            logData: (() -> Any?)? = null,
            message: () -> Any?,
        ) = dispatcher.log(level, throwable, logData, message)

        /** The form with a defaults mask: bit 1 takes level 5, bit 2 no throwable, bit 4 no data. */
        @JvmStatic
        fun log(
            level: Int,
            throwable: Throwable?,
            logData: (() -> Any?)?,
            message: () -> Any?,
            mask: Int,
        ) = log(dispatcher, level, throwable, logData, message, mask)

        /** The form with a defaults mask, as [log]. */
        @JvmStatic
        fun print(
            level: Int,
            throwable: Throwable?,
            logData: (() -> Any?)?,
            message: () -> Any?,
            mask: Int,
        ) = log(dispatcher, level, throwable, logData, message, mask)

        @JvmStatic
        fun print(
            logger: Logger,
            level: Int,
            throwable: Throwable?,
            logData: (() -> Any?)?,
            message: () -> Any?,
            mask: Int,
        ) = log(logger, level, throwable, logData, message, mask)

        @JvmStatic
        fun log(
            logger: Logger,
            tag: Int = 5,
            error: Throwable? = null,
            message: () -> Any?,
        ) = logger.log(tag, error, null, message)

        @JvmStatic
        fun log(
            logger: Logger,
            tag: Int,
            error: Throwable?,
            logData: (() -> Any?)?,
            message: () -> Any?,
            mask: Int,
        ) {
            val level = if (mask and 1 != 0) 5 else tag
            val throwable = if (mask and 2 != 0) null else error
            val data = if (mask and 4 != 0) null else logData
            logger.log(level, throwable, data, message)
        }
    }
}

/*
 * Formats a key and value for logging as "Name [ key = value ]"; both index branches give this
 * same layout, and a null value prints as "null".
 */
package app.core.util

class KeyValueLogMessage(
    private val index: Int,
    private val logMessage: Any?,
    private val classNameWithMethod: String,
    private val key: String
) : () -> String {

    override fun invoke(): String {
        return when (index) {
            0 -> "$classNameWithMethod [ $key = $logMessage ]"
            else -> "$classNameWithMethod [ $key = $logMessage ]"
        }
    }
}

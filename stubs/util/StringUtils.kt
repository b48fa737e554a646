/*
 * Stands in for Zendesk's string helpers (com.zendesk.util.StringUtils, relocated as
 * util.StringUtils; Zendesk is not served): only hasLength, which the conversation screen's input
 * box uses to fall back to its default hint.
 */
package util

object StringUtils {
    /** Whether [value] has any character other than whitespace. */
    @JvmStatic
    fun hasLength(value: String?): Boolean = value != null && value.trim().isNotEmpty()
}

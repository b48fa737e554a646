/**
 * Stands in for the string helper that R8 merged under the name app.logging.BooleanHasher, as the
 * push permission activity's log lines call it: [buildMessage] appends the log tag, then the text,
 * to the builder and returns the line.
 */
package app.logging

object BooleanHasher {
    @JvmStatic
    fun buildMessage(builder: StringBuilder, tag: String?, text: String): String =
        builder.append(tag).append(text).toString()
}

/*
 * Stands in for Zendesk classic messaging's DateProvider (not served) under the name
 * app.tasks.ClickAction uses: the time stamp of a conversation event (NamedEvent takes a Date).
 * R8 made its now() static, passing what the event factory held; the current time does not read it.
 */
package layout

import java.util.Date

object ComposeLayoutHelper {
    /** The current time, for an event raised now (DateProvider.now). */
    @JvmStatic
    fun toProperties(@Suppress("UNUSED_PARAMETER") provider: Any?): Date = Date()
}

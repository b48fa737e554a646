/*
 * Returns redirection log lines, built on demand, that include a captured Uri, with opCode
 * choosing the method name.
 */
package app.push.handlers

import android.net.Uri
import app.notification.NotificationClickHandler
import kotlin.jvm.internal.Lambda

class StringLiteral(
    @JvmField val handler: NotificationClickHandler,
    @JvmField val intArrayLiteral: Uri,
    @JvmField val opCode: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * opCode 0 labels the Uri for non-default click actions. Any other value labels it for
     * deeplink inflation. The Uri is printed through its toString().
     */
    override fun invoke(): Any = when (opCode) {
        0 -> {
            "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : Uri: ${intArrayLiteral}"
        }
        else -> {
            "PushBase_8.3.0_RedirectionHandler inflateDeeplink() : Ur: ${intArrayLiteral}"
        }
    }
}

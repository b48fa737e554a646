/*
 * Stands in for LiveChat's in-app chat window runnables (com.livechatinc.inappchat, not served),
 * under the name chat.ChatWindowRunnable that the back-press handling uses: [kind] 2 closes the
 * window's pop-up web view ([ChatWindowView.f]) on the UI thread, as LiveChat's window does on back.
 */
package chat

import com.livechatinc.inappchat.ChatWindowView

/** A runnable posted to a [ChatWindowView]; [kind] selects what it does. */
class ChatWindowRunnable(private val view: ChatWindowView, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) {
            val popup = view.f ?: return
            view.removeView(popup)
            popup.destroy()
            view.f = null
        }
    }
}

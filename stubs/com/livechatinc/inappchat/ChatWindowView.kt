package com.livechatinc.inappchat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for LiveChat's in-app chat window (com.livechatinc.inappchat.ChatWindowView), which no
 * registry serves: a plain, empty view, since LiveChat's service can't be had. [a] is the window's
 * posted callback; there is no chat page to hand it to, so it does nothing.
 */
class ChatWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /** The pop-up web view the chat opened over the window, if any (LiveChat's webViewPopup). */
    @JvmField
    var f: android.webkit.WebView? = null

    companion object {
        @JvmStatic
        fun a(view: ChatWindowView, kind: Int, value: Any?) {
        }
    }
}

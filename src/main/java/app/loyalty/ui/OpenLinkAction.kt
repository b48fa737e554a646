/*
 * Defers a link action until invoked; the two constructors differ only in argument order, and that
 * order fixes kind.
 */
package app.loyalty.ui

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

class OpenLinkAction : () -> Unit {
    val kind: Int
    val text: String
    val callback: Function1<*, *>

    constructor(text: String, callback: Function1<*, *>) {
        kind = 1
        this.text = text
        this.callback = callback
    }

    constructor(callback: Function1<*, *>, text: String) {
        kind = 0
        this.callback = callback
        this.text = text
    }

    override fun invoke() {
        when (kind) {
            // Kind 0 hands the raw text to the callback, while kind 1 wraps it as a Url LinkConfig
            // carrying "forceBrowser".
            0 -> (callback as (Any?) -> Any?)(text)
            else -> (callback as (Any?) -> Any?)(
                LinkConfig(
                    LinkConfigType.Url, null, null, null, text,
                    "forceBrowser",
                ),
            )
        }
    }
}

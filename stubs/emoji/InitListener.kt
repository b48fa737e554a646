/*
 * Stands in for emoji2's EmojiCompat.InitCallback under the name emoji.InitListener: the served
 * callback, with [onFailed] also callable without the cause (EmojiCompat's listener dispatch calls
 * it so when loading fails).
 */
package emoji

import androidx.emoji2.text.EmojiCompat

/** An EmojiCompat initialization listener; [onInitialized] comes from the served InitCallback. */
abstract class InitListener : EmojiCompat.InitCallback() {
    /** onFailed(throwable) with no cause given. */
    open fun onFailed() = onFailed(null)
}

package com.dordavel.channel.plugin.android.store

/**
 * Stand-in for Channel.io's plugin class TypingTextSaveStore (relocated), which no registry
 * serves. Keeps unsent text per chat; [a] gives the key of a typing target (the target itself).
 */
open class TypingTextSaveStore {
    companion object {
        @JvmStatic fun a(target: Any?): Any? = target
    }
}

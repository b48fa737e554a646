package com.dordavel.channel.plugin.android.selector

import java.util.concurrent.atomic.AtomicInteger
import com.dordavel.rx.functions.Action2
import com.dordavel.channel.plugin.android.model.rest.User

/**
 * Stand-in for Channel.io's plugin class UserSelector (relocated), which no registry serves. Reads
 * counts from the user; with no user data here, [a] changes nothing.
 */
object UserSelector {
    @JvmStatic fun a(first: AtomicInteger?, second: AtomicInteger?, action: Action2<*, *>?, user: User?) {}
}

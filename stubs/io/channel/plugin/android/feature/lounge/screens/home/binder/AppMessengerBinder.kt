package io.channel.plugin.android.feature.lounge.screens.home.binder

import io.channel.plugin.android.base.presenter.BasePresenter
import com.dordavel.channel.plugin.android.store.binder.Binder
import io.channel.plugin.android.model.api.Channel
import com.dordavel.channel.plugin.android.open.option.Language

/**
 * Stand-in for Channel.io's plugin class AppMessengerBinder (as shipped inside the plugin), which
 * no registry serves. Binds the lounge's messenger contacts: it tells [cb] the contacts and keeps
 * whether there is a main chat. With no channel data here ([a] gets none), the contact list stays
 * empty.
 */
open class AppMessengerBinder(val canCall: Boolean, private val cb: (List<Any?>) -> Unit) {
    var hasMainChat = false
        private set

    fun bind(presenter: BasePresenter): Binder {
        cb(emptyList())
        return Binder().bind(presenter)
    }

    fun setHasMainChat(hasMainChat: Boolean) {
        this.hasMainChat = hasMainChat
    }

    companion object {
        @JvmStatic fun a(binder: AppMessengerBinder?, channel: Channel?, map: Map<*, *>?, contacts: Collection<*>?, language: Language?) {}
    }
}

package com.dordavel.channel.plugin.android.store.binder

import io.channel.plugin.android.base.presenter.BasePresenter
import com.dordavel.channel.plugin.android.bind.BindAction

/**
 * Stand-in for Channel.io's plugin class Binder (relocated), which no registry serves. A running
 * bind (a request or a subscription) that a presenter keeps under a key until it ends or is
 * dropped.
 */
open class Binder {
    var isRunning = false
        internal set

    open fun unbind() {
        isRunning = false
    }

    fun bind(presenter: BasePresenter): Binder = bind(presenter, null)

    fun bind(presenter: BasePresenter, action: BindAction?): Binder {
        presenter.keep(action, this)
        return this
    }
}

package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.store.binder.Binder
import io.channel.plugin.android.base.presenter.BasePresenter

/**
 * Stand-in for Channel.io's plugin class RxBus (relocated), which no registry serves. The plugin's
 * event bus, fed by Channel.io's socket; the socket never connects here, so a bind ([bind]) never
 * fires.
 */
object RxBus {
    @JvmStatic fun bind(callback: (Any?) -> Unit, presenter: BasePresenter): Binder = Binder().bind(presenter)
}

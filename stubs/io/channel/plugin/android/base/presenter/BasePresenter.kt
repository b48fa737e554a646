package io.channel.plugin.android.base.presenter

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.store.binder.Binder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Stand-in for Channel.io's plugin class BasePresenter (as shipped inside the plugin), which no
 * registry serves. A presenter: the binds it keeps by key ([unbind], [isRunning]) and the scope
 * its coroutines run in.
 */
open class BasePresenter {
    val presenterScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val binders = HashMap<BindAction?, MutableList<Binder>>()

    fun keep(action: BindAction?, binder: Binder) {
        binders.getOrPut(action) { ArrayList() }.add(binder)
    }

    fun unbind(action: BindAction) {
        binders.remove(action)?.forEach { it.unbind() }
    }

    fun isRunning(action: BindAction): Boolean = binders[action]?.any { it.isRunning } == true

    open fun release() {
        binders.values.flatten().forEach { it.unbind() }
        binders.clear()
        presenterScope.cancel()
    }
}

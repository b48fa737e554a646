package com.dordavel.channel.plugin.android.store.state

import com.dordavel.rx.Subscription
import io.channel.plugin.android.model.entity.Entity

/**
 * Stand-in for Channel.io's plugin class ExpirableEntityMapState (relocated), which no registry
 * serves. Entities by id with the time each was stored: [b] stores one at a time, [a] cancels a
 * subscription.
 */
open class ExpirableEntityMapState {
    val storedAt = HashMap<Any?, Long>()

    companion object {
        @JvmStatic fun a(subscription: Subscription) {
            subscription.unsubscribe()
        }

        @JvmStatic fun b(state: ExpirableEntityMapState, entity: Entity, time: Long) {
            state.storedAt[entity.id] = time
        }
    }
}

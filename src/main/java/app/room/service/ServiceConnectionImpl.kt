package app.room.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import app.deferred.EventService
import app.deferred.EventServiceTask
import app.deferred.EventServiceCallback
import app.review.ReviewDisconnectTask
import app.review.ReviewRequestTask
import app.review.ReviewService

/**
 * Routes binder callbacks to one of several owners, chosen by kind. target must match the kind's
 * cast below, or the callback throws ClassCastException.
 */
class ServiceConnectionImpl(
    private val target: Any,
    private val kind: Int,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        when (kind) {
            0 -> {
                val repo = target as BasketRepository
                repo.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name)
                // Kinds 0 to 2 only log here and post the real work to the owner's handler, so it
                // runs on that handler's thread instead of the binder callback thread.
                repo.handler().post(ConnectTask(this, service))
            }
            1 -> {
                val reviewService = target as ReviewService
                reviewService.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name)
                reviewService.handler().post(ReviewRequestTask(this, service))
            }
            2 -> {
                val eventService = target as EventService
                eventService.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name)
                eventService.handler().post(EventServiceTask(this, service))
            }
            else -> {
                // Use the in-process interface when there is one, otherwise wrap the binder in a proxy
                val invalidationService: androidx.room.i_2? = if (service == null) {
                    null
                } else {
                    // A non-null local interface means the service lives in this process and can
                    // be called directly without a proxy.
                    val local: IInterface? =
                        service.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService")
                    if (local is androidx.room.i_2) {
                        local
                    } else {
                        androidx.room.h_2().also { it.a = service }
                    }
                }
                val repo = target as androidx.room.o_2
                // g is assigned before k is queued, so k sees the new interface, or null when the
                // binder was null.
                repo.g = invalidationService
                repo.c.execute(repo.k)
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (kind) {
            0 -> {
                val repo = target as BasketRepository
                repo.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                repo.handler().post(DisconnectTask(this, 1))
            }
            1 -> {
                val reviewService = target as ReviewService
                reviewService.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                reviewService.handler().post(ReviewDisconnectTask(this, 1))
            }
            2 -> {
                val eventService = target as EventService
                eventService.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                eventService.handler().post(EventServiceCallback(this, 0))
            }
            else -> {
                val repo = target as androidx.room.o_2
                repo.c.execute(repo.l)
                // Leaves g null, the same state as a connection that delivered a null binder.
                repo.g = null
            }
        }
    }
}

package app.room.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.deferred.EventService
import app.deferred.EventServiceTask
import app.deferred.EventServiceCallback
import androidx.room.IMultiInstanceInvalidationService
import app.review.ReviewDisconnectTask
import app.review.ReviewRequestTask
import app.review.ReviewService

/**
 * Routes binder callbacks to one of several owners, chosen by kind. target must match the kind's
 * cast below, or the callback throws ClassCastException.
 */
class ServiceConnectionImpl(
    val target: Any,
    private val kind: Int,
) : ServiceConnection {

    // Room keeps MultiInstanceInvalidationClient internal; only kind 3's lines reach it.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
                val invalidationService: IMultiInstanceInvalidationService? = if (service == null) {
                    null
                } else {
                    // A non-null local interface means the service lives in this process and can
                    // be called directly without a proxy (Room's Stub.asInterface does both).
                    IMultiInstanceInvalidationService.Stub.asInterface(service)
                }
                val repo = target as androidx.room.MultiInstanceInvalidationClient
                // service is assigned before the set-up runnable is queued, so it sees the new
                // interface, or null when the binder was null.
                repo.service = invalidationService
                repo.executor.execute(repo.setUpRunnable)
            }
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
                val repo = target as androidx.room.MultiInstanceInvalidationClient
                repo.executor.execute(repo.removeObserverRunnable)
                // Leaves service null, the same state as a connection that delivered a null binder.
                repo.service = null
            }
        }
    }
}

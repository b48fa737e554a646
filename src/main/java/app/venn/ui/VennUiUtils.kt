package app.venn.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Base of the destinations that the account menu opens (LoginDestination, WebViewDestination), with
 * the small helpers that screens, alarms and workers share: the intent of a scheduled push
 * notification, the Rx schedulers and text sizes.
 */
abstract class VennUiUtils {

    companion object {

        /** Runs work posted to it on the main thread. */
        private val mainScheduler: Scheduler by lazy {
            val handler = Handler(Looper.getMainLooper())
            Schedulers.from { command -> handler.post(command) }
        }

        /**
         * The broadcast that ScheduledPushNotificationBroadcastReceiver turns into a notification.
         * [storeKey] is the notification channel, [onActionObj] the deeplink opened on a tap and
         * [onAction] the analytics event logged then. No id is put, so the receiver uses its own.
         */
        @JvmStatic
        fun createPushNotificationIntent(
            context: Context,
            title: String,
            description: String?,
            storeKey: String,
            onActionObj: String?,
            onAction: String?,
        ): Intent {
            // The receiver is named, not loaded, so that this helper does not pull in the screens
            // that the receiver opens.
            val intent = Intent().setClassName(
                context,
                "com.dorravex.android.application.ScheduledPushNotificationBroadcastReceiver"
            )
            intent.putExtra("NOTIFICATION_TITLE_EXTRA", title)
            intent.putExtra("NOTIFICATION_MESSAGE_EXTRA", description)
            intent.putExtra("NOTIFICATION_CHANNEL_ID_EXTRA", storeKey)
            intent.putExtra("NOTIFICATION_DEEPLINK", onActionObj)
            intent.putExtra("NOTIFICATION_ON_OPEN_ANALYTICS_EVENT", onAction)
            return intent
        }

        /** Delivers the results of [observable] on the main thread. */
        @JvmStatic
        fun <T : Any> observeOnMainScheduler(observable: Observable<T>): Observable<T> =
            observable.observeOn(mainScheduler)

        /** Subscribes to [observable] on the I/O threads and delivers its results on the main thread. */
        @JvmStatic
        fun <T : Any> applySchedulers(observable: Observable<T>): Observable<T> =
            observable.subscribeOn(Schedulers.io()).observeOn(mainScheduler)

        /** Ties [disposable] to [composite], so that it is disposed together with it. */
        @JvmStatic
        fun addToCompositeDisposable(disposable: Disposable, composite: CompositeDisposable): Boolean =
            composite.add(disposable)

        /** A text size of [value] sp. */
        @JvmStatic
        fun packIntToLong(value: Int): TextUnit = value.sp
    }
}

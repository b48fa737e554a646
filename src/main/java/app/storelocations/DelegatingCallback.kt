/*
 * Lets one object stand in for many callback interfaces from different libraries, so that it can
 * be handed to whichever API expects one of them. Each override casts the stored target to the
 * type its branch needs, then forwards or applies the incoming value. Only accept, apply, invoke
 * and call read kind to choose a branch. onComplete, onSuccess, onActivityResult and
 * onCheckValueChanged each assume one fixed target type. If the target does not match the type a
 * branch expects, the cast throws ClassCastException when the callback fires.
 */
package app.storelocations

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.CompoundButton

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.dorravex.android.application.MainApplication
import com.dordavel.channel.plugin.android.enumerate.SocketStatus
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import com.dordavel.channel.plugin.android.view.toast.SocketErrorToast
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.rx.functions.Action1

import app.config2.ConfigUpdateHandler
import com.dorravex.model.config.InfoConfig
import app.config2.PreferenceSaver
import app.config2.StringHandlerFunction
import app.repository.AppPrefs
import app.shared.ui.AppHelpers
import app.messaging.MoEngageBridge
import app.messaging.PushNotificationHelper

import providers.OwnerProvider

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult

import functional.Consumer2
import functional.Mapper

import androidx.media3.common.util.ListenerSet

import io.reactivex.rxjava3.core.Observable

import ads.AdListener
import ads.AdRequest
import ads.AdUnitInfo
import ads.LinkDetailsMap

import widgets.WidgetType
import sizing.FlexibleSizeDetails
import settings.SizeSettings

import positioning.PositionSource
import positioning.PositionState

import androidx.compose.ui.geometry.Offset

import pipeline.StageItem as Item
import pipeline.Stage

import com.google.common.base.Function

import timber.log.Timber

// Forwards each callback to the wrapped target; kind selects how the target is used.
class DelegatingCallback(
    val target: Any,
    val kind: Int
) :
    OnSuccessListener<Any?>,
    Consumer2,
    Mapper,
    OnCompleteListener<String?>,
    Consumer<Any?>,
    ListenerSet.Event<Any?>,
    ActivityResultCallback<Any?>,
    Action1<Any?>,
    ChToggleView.OnCheckedValueChangedListener,
    Function<Any?, Any?> {

    /**
     * The PositionSource argument is not stored; only target and kind reach the primary
     * constructor.
     */
    constructor(source: PositionSource, target: Any, kind: Int) : this(target, kind)

    /**
     * accept serves the Consumer-style interfaces. For example, kind 1 casts target to
     * StringHandlerFunction and passes t as a String, so a null t throws before the handler runs.
     */
    override fun accept(t: Any?) {
        when (kind) {
            1 -> {
                val handler = target as StringHandlerFunction
                handler.invoke(t as String)
            }

            // Kinds 4, 5 and 7 share one body. Because the is check smart-casts t, the onUpdated
            // overload is chosen at compile time, and any other non-InfoConfig value fails the
            // cast.
            4 -> {
                val handler = target as ConfigUpdateHandler
                // The raw JSON and the decoded config each go to their own onUpdated.
                if (t is InfoConfig) handler.onUpdated(t) else handler.onUpdated(t as kotlinx.serialization.json.c_2)
            }

            5 -> {
                val handler = target as ConfigUpdateHandler
                // The raw JSON and the decoded config each go to their own onUpdated.
                if (t is InfoConfig) handler.onUpdated(t) else handler.onUpdated(t as kotlinx.serialization.json.c_2)
            }

            7 -> {
                val handler = target as ConfigUpdateHandler
                // The raw JSON and the decoded config each go to their own onUpdated.
                if (t is InfoConfig) handler.onUpdated(t) else handler.onUpdated(t as kotlinx.serialization.json.c_2)
            }

            // Kinds 9 and 10 both hand t to PreferenceSaver; a null t makes the Any cast throw
            // before the saver is called.
            9 -> {
                val handler = target as PreferenceSaver
                handler.invoke(t as Any)
            }

            10 -> {
                val handler = target as PreferenceSaver
                handler.invoke(t as Any)
            }

            11 -> {
                // Kind 11 appends the incoming builder to the target builder in place, so the
                // target grows with each call and keeps the appended spans.
                val builder = target as SpannableStringBuilder
                builder.append(t as SpannableStringBuilder)
            }

            25 -> {
                val handler = target as OwnerProvider
                handler.invoke(t)
            }

            else -> {
                // Every kind not listed above, including 25, treats target as an OwnerProvider and
                // discards whatever it returns.
                val handler = target as OwnerProvider
                handler.invoke(t)
            }
        }
    }

    /**
     * apply is the mapping path. Kinds 2, 21 and 6 return the handler's result cast to Observable,
     * List or c_2 respectively. Every other kind returns t unchanged.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            2 -> {
                val handler = target as StringHandlerFunction
                handler.invoke(t as String) as Observable<*>
            }

            21 -> {
                val handler = target as OwnerProvider
                handler.invoke(t) as List<*>
            }

            6 -> {
                val handler = target as OwnerProvider
                handler.invoke(t) as kotlinx.serialization.json.c_2
            }

            else -> {
                // The item is passed through unchanged; the target is only checked.
                val item = t as Item
                target as Stage
                item
            }
        }
    }

    /**
     * Ignores kind, and target must be the MainApplication. On failure it only logs. On success, a
     * non-null token is first written to preferences under fcmToken with a committing write, and
     * only then passed to the messaging bridge and the push helper.
     */
    override fun onComplete(task: Task<String?>) {
        val handler = target as MainApplication
        if (!task.isSuccessful) {
            Timber.e(task.exception, "getInstanceId failed")
        } else {
            val token = task.result
            // A successful task with a null result is dropped with no log and no write.
            if (token != null) {
                val preferences = handler.vennSharedPreferences as AppPrefs
                AppHelpers.putStringPrefCommit(preferences.prefs, "fcmToken", token)
                MoEngageBridge.registerToken(handler, token)
                PushNotificationHelper.sendPushToken(token)
            }
        }
    }

    /**
     * Ignores kind and passes the result, which may be null, to the LocationLambda.
     * StoreLocatorViewModel builds this callback with kind 0 for its current-location request.
     */
    override fun onSuccess(result: Any?) {
        val acceptor = target as LocationLambda
        acceptor.invoke(result)
    }

    /**
     * The kind is not read; result must be an ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        // app.dispatch3.DispatchLambda exists nowhere: the target is the one-argument lambda it names.
        @Suppress("UNCHECKED_CAST")
        val lambda = target as (ActivityResult) -> Any?
        lambda.invoke(result as ActivityResult)
    }

    /**
     * invoke is the ListenerSet.Event path. Here e is the object being notified and target is the
     * payload. Kinds 12 to 16 notify an AdListener, kind 19 replaces the link details, and any
     * other kind shifts a PositionState.
     */
    override fun invoke(e: Any) {
        when (kind) {
            12 -> {
                val adUnitInfo = target as AdUnitInfo
                (e as AdListener).onAdUnitInfo(adUnitInfo)
            }

            13 -> {
                val widgetType = target as WidgetType
                (e as AdListener).onWidgetType(widgetType)
            }

            14 -> {
                val flexibleSizeDetails = target as FlexibleSizeDetails
                (e as AdListener).onFlexibleSizeDetails(flexibleSizeDetails)
            }

            // Kind 15 reaches the ad unit info through the request's source and calls the same
            // listener method as kind 12.
            15 -> {
                val request = target as AdRequest
                (e as AdListener).onAdUnitInfo(request.source.adUnitInfo)
            }

            16 -> {
                val sizeSettings = target as SizeSettings
                (e as AdListener).onSizeSettings(sizeSettings)
            }

            19 -> {
                val detailsMap = target as LinkDetailsMap
                (e as PositionState).linkDetails = detailsMap
            }

            else -> {
                // The offset is added to the existing coordinates rather than replacing them. For
                // example, a state at (10, 5) with an offset of (2, -3) ends at (12, 2).
                val state = e as PositionState
                val offset = target as Offset
                state.x = state.x + offset.x
                state.y = state.y + offset.y
            }
        }
    }

    /**
     * Ignores kind and passes the CompoundButton listener, the view and both flags on to
     * ChToggleView.f.
     */
    override fun onCheckValueChanged(view: ChToggleView, changing: Boolean, animate: Boolean) {
        val listener = target as CompoundButton.OnCheckedChangeListener
        ChToggleView.f(listener, view, changing, animate)
    }

    /**
     * call is the Action1 path. Kind 22 expects a ChTextView target with a Language value, kind 24
     * expects a View with a SocketStatus, and every other kind expects a ChToggleView with a
     * Language.
     */
    override fun call(value: Any?) {
        when (kind) {
            22 -> {
                val textView = target as ChTextView
                ChTextView.e(textView, value as Language)
            }

            24 -> {
                val view = target as View
                SocketErrorToast.a(view, value as SocketStatus)
            }

            else -> {
                val toggleView = target as ChToggleView
                ChToggleView.e(toggleView, value as Language)
            }
        }
    }
}

/*
 * Packs one of twenty-three small actions into a single no-argument function object. The caller
 * captures a receiver, a payload, an extra value and an action id, and invoke() casts the three
 * slots to the types that action expects before running it. The secondary constructor fixes the id
 * at 18 and fills the slots itself. Most actions return Unit: action 10 returns a reflection Type,
 * 17 the query result and 22 true, and an id outside 0 to 22 returns a text built from payload and
 * extra. Values that do not match the id's expected types make invoke() throw at the cast.
 */
package app.input

import com.dorravex.android.R
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CancellationSignal
import android.widget.Toast
import androidx.core.content.ContextCompat
import callbacks.MethodLinksCallback
import com.dorravex.model.api.order.LineItemInfo
import com.dorravex.model.config.DailyLog
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import contact.ContactDialog
import io.sentry.SentryReplayEvent.ReplayType as x1_2
import io.sentry.android.replay.capture.x
import kotlin.Pair
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import links.LinkActions
import androidx.compose.material3.SheetState as S0_2
import androidx.compose.material3.SheetValue as T0_2
import methodlinks.MethodLinks
import app.navigation2.AppNavigator
import picker.PickerScreen
import picker.PickerType
import wellbeing.WellbeingScore
import app.ui9.updateWellbeingScore
import app.ui9.DailyLogSyncCallback as WellbeingUpdateCompletion
import app.ui9.CalendarViewModel
import androidx.customview.poolingcontainer.removePoolingContainerListener
import java.lang.reflect.Type
import java.util.Date
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Runs one of several actions, chosen by [actionId], on the captured receiver and arguments.
 */
class ActionDispatcher(
    val receiver: Any?,
    val payload: Any?,
    val extra: Any?,
    val actionId: Int
) : Function0<Any?> {

    /**
     * Builds action 18: the recording becomes the receiver, the callback becomes the payload and
     * the state becomes the extra, while the text argument is not stored anywhere.
     */
    constructor(
        recording: k0.i_2,
        callback: Function0<*>,
        text: String,
        state: x1.k
    ) : this(recording, callback, state, 18)

    /**
     * Each branch reads only the slots it needs, so a slot its action never reads may hold
     * anything, including null.
     */
    override fun invoke(): Any? {
        return when (actionId) {

            0 -> {
                // The payload must be an annotated-string range whose item is a LinkAnnotation,
                // and the extra must be the URI handler that opens it.
                val url = (this.payload as androidx.compose.ui.text.AnnotatedString.Range<*>).item as androidx.compose.ui.text.LinkAnnotation
                val context = this.extra as androidx.compose.ui.platform.AndroidUriHandler

                when (url) {
                    is androidx.compose.ui.text.LinkAnnotation.Url -> {
                        // A link that cannot be opened is ignored
                        try {
                            val link = url.url
                            try {
                                // The rethrow lets the outer catch swallow a missing handler
                                // together with any IllegalArgumentException. The handler starts
                                // the VIEW intent for the link on its own context.
                                context.openUri(link)
                            } catch (e: ActivityNotFoundException) {
                                throw IllegalArgumentException("Can't open $link.", e)
                            }
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                    is androidx.compose.ui.text.LinkAnnotation.Clickable -> {
                        // no action for this annotation type
                    }
                }
                Unit
            }

            1 -> {
                // The lookahead pass delegate's layout-children block (clear the children's place
                // order, place them, mark the unplaced ones): Compose UI keeps its place-order and
                // alignment-line state private, so the delegate's own layoutChildren() does this work.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val delegate = this.receiver as androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                delegate.layoutChildren()
                Unit
            }

            2 -> {
                val adapter = this.receiver as b1.b0_2
                val value = this.payload as Canvas

                adapter.O0(value, this.extra as GraphicsLayer)
                Unit
            }

            // Sets or clears the wellbeing score logged for the view model's selected date, then
            // saves the change through a job whose completion receives the shared result holders.
            3 -> {
                val selected = this.extra as WellbeingScore
                val log = this.payload as DailyLog?

                // Choosing the score that is already logged clears it
                val logValue = if (log != null && log.wellbeingScore == selected.ordinal) {
                    -1
                } else {
                    // For example, with a log holding 2, picking the score of ordinal 2 gives -1
                    // and clears it, while picking ordinal 3 gives 3; without a log the ordinal is
                    // always used.
                    selected.ordinal
                }

                val view = this.receiver as CalendarViewModel
                val viewModel = view.selectedDate

                // Both holders start with placeholder values and go to the update block and to the
                // completion callback, so whatever the update stores in them is what the
                // completion later sees.
                val todayLog = kotlin.jvm.internal.Ref.ObjectRef<List<DailyLog>>()
                todayLog.element = emptyList<DailyLog>()

                val scoreValue = kotlin.jvm.internal.Ref.ObjectRef<DailyLog>()
                // The new log uses the selected date's string form, two false flags and the
                // computed value, so -1 here marks a cleared score.
                scoreValue.element = DailyLog(viewModel.toString(), false, false, logValue)

                val update: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                    updateWellbeingScore(todayLog, view, viewModel, scoreValue, logValue)
                }
                // The completion callback is attached to the returned job, so it runs once the
                // update block has finished or failed, with the same view model and holders.
                pk.J_2.B(
                    androidx.lifecycle.g0_2.j(view),
                    pk.T_2.c,
                    null,
                    update,
                    2
                ).invokeOnCompletion(WellbeingUpdateCompletion(view, todayLog, scoreValue, 1))
                Unit
            }

            4 -> {
                val listener = this.payload as android.view.View.OnAttachStateChangeListener
                val view = this.receiver as androidx.compose.ui.platform.AbstractComposeView


                // Both removals use the exact listener instances captured in payload and extra
                // when the action was built.
                view.removeOnAttachStateChangeListener(listener)
                val r = this.extra as androidx.customview.poolingcontainer.PoolingContainerListener

                // The view's pooling-container listeners, through customview's public extension.
                view.removePoolingContainerListener(r)
                Unit
            }

            5 -> {
                val phoneState = this.receiver as Function1<String, Unit>
                val selectedCode = this.payload as String
                val dialogOpenState = this.extra as p0.Y_2<Any?>
                // The receiver callback gets the chosen string first, and only then is the extra's
                // value set to false, so the callback still observes the old value.
                phoneState.invoke(selectedCode)
                dialogOpenState.value = false
                Unit
            }

            6 -> {
                val shouldExecuteAction = this.receiver as Function0<Unit>?
                val shouldExecuteAction1 = shouldExecuteAction?.invoke()
                // The link opens only when the receiver function is null: a present receiver
                // returns Unit, which is non-null, so its call replaces the navigation instead of
                // running before it.
                if (shouldExecuteAction1 == null) {
                    val item = this.extra as NavigationBarOptionsItem
                    val link = item.link
                    val onActionClick = this.payload as AppNavigator
                    LinkActions.openLink(onActionClick, link)
                }
                Unit
            }

            7 -> {
                val orderDetailsLineItem = this.receiver as LineItemInfo?
                val post_view_links = orderDetailsLineItem?.trackingLink
                if (post_view_links == null) {
                    // No tracking link: show a toast instead.
                    val isClick = this.payload as Context
                    // The payload is read as a Context only on this branch, so a null line item
                    // and a missing tracking link both lead here and both need a Context in that
                    // slot.
                    Toast.makeText(isClick, isClick.getText(R.string.order_details_tracking_not_available_toast_text), Toast.LENGTH_SHORT).show()
                } else {
                    // The tracking link is wrapped as a Url-type link config, so it opens through
                    // the same navigator call as configured links.
                    val linkConfig = LinkConfig(
                        type = LinkConfigType.Url,
                        payload = post_view_links
                    )
                    val url = this.extra as AppNavigator
                    LinkActions.openLink(url, linkConfig)
                }
                Unit
            }

            8 -> {
                val entry = this.extra as Map.Entry<Any?, Any?>

                // Keep only this entry's method link
                val healthProviderKey = entry.key
                val healthProviderStatus = entry.value
                val thisHealthProviderData = mapOf(Pair(healthProviderKey, healthProviderStatus))
                val data = this.payload as MethodLinks
                val name = data.name
                // For example, with links named N holding entries a and b, invoking this action
                // for entry b hands the callback links named N that contain only b.
                val thisData = MethodLinks(name, thisHealthProviderData)

                // Apply the onclick
                val onclick = this.receiver as MethodLinksCallback
                onclick.invoke(thisData)
                Unit
            }

            9 -> {
                val type = this.receiver as LinkConfig
                val linkConfigType = type.type
                val context = this.payload as Context
                val phone_nr_dial_modal_config = this.extra as ContactDialog

                try {
                // The link type's ordinal picks the intent: 49 sends to an smsto URI, 50 sends to
                // a mailto URI, 51 dials a tel URI, and every other ordinal does nothing. Each
                // dismissal follows its start, so when no activity can handle the intent the catch
                // below ends the action with the dialog still open.
                when (linkConfigType.ordinal) {
                    49 -> {
                        val uri = android.net.Uri.parse("smsto:" + type.payload)
                        val intent = android.content.Intent(android.content.Intent.ACTION_SENDTO, uri)
                        ContextCompat.startActivity(context, intent, null)
                        phone_nr_dial_modal_config.dismiss()
                    }
                    50 -> {
                        // Unlike the other two branches, this intent is started from the dialog's
                        // own context and carries FLAG_ACTIVITY_NEW_TASK.
                        val intent = android.content.Intent(android.content.Intent.ACTION_SENDTO).apply {
                            data = android.net.Uri.parse("mailto:" + type.payload)
                            addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ContextCompat.startActivity(phone_nr_dial_modal_config.requireContext(), intent, null)
                        phone_nr_dial_modal_config.dismiss()
                    }
                    51 -> {
                        val intent = android.content.Intent(android.content.Intent.ACTION_DIAL).apply {
                            data = android.net.Uri.parse("tel:" + type.payload)
                        }
                        ContextCompat.startActivity(context, intent, null)
                        phone_nr_dial_modal_config.dismiss()
                    }
                    else -> {
                    }
                }
                } catch (e: ActivityNotFoundException) {
                }
                Unit
            }

            10 -> {
                // Resolves the Java reflection Type for one Kotlin supertype of the extra's class.
                // The supertype must have a class descriptor that maps to a Java class, and each
                // failure throws a reflection error naming the types.
                val superType = (this.receiver as KotlinType).constructor.declarationDescriptor
                if (superType !is ClassDescriptor) {
                    throw KotlinReflectionInternalError("Supertype not a class: $superType")
                }
                val superTypeJavaClass = gj.z0_2.k(superType)
                val jvmErasure = this.payload as kotlin.reflect.KClass<*>

                if (superTypeJavaClass == null) {
                    throw KotlinReflectionInternalError("Unsupported superclass of $jvmErasure: $superType")
                }

                val tiBasedType = this.extra as kotlin.jvm.internal.ClassBasedDeclarationContainer
                val thisJavaClass = tiBasedType.jClass

                // Check if superclass of thisJavaClass is actually the provided supertype's java version
                // If not, it must be one of the implemented interfaces
                val isSuperClass = thisJavaClass.superclass == superTypeJavaClass
                // The direct superclass answers with its generic form, which keeps its type
                // arguments. Otherwise the supertype's index in getInterfaces() selects the same
                // position in getGenericInterfaces(), which lists the interfaces in the same
                // order. For class C : Base<String>, Comparable<C>, Comparable is at index 0,
                // giving Comparable<C>.
                val type: Type = if (isSuperClass) {
                    thisJavaClass.genericSuperclass!!
                } else {
                    val index = thisJavaClass.interfaces.indexOf(superTypeJavaClass)
                    // An index of -1 means the supertype is neither the superclass nor an
                    // interface the class declares directly.
                    if (index < 0) {
                        throw KotlinReflectionInternalError("No superclass of $jvmErasure in Java reflection for $superType")
                    }
                    thisJavaClass.genericInterfaces[index]!!
                }
                type
            }

            11 -> {
                // A null payload records nothing; otherwise height, width, frame rate and bit rate
                // are each written as text under their own key, and each write is skipped while
                // the extra's h is null.
                val configurationChangeHandler = this.payload as io.sentry.android.replay.ScreenshotRecorderConfig?
                configurationChangeHandler?.let { handler ->
                    val config = this.extra as io.sentry.android.replay.capture.d_2
                    // Record the recorder configuration
                    config.h?.x("config.height", handler.recordingHeight.toString())
                    config.h?.x("config.width", handler.recordingWidth.toString())
                    config.h?.x("config.frame-rate", handler.frameRate.toString())
                    config.h?.x("config.bit-rate", handler.bitRate.toString())
                }
                Unit
            }

            12 -> {
                val adapter = this.extra as io.sentry.android.replay.capture.d_2

                // Set the replay id
                val handler = adapter.h
                // Calling toString() on the nullable cast turns a missing id into the text null,
                // so the key is still written whenever h is set; actions 13, 14 and 16 do the
                // same.
                handler?.x("replay.id", (this.payload as io.sentry.protocol.t_2?).toString())
                Unit
            }

            13 -> {
                val callbackOrNull = this.extra as io.sentry.android.replay.capture.d_2
                callbackOrNull.h?.x("segment.id", (this.payload as Int?).toString())
                Unit
            }

            14 -> {
                val extra = this.extra as io.sentry.android.replay.capture.d_2

                val thisLifecycleAwareHandler = extra.h

                thisLifecycleAwareHandler?.x("replay.type", (this.payload as x1_2?).toString())
                Unit
            }

            15 -> {
                val segment = this.extra as io.sentry.android.replay.capture.d_2
                // Unlike the neighbouring keys, a null timestamp is passed as null itself rather
                // than as the text null, and a present date is first passed through V.
                segment.h?.let { d ->
                    val seed = this.payload as Date?
                    d.x("segment.timestamp", if (seed != null) U8.c_2.V(seed) else null)
                }
                Unit
            }

            16 -> {
                // Set the screen at start
                val c = this.extra as io.sentry.android.replay.capture.d_2
                val segment = c.h

                segment?.x("replay.screen-at-start", (this.payload as String?).toString())
                Unit
            }

            17 -> {
                val state = this.receiver as io.sentry.android.sqlite.SentrySupportSQLiteDatabase
                val query = this.payload as androidx.sqlite.db.SupportSQLiteQuery
                // The extra must hold a CancellationSignal; a null there fails the non-null cast.
                val cancellationSignal = this.extra as CancellationSignal
                // The result of the wrapped database's query is returned as the action's value.
                state.delegate.query(query, cancellationSignal)
            }

            18 -> {
                val recording = this.receiver as k0.i_2
                val callback = this.payload as Function0<*>
                val state = this.extra as x1.k
                // This is the case the secondary constructor builds, with its recording, callback
                // and state in these three slots.
                recording.d(callback, state)
                Unit
            }

            19 -> {
                val eventPlayground = this.receiver as Bk.j_2
                // The receiver runs first, and only after it returns are the payload and the
                // extra's l passed to d.
                eventPlayground.invoke()

                val state = this.extra as n5.b_2
                val res = this.payload as G5.a_2
                G5.a_2.d(res, state.l)
                Unit
            }

            20 -> {
                val adapter = this.receiver as PickerScreen


                val item = this.payload as String
                // The picked string is reported as a COUNTRY pick before the extra's value is set
                // to false, in the same order as action 5.
                adapter.listener().onItemPicked(item, PickerType.COUNTRY)
                val dialogOpenState = this.extra as p0.Y_2<Any?>


                dialogOpenState.value = false
                Unit
            }

            21 -> {
                val adapter = this.receiver as S0_2

                // The hide coroutine starts only if the sheet's confirmValueChange accepts Hidden;
                // onHidden runs when that job completes. The sheet's draggable state and its
                // confirmValueChange are internal to Material 3.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val confirmed = adapter.anchoredDraggableState.confirmValueChange.invoke(T0_2.Hidden)
                // If the check refuses Hidden, no job starts and onHidden is never called.
                if (confirmed) {
                    val hide: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { adapter.hide() }
                    val job = pk.J_2.B(this.payload as kotlinx.coroutines.CoroutineScope, null, null, hide, 3)
                    val onHidden = this.extra as Function0<*>
                    // As Material 3's modal sheet: onHidden runs only if the sheet is no longer visible.
                    job.invokeOnCompletion { if (!adapter.isVisible) onHidden.invoke() }
                }
                Unit
            }

            22 -> {
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val confirmed = (this.receiver as S0_2).anchoredDraggableState.confirmValueChange.invoke(T0_2.Expanded)
                if (confirmed) {
                    val adapter = this.extra as S0_2
                    val expand: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { adapter.expand() }
                    pk.J_2.B(this.payload as kotlinx.coroutines.CoroutineScope, null, null, expand, 3)
                }
                // True is returned even when the check refuses and nothing is started.
                true
            }

            else -> {
                "Core_Properties processObjectAttribute() : Will process: " + (this.payload as String?) + " : " + this.extra
            }
        }
    }


}

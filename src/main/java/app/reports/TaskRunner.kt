/*
 * Packs one deferred action into a Runnable: three slots, owner, extra and payload, hold its
 * inputs, and kind selects which of 30 cases run() performs. Three typed constructors fix kind to
 * 10, 17 or 22. The four-argument constructor lets the caller pick any kind, so the caller must
 * store objects of exactly the types that case casts to. Most cases unpack the slots and forward
 * them to one method on the owner or on an object reached from it. Several cases catch some
 * failures and turn them into log calls or failure callbacks, so those failures stay inside run().
 */
package app.reports

import adapter.AdapterHolder
import adapter.AdapterItem
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import android.view.ViewGroup
import android.view.Window
import auth.AuthBridge
import auth.AuthRequest
import auth.AuthTaskHandler
import authclient.Auth0ApiClient
import authexceptions.AuthorizationException
import authexceptions.InvalidImageUriException
import buttons.AddToButtonLambda
import callbacks.EventCallback
import app.basket2.BasketFragment
import checkout.CheckoutData
import checkoutstate.CheckoutState
import checks.Checks
import collect.ImmutableSeq
import collect.ListBuilder
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1iSDK
import com.appsflyer.internal.AFi1eSDK
import com.appsflyer.internal.AFj1uSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.dordavel.com.google.android.exoplayer2.source.MediaSourceEventListener
import app.ui10.ComposeHelpers
import app.storefront.ui.ComposeUtils
import debugger.BasketFragmentHolder
import app.dispatch.DebuggerInstances
import decoder.BitmapDecoder
import emoji.EmojiConfig
import emojifont.EmojiFontState
import emojifont.EmojiLoadCallback
import encoder.EventDecorator
import entries.IndexedEntry
import flows.CheckoutFlow
import futures.ListenableFutureHolder
import io.intercom.android.sdk.overlay.OverlayPresenter
import app.input.MultiCaseLambda
import lazyvalue.LazyValue
import links.LinkTaskRunner
import logactions.LogAction
import app.logging.LogLevel
import app.logging.LogMessage
import media.MediaPlayerImpl
import media.ReleasableHolder
import modules.ModuleLoader
import productadapter.ProductAdapterHolder
import productview.ProductPlayer
import productview.ProductViewModel
import providers.OwnerProvider
import push.PushHelper
import app.push.PushHelperPermissionMessage
import app.logging2.DebuggerLogConfig
import remotelog.RemoteLogSource
import request.AdapterRequestState
import request.ProductAdapterRunner
import request.RequestResultHolder
import request.RequestTaskState
import scheduler.SchedulerEvents
import screen.ScreenState
import moengage.model.SdkInstance
import shape.ShapeState
import sheet.ProductUiState
import sheet.SheetExpandBlock
import surface.SurfaceControls
import syncgroup.SyncGroups
import transaction.Transactions
import transport.EventScheduler
import transportmodel.BackendContext
import transportmodel.ScheduledEvent
import app.ui.util.UiHelpers
import workers.WorkListener
import workers.WorkSpecHolder
import workers.WorkerPool
import java.io.BufferedWriter
import java.io.StringWriter
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/** Runs one of several deferred tasks, chosen by [kind]. */
class TaskRunner : Runnable {
    /**
     * Selects the case run() takes. Values 0 to 28 each have their own case, and any other value,
     * including a negative one, falls through to the emoji font loading case.
     */
    @JvmField val kind: Int
    /**
     * owner, extra and payload are untyped and are cast inside run() to the types the chosen case
     * expects. A wrong type, or a null where a non-null cast is used, therefore fails only when
     * the task runs, not when it is built.
     */
    @JvmField val owner: Any?
    @JvmField val payload: Any?
    @JvmField val extra: Any?

    constructor(sdkInstance: SdkInstance, context: Context, remoteLogSource: RemoteLogSource) {
        // Case 10 reads the SDK instance from owner, the log source from payload and the context
        // from extra.
        this.kind = 10
        this.owner = sdkInstance
        this.payload = remoteLogSource
        this.extra = context
    }

    /**
     * Builds the task for case 17, which swaps the window's callback and adds a draw listener, but
     * only once a decor view exists.
     */
    constructor(
        window: Window,
        callback: Window.Callback?,
        delegate: io.sentry.android.core.r?,
        options: io.sentry.android.core.y_2?
    ) {
        this.kind = 17
        this.owner = window
        this.extra = callback
        this.payload = delegate
    }

    /**
     * Builds the task for case 22: the scheduler goes in owner, the backend context in extra and
     * the event in payload.
     */
    constructor(
        scheduler: EventScheduler,
        context: BackendContext,
        callback: com.dordavel.channel.plugin.android.util.e_2?,
        event: ScheduledEvent?
    ) {
        this.kind = 22
        this.owner = scheduler
        this.extra = context
        this.payload = event
    }

    /**
     * Used for every other kind. The parameter order is owner, extra, payload, which differs from
     * the field order, so arguments must follow it to reach the slots the chosen case reads.
     */
    constructor(owner: Any?, extra: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.extra = extra
        this.payload = payload
    }

    /**
     * Each case casts the slots, does its work and returns, so exactly one case runs per call.
     * Exceptions thrown outside a try block, including failed casts, escape to the caller of
     * run().
     */
    override fun run() {
        // Only case 26 reads or changes this; it stays true when that case's future throws.
        var reschedule = true
        when (this.kind) {
            // Forwards to the handler's report sync. UiHelpers.enabled is read when the task runs,
            // not when it was created.
            0 -> {
                val handler = this.owner as ReportsHandler
                val context = this.extra as Context
                handler.syncReports(this.payload as FlowKey, context, UiHelpers.enabled)
                return
            }
            // Looks up the reports manager for the SDK instance through DebuggerInstances on each
            // run and calls batchAndSync with the context and flow key; nothing is caught here.
            1 -> {
                val sdkInstance = this.owner as SdkInstance
                val context = this.extra as Context
                val flowKey = this.payload as FlowKey
                DebuggerInstances.reportsManager(sdkInstance).batchAndSync(context, flowKey)
                return
            }
            // Unlike case 3, this passes the bundle on without checking whether the push
            // repository is enabled.
            2 -> {
                val sdkInstance = this.owner as SdkInstance
                val context = this.extra as Context
                val bundle = this.payload as Bundle
                PushHelper.handlerFor(sdkInstance).handlePayload(context, bundle)
                return
            }
            // Processes the intent's extras only when the local push repository reports it is
            // enabled; otherwise it only logs. Any Throwable, including one from the repository
            // lookup, is caught and logged at level 1.
            3 -> {
                val sdkInstance = this.owner as SdkInstance
                val context = this.extra as Context
                val intent = this.payload as Intent
                // Created before the try block so the catch block can pass the same object to its
                // log message.
                val searchFragment = BasketFragmentHolder(sdkInstance, 1)
                try {
                    if (!PushHelper.repositoryFor(sdkInstance, context).localRepository.isEnabled()) {
                        sdkInstance.logger.log(message = PushHelperPermissionMessage(searchFragment, 2))
                    } else {
                        val extras = intent.extras
                        // An intent without extras is left untouched, and nothing is processed.
                        if (extras != null) {
                            searchFragment.processExtras(context, extras)
                            // Removing these five keys after processing means later readers of the
                            // same intent object no longer find them.
                            intent.removeExtra("moe_template_meta")
                            intent.removeExtra("shownOffline")
                            intent.removeExtra("moe_push_source")
                            intent.removeExtra("from_appOpen")
                            intent.removeExtra("moe_cid_attr")
                        }
                    }
                } catch (th: Throwable) {
                    val permissionMessage = PushHelperPermissionMessage(searchFragment, 3)
                    sdkInstance.logger.log(1, th, message = permissionMessage)
                }
                return
            }
            // Runs only when the surface view has a root surface control; if that is null, the
            // payload runnable never runs. A new sync group is stored on the holder before the
            // control is added, and the add result goes through Checks.checkCondition. Then the
            // payload runs, and a new transaction is passed to SurfaceControls.applyOnDraw with
            // the root control.
            4 -> {
                val holder = this.owner as ReleasableHolder
                val surfaceView = this.extra as SurfaceView
                val rootSurfaceControl = surfaceView.rootSurfaceControl
                if (rootSurfaceControl != null) {
                    Checks.checkCondition(
                        SyncGroups.create().also { holder.syncGroup = it }
                            .add(rootSurfaceControl, MediaPlayerImpl(0))
                    )
                    (this.payload as Runnable).run()
                    SurfaceControls.applyOnDraw(rootSurfaceControl, Transactions.create())
                }
                return
            }
            // Rebuilds the checkout flow from the built item list. The queue always becomes an
            // immutable copy of the list, and the sheet block's snapshot is always applied last.
            5 -> {
                val productViewModel = this.owner as ProductViewModel
                val items = (this.extra as ListBuilder<*>).build()
                val checkoutState = productViewModel.checkoutState
                val sheetBlock: SheetExpandBlock = checkoutState.sheetBlock
                val flow: CheckoutFlow = checkoutState.flow
                flow.queue = ImmutableSeq.copyOf(items)
                // With an empty list, firstItem and lastItem keep whatever they held before.
                // lastItem comes from payload, not from the end of the list.
                if (!items.isEmpty()) {
                    flow.firstItem = items[0] as CheckoutData
                    val checkoutData = this.payload as CheckoutData
                    flow.lastItem = checkoutData
                }
                // The current item is computed only while none is set, so a later run with an item
                // already set leaves it in place.
                if (flow.currentItem == null) {
                    flow.currentItem = CheckoutFlow.findCurrentItem(
                        sheetBlock,
                        flow.queue as ImmutableSeq<CheckoutData>?,
                        flow.firstItem as CheckoutData?,
                        flow.periodState as ProductUiState?
                    )
                }
                // The cast to ProductPlayer fails at run time if the sheet block is any other
                // implementation.
                flow.applySnapshot((sheetBlock as ProductPlayer).snapshot())
                return
            }
            // Reaches the checkout state through owner's holder and its target. It passes the
            // pair's first and second values, plus the possibly null screen state, to
            // onItemLoaded.
            6 -> {
                val checkoutState = ((this.owner as OwnerProvider).holder as ShapeState).target as CheckoutState
                val pair = this.extra as Pair<*, *>
                val screenState = this.payload as ScreenState?
                checkoutState.onItemLoaded(pair.first as Int?, pair.second as CheckoutData?, screenState)
                return
            }
            // Passes the loader's own position and item to the adapter holder, with the payload as
            // the possibly null screen state.
            7 -> {
                val moduleLoader = this.owner as ModuleLoader
                val adapterHolder = this.extra as AdapterHolder
                val position = moduleLoader.position
                val screenState = this.payload as ScreenState?
                adapterHolder.dispatchItem(position, moduleLoader.item as AdapterItem?, screenState)
                return
            }
            // Logs first, then saves the API client through the activity repository for this SDK
            // instance and context. Any Throwable is caught and logged at level 1 instead of
            // escaping run().
            8 -> {
                val linkTaskRunner = this.owner as LinkTaskRunner
                val auth0ApiClient = this.payload as Auth0ApiClient
                val context = this.extra as Context
                val sdkInstance = linkTaskRunner.sdkInstance
                try {
                    sdkInstance.logger.log(message = LogAction(linkTaskRunner, 5))
                    DebuggerInstances.activityRepository(sdkInstance, context).saveActivity(auth0ApiClient)
                } catch (th: Throwable) {
                    sdkInstance.logger.log(1, th, message = LogAction(linkTaskRunner, 6))
                }
                return
            }
            // Passes the entry's index and value to the basket fragment, with the payload as the
            // possibly null screen state.
            9 -> {
                val entry = this.owner as IndexedEntry
                val basketFragment = this.extra as BasketFragment
                val index = entry.index
                val screenState = this.payload as ScreenState?
                basketFragment.onEntryLoaded(index, entry.value, screenState)
                return
            }
            // The work runs under LogLevel.lock, so tasks of this kind never start or stop remote
            // logging at the same time. Any Throwable, including one raised inside the locked
            // block, ends in the setup-failed message.
            10 -> {
                val sdkInstance = this.owner as SdkInstance
                val remoteLogSource = this.payload as RemoteLogSource
                val context = this.extra as Context
                try {
                    synchronized(LogLevel.lock) {
                        sdkInstance.logger.log(message = AddToButtonLambda(remoteLogSource, 16))
                        val ordinal = remoteLogSource.ordinal
                        // Ordinal 0 starts logging and 1 stops it. Any other ordinal does nothing
                        // beyond the first log message.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                LogLevel.stopRemoteLogging(sdkInstance, context)
                            }
                        } else {
                            sdkInstance.logger.log(message = LogMessage.setUpStarted)
                            val logConfig = sdkInstance.initConfig.logConfig
                            // Starts only when the config enables logging and activeInstances has
                            // no entry for this instance, so an instance already tracked there is
                            // not started again. After starting, the configured level is saved
                            // together with the fixed values -1L and true.
                            if (logConfig.isEnabled && LogLevel.activeInstances[sdkInstance] == null) {
                                LogLevel.startRemoteLogging(sdkInstance, context)
                                DebuggerInstances.debuggerRepository(sdkInstance, context)
                                    .saveLogConfig(DebuggerLogConfig(logConfig.level, -1L, true))
                            }
                        }
                    }
                } catch (th: Throwable) {
                    sdkInstance.logger.log(1, th, message = LogMessage.setUpFailed)
                }
                return
            }
            // Cases 11 to 16 unpack the slots and pass owner, extra and payload, in that order, to
            // a method called on the owner's class. Only case 11 requires a non-null extra, and
            // every payload may be null.
            11 -> {
                val afSdk = this.owner as AFb1rSDK
                val context = this.extra as Context
                val intent = this.payload as Intent?
                AFb1rSDK.f(afSdk, context, intent)
                return
            }
            12 -> {
                val afSdk = this.owner as AFd1iSDK
                val throwable = this.extra as Throwable?
                val message = this.payload as String?
                AFd1iSDK.a(afSdk, throwable, message)
                return
            }
            13 -> {
                val afSdk = this.owner as AFj1uSDK
                val afEvent = this.extra as AFi1eSDK?
                val runnable = this.payload as Runnable?
                AFj1uSDK.e(afSdk, afEvent, runnable)
                return
            }
            14 -> {
                val enhancedIntentService = this.owner as EnhancedIntentService
                val intent = this.extra as Intent?
                val taskCompletionSource = this.payload as TaskCompletionSource<Void>?
                EnhancedIntentService.a(enhancedIntentService, intent, taskCompletionSource)
                return
            }
            15 -> {
                val eventDispatcher = this.owner as MediaSourceEventListener.EventDispatcher
                val mediaSourceEventListener = this.extra as MediaSourceEventListener?
                val mediaLoadData = this.payload as MediaSourceEventListener.MediaLoadData?
                MediaSourceEventListener.EventDispatcher.a(eventDispatcher, mediaSourceEventListener, mediaLoadData)
                return
            }
            16 -> {
                val overlayPresenter = this.owner as OverlayPresenter
                val viewGroup = this.extra as ViewGroup?
                val value = this.payload as Int?
                OverlayPresenter.e(overlayPresenter, viewGroup, value)
                return
            }
            // Does nothing when the window has no decor view yet, so in that case neither the
            // callback nor the listener is set.
            17 -> {
                val window = this.owner as Window
                val view = window.peekDecorView()
                if (view != null) {
                    // The window's callback is replaced by extra, which may be null.
                    window.setCallback(this.extra as Window.Callback?)
                    val delegate = this.payload as io.sentry.android.core.r?
                    val drawListener = io.sentry.android.core.internal.util.d_2(view, delegate)
                    view.viewTreeObserver.addOnDrawListener(drawListener)
                }
                return
            }
            // Draws onto the owner bitmap through a Canvas, then lets the view hierarchy walk with
            // a MultiCaseLambda holding recorder, bitmap and canvas.
            18 -> {
                val bitmap = this.owner as Bitmap
                val recorder = this.extra as io.sentry.android.replay.o_2
                val viewHierarchy = this.payload as io.sentry.android.replay.viewhierarchy.d_2
                val canvas = Canvas(bitmap)
                // The matrix is the value inside the lazy wrapper recorder.k; the cast fails if
                // that value is not a Matrix.
                canvas.setMatrix((recorder.k as LazyValue<*>).value as Matrix)
                viewHierarchy.a(MultiCaseLambda(recorder, bitmap, canvas, 15))
                // The copy must be taken before the final recycle below, because the source bitmap
                // is unusable afterwards while the immutable ARGB_8888 copy lives on in
                // recorder.n.
                val screenshot = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                val integration = recorder.d
                integration.A(screenshot)
                val previous = recorder.n
                // The previous copy is recycled before being replaced, so its pixel memory is
                // released once recorder no longer refers to it.
                if (previous != null) {
                    previous.recycle()
                }
                recorder.n = screenshot
                recorder.l.set(false)
                bitmap.recycle()
                return
            }
            // Runs the owner task and turns any Throwable into an ERROR log naming payload as the
            // task name, so a failing task does not propagate out of run().
            19 -> {
                val task = this.owner as Runnable
                val options = this.extra as io.sentry.w1_2
                val taskName = this.payload as String
                try {
                    task.run()
                } catch (th: Throwable) {
                    options.logger.c(io.sentry.h1_2.ERROR, "Failed to execute task $taskName", th)
                }
                return
            }
            // Serializes the recording through a BufferedWriter into a StringWriter, then hands
            // the resulting text, together with persister.a, to x on the cache.
            20 -> {
                val persister = this.owner as io.sentry.android.replay.util.a_2
                val recording = this.extra as io.sentry.G0_2
                val cache = this.payload as io.sentry.android.replay.h_2
                val writer = StringWriter()
                persister.b.serializer.f(recording, BufferedWriter(writer))
                cache.x(persister.a, writer.toString())
                return
            }
            // Whichever trace context is used, it is written under the fixed name trace.json.
            21 -> {
                val traceCache = this.owner as io.sentry.cache.e_2
                val traceContext = this.extra as io.sentry.K1_2?
                if (traceContext == null) {
                    // With no trace context given, one is built from the payload's q pair, the
                    // fixed text "default" and two nulls, and its i is set to "auto" before
                    // writing.
                    val pair = (this.payload as io.sentry.I0_2).q
                    val created = io.sentry.K1_2(
                        pair.b as io.sentry.protocol.t_2?,
                        pair.c as io.sentry.M1_2?,
                        "default",
                        null,
                        null
                    )
                    created.i = "auto"
                    traceCache.j(created, "trace.json")
                } else {
                    traceCache.j(traceContext, "trace.json")
                }
                return
            }
            // Looks up the backend by the context's name. Any Exception from the lookup,
            // decoration or queuing is logged as a warning rather than thrown.
            22 -> {
                val context = this.extra as BackendContext
                val backendName = context.backendName
                val event = this.payload as ScheduledEvent?
                val scheduler = this.owner as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    val backend = scheduler.backendRegistry.findBackend(backendName)
                    // For an unknown backend name, only a warning is logged, and the event is not
                    // queued.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        // The backend must be an EventDecorator; otherwise the cast throws and the
                        // catch below logs it.
                        val decorated = (backend as EventDecorator).decorate(event)
                        val eventQueue = scheduler.eventQueue
                        val callback = EventCallback(scheduler, context, decorated, 12)
                        (eventQueue as SchedulerEvents).runGuarded(callback)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                }
                return
            }
            // Repeats case 5's steps for adapter items. The queue is always copied, first and last
            // are set only for a non-empty list with last taken from payload, the current item is
            // computed only when null, and the adapter snapshot is applied last.
            23 -> {
                val adapterRunner = this.owner as ProductAdapterRunner
                val items = (this.extra as ListBuilder<*>).build()
                val adapterHolder = adapterRunner.adapterHolder
                val requestState: RequestTaskState = adapterHolder.requestState
                val flow: CheckoutFlow = adapterHolder.flow
                flow.queue = ImmutableSeq.copyOf(items)
                if (!items.isEmpty()) {
                    flow.firstItem = items[0] as AdapterItem
                    val adapterItem = this.payload as AdapterItem
                    flow.lastItem = adapterItem
                }
                if (flow.currentItem == null) {
                    flow.currentItem = CheckoutFlow.findCurrentAdapterItem(
                        requestState,
                        flow.queue as ImmutableSeq<AdapterItem>?,
                        flow.firstItem as AdapterItem?,
                        flow.periodState as RequestResultHolder?
                    )
                }
                flow.applyAdapterSnapshot((requestState as AdapterRequestState).snapshot())
                return
            }
            // Uses the same lookup as case 6, but casts the target to ProductAdapterHolder.
            24 -> {
                val adapterHolder = ((this.owner as OwnerProvider).holder as ShapeState).target as ProductAdapterHolder
                val pair = this.extra as Pair<*, *>
                val screenState = this.payload as ScreenState?
                adapterHolder.onItemLoaded(pair.first as Int?, pair.second as AdapterItem?, screenState)
                return
            }
            // Like case 24, except that the payload exception is passed to onItemFailed instead of
            // a screen state.
            25 -> {
                val adapterHolder = ((this.owner as OwnerProvider).holder as ShapeState).target as ProductAdapterHolder
                val pair = this.extra as Pair<*, *>
                val exception = this.payload as Exception?
                adapterHolder.onItemFailed(pair.first as Int?, pair.second as AdapterItem?, exception)
                return
            }
            // Decides whether the finished work should be rescheduled, then updates the pool and
            // its listeners under the pool lock.
            26 -> {
                val pool = this.owner as WorkerPool
                val future = this.extra as ListenableFutureHolder<*>
                val workSpecHolder = this.payload as WorkSpecHolder
                try {
                    // get() blocks this thread until the future finishes; its Boolean becomes the
                    // reschedule flag.
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                    // reschedule stays true
                } catch (e: ExecutionException) {
                    // reschedule stays true
                }
                synchronized(pool.lock) {
                    val generationId = ComposeUtils.generationIdOf(workSpecHolder.spec)
                    val workSpecId = generationId.workSpecId
                    // This identity check removes only this holder's own entry, so a newer runner
                    // registered for the same id stays in place.
                    if (pool.runnerFor(workSpecId) === workSpecHolder) {
                        pool.removeRunner(workSpecId)
                    }
                    androidx.work.u_2.d().a(
                        WorkerPool.TAG,
                        WorkerPool::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    // Listeners are notified in list order while the pool lock is still held.
                    for (listener in pool.listeners as ArrayList<WorkListener>) {
                        listener.onExecuted(generationId, reschedule)
                    }
                }
                return
            }
            // Validates the result bundle and completes the request with it. If either call throws
            // InvalidImageUriException, the request is completed with a null bundle and that
            // exception. Other exceptions are not caught here.
            27 -> {
                val authBridge = this.owner as AuthBridge
                val authorizationRequest = this.extra as AuthRequest
                val bundle = this.payload as Bundle
                try {
                    authBridge.validateResult(authorizationRequest, bundle)
                    authBridge.completeRequest(authorizationRequest, bundle, null)
                } catch (e: InvalidImageUriException) {
                    authBridge.completeRequest(authorizationRequest, null, e)
                }
                return
            }
            // Verifies the result and then reports success.
            28 -> {
                val authTaskHandler = this.owner as AuthTaskHandler
                val authorizationRequest = this.extra as AuthRequest
                val bundle = this.payload as Bundle
                try {
                    authTaskHandler.verifyResult(authorizationRequest, bundle)
                    authTaskHandler.onSuccess(authorizationRequest, bundle)
                } catch (e: AuthorizationException) {
                    // An AuthorizationException becomes a failure carrying its error's type,
                    // description and code as text. An InvalidImageUriException becomes a failure
                    // carrying only its message, with null type and code.
                    val authorizationError = e.error
                    authTaskHandler.onFailure(
                        authorizationRequest,
                        authorizationError.errorType,
                        authorizationError.describe(),
                        authorizationError.code.toString()
                    )
                } catch (e: InvalidImageUriException) {
                    authTaskHandler.onFailure(authorizationRequest, null, e.message, null)
                }
                return
            }
            else -> {
                val config = this.owner as EmojiConfig
                val composeHelpers = this.extra as ComposeHelpers
                val threadPoolExecutor = this.payload as ThreadPoolExecutor
                try {
                    val fontResult = BitmapDecoder.findFontProvider(config.context)
                    // A missing provider becomes a RuntimeException, so it takes the same failure
                    // path as any other error below.
                    if (fontResult == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val fontState = fontResult.loader as EmojiFontState
                    synchronized(fontState.lock) {
                        // Set under the font state's own lock, so code holding that lock sees a
                        // consistent executor.
                        fontState.executor = threadPoolExecutor
                    }
                    fontResult.loader.load(EmojiLoadCallback(composeHelpers, threadPoolExecutor))
                } catch (th: Throwable) {
                    // Any Throwable is reported to onLoadFailed, and the executor is shut down so
                    // it accepts no further tasks after the load has been abandoned.
                    composeHelpers.onLoadFailed(th)
                    threadPoolExecutor.shutdown()
                }
                return
            }
        }
    }
}

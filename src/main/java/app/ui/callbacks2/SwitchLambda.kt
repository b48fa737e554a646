// Compose foundation/UI internals (text field state and selection manager, context menu,
// pointer interop filter) are used as the library uses them; every error this hides says internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks2

import app.menu2.AccountViewModel
import account.EmailOtpDestination
import account.LoginRequiredDestination
import app.menu2.Navigation as NavigateAction
import app.menu2.ProfileViewState
import app.menu2.LoginDestination as ScreenDestination
import actions.CapturedAction
import app.analytics2.AnalyticsTracker
import android.content.Context
import android.content.DialogInterface
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import category.CategoryViewModel
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.api.BusinessRegistration
import com.dorravex.model.config.AuthType
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.config.VideoTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.ui.views.VennButton
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents as ScopeComponents
import app.ui10.ComposeHelpers
import x0.a_2 as RestartableContent
import app.prefs.ConfigRepository
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import coroutines.CoroutineHost
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import effects.AnimatedContentEffect
import androidx.compose.ui.focus.FocusManager as FocusController
import androidx.compose.ui.focus.FocusState as FocusStatusImpl
import androidx.compose.ui.unit.IntOffset as PackedOffset
import androidx.compose.foundation.text.selection.MouseSelectionObserver as SelectionGestures
import helpers.UiActions
import app.sync.AppRepository as IdGenerator
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionTracker
import androidx.compose.ui.input.pointer.PointerInteropFilter as TouchInteropFilter
import interop.ModuleLoader
import java.lang.ref.WeakReference
import java.util.Collections
import keyinput.KeyEvents
import androidx.compose.ui.input.key.KeyEvent as KeyInput
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.DrawItem
import layout.PlacementContext as PlacementArea
import androidx.compose.foundation.lazy.LazyListScope as LazyItemsScope
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue as LazyValue
import app.logging.Logger as SdkLogger
import app.login.AuthDestination as LoginCoroutine
import kotlin.reflect.jvm.internal.impl.name.Name as SymbolName
import navdrawer.NavDrawerEnabler
import navdrawer.NavDrawerEnablerState
import app.event.NavigationEvent as ConsumableEvent
import passwordgate.PasswordFormContent
import passwordgate.StorePasswordState
import android.content.ComponentCallbacks2 as ConfigurationCallbacks
import platform.ContentUpdater
import platform.FrameAwaiterRegistry
import android.view.Choreographer.FrameCallback as FrameCallbackEntry
import androidx.compose.ui.platform.AndroidUiFrameClock as FrameClockBridge
import android.content.ComponentCallbacks2 as MemoryCallbacks
import androidx.compose.ui.platform.SoftwareKeyboardController as SoftwareKeyboardImpl
import androidx.compose.ui.platform.AndroidUiDispatcher as UiDispatcher
import platform.UiDispatcherHolder
import platform.ViewTreeOwners
import platform.WrappedContent
import com.google.android.exoplayer2.MediaItem as PlayableItem
import app.prefs.VennSharedPreferences as SharedPreferencesStore
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as PropertyProto
import app.settings.BusinessDetailsFragment as BusinessRegistrationFragment
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor as PropertyDescriptors
import androidx.compose.ui.text.AnnotatedString as StyledText
import androidx.compose.ui.text.AnnotatedString.Range as TextRangeItem
import androidx.compose.runtime.MutableState as StateHolder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor as DeclarationScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations as DeferredValue
import sdk.ControllerAction
import sdk.ControllerMessage
import app.dispatch.DebuggerInstances as SdkControllers
import instancemanager.SdkInstanceManager as SdkInstances
import app.product.search.OwnerCallback as SearchInputModel
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SelectionController
import androidx.compose.foundation.text.selection.contextMenuBuilder
import androidx.compose.foundation.text.selection.SelectionAdjustment as SelectionMode
import com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory as ProgressiveSourceFactory
import app.ui.password.PasswordTitleItem as PasswordHeaderContent
import app.tasks2.Job as SdkTask
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState as TextFieldController
import textfield.TextFieldHelpers
import textfield.TextLayoutHolder
import androidx.compose.ui.text.input.TextFieldValue as EditingValue
import textinput.PendingAwaiter
import timber.log.r8.Timber
import app.messaging.MoEngageBridge as AppContextProvider
import app.messaging.AttentiveInitializer as VisitorTracking
import visitor.SessionPreferences as VisitorProfile
import app.ui9.ExoPlayerView
import app.ui9.FailureCallbackHandler
import widgets.InputFieldModel
import app.ui9.NoOpAction

class SwitchLambda (
    // This lambda implementation dispatches to multiple different implementations
    // based on its `opcode`.
    @JvmField val opcode: Int,
    // Fields for the two captured variables.
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each opcode casts arg0, arg1 and p1 to its own types, so pairing an opcode with the wrong
     * arguments throws ClassCastException here. Any opcode outside 0 to 28 runs the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (opcode) {
            0 -> {
                val ev: MotionEvent = p1 as MotionEvent
                // PointerInteropFilter is internal to Compose UI.
                val i: TouchInteropFilter = arg1 as TouchInteropFilter
                // Only the down event decides the stored state. Later events of the same gesture
                // are still forwarded but leave that state as the down event set it.
                if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                    // 2 when the down event was consumed, 3 otherwise
                    val pointerSocket =
                        if (i.onTouchEvent.invoke(ev)) {
                            2
                        } else {
                            3
                        }
                    (arg0 as ModuleLoader).state = pointerSocket
                } else {
                    i.onTouchEvent.invoke(ev)
                }
                Unit
            }
            1 -> {
                val it: Throwable = p1 as Throwable
                Timber.d(
                    it,
                    "Could not fetch category by handle: ".plus(arg0 as String)
                )
                (arg1 as CategoryViewModel).setLoading(false)
                Unit
            }
            2 -> {
                val query: String = (arg1 as EditingValue).annotatedString.text
                UiActions.submit(
                    arg0 as SearchInputModel,
                    query
                )
                Unit
            }
            3 -> {
                val exoPlayerView: ExoPlayerView = arg0 as ExoPlayerView
                // -1 for both dimensions is MATCH_PARENT, so the player view fills its parent.
                val layoutParams: ViewGroup.LayoutParams =
                    ViewGroup.LayoutParams(
                        -1,
                        -1
                    )
                exoPlayerView.setLayoutParams(layoutParams)
                val videoTheme: VideoTheme = arg1 as VideoTheme
                // A theme without a URL leaves the view sized but with no media, and the player is
                // not prepared.
                videoTheme.url?.let { videoUri: String ->
                    val callback = NoOpAction.NO_OP
                    val mediaItem = PlayableItem.fromUri(videoUri)
                    val mediaSource =
                        ProgressiveSourceFactory(exoPlayerView.cacheDataSourceFactory).createMediaSource(mediaItem)
                    exoPlayerView.exoPlayer.setMediaSource(mediaSource)
                    exoPlayerView.exoPlayer.setPlayWhenReady(true)
                    exoPlayerView.exoPlayer.setRepeatMode(0)
                    // Mutes the player; listeners are only told when the volume actually changes.
                    val player = exoPlayerView.exoPlayer
                    // Whichever argument is the value, clamping 0 into 0..1 yields 0, so the
                    // volume is always set to zero.
                    val volume: Float = com.google.android.exoplayer2.util.Util.constrainValue(0.0f, 0.0f, 1.0f)
                    // ExoPlayer.setVolume, which checks the thread, and only when the volume changes
                    // sends it to the renderers and tells the listeners (all private to ExoPlayerImpl).
                    player.setVolume(volume)
                    // This later call decides the repeat mode in force when prepare runs.
                    exoPlayerView.exoPlayer.setRepeatMode(2)
                    exoPlayerView.exoPlayer.addListener(FailureCallbackHandler(callback, exoPlayerView))
                    exoPlayerView.exoPlayer.prepare()
                }
                exoPlayerView
            }
            4 -> {
                val isOn: Boolean = p1 as Boolean
                (arg0 as NavDrawerEnabler).apply {
                    // The drawer state is reset to its initial value before the callback runs, so
                    // the callback always sees the reset state.
                    val state: NavDrawerEnablerState = initialValue()
                    _state.value = state
                }
                (arg1 as (Any?) -> Any?).invoke(isOn)
                Unit
            }
            5 -> {
                val client: Lifecycle = arg0 as Lifecycle
                val observer: LifecycleObserver = arg1 as LifecycleObserver
                client.addObserver(observer)
                // The returned effect carries the same lifecycle and observer that were just
                // registered.
                AnimatedContentEffect(8, client, observer)
            }
            6 -> {
                val scope: LazyItemsScope = p1 as LazyItemsScope
                val shortcutColors: StorePasswordTheme = arg0 as StorePasswordTheme
                S.q_2.b(
                    scope,
                    RestartableContent(1772079568, PasswordHeaderContent(shortcutColors, 2), true)
                )
                // All three items share the same theme and state, and they appear in the list in
                // the order added.
                val passwordState: StorePasswordState = arg1 as StorePasswordState
                S.q_2.b(
                    scope,
                    RestartableContent(439526023, PasswordFormContent(shortcutColors, passwordState), true)
                )
                S.q_2.b(
                    scope,
                    RestartableContent(-128446200, PasswordFormContent(passwordState, shortcutColors), true)
                )
                Unit
            }
            7 -> {
                val localVariableId: SymbolName = p1 as SymbolName
                val holder: EnumEntryClassDescriptorsStand = arg0 as EnumEntryClassDescriptorsStand
                val phi4Variable: PropertyProto? =
                    (holder.first as LinkedHashMap<Any?, Any?>)[localVariableId] as PropertyProto?
                var result: Any? = null
                // A name with no entry in holder.first yields null instead of a descriptor.
                if (phi4Variable != null) {
                    val scope: DeclarationScope = arg1 as DeclarationScope
                    val storage = (scope.c.components as ScopeComponents).storageManager
                    val defaultProperties: LazyValue<Set<SymbolName>> = holder.third
                    val deferredStorage = (scope.c.components as ScopeComponents).storageManager
                    result = PropertyDescriptors.create(
                        storage,
                        scope,
                        localVariableId,
                        defaultProperties,
                        DeferredValue(deferredStorage, CapturedAction(25, scope, phi4Variable)),
                        SourceElement.NO_SOURCE
                    )
                }
                result
            }
            8 -> {
                val state: EditingValue = p1 as EditingValue
                // The callback is only invoked when the new value differs from the captured one,
                // so an unchanged value causes no update.
                if ((arg0 as EditingValue) != state) {
                    (arg1 as (Any?) -> Any?).invoke(state)
                }
                Unit
            }
            9 -> {
                val keyEvent: KeyEvent = (p1 as KeyInput).nativeKeyEvent
                var handled = false
                // Back key released while the selection handles are shown clears the selection
                // LegacyTextFieldState and TextFieldSelectionManager.deselect are internal to foundation.
                if ((arg0 as TextFieldController).handleState == HandleState.Selection &&
                    keyEvent.keyCode == KeyEvent.KEYCODE_BACK &&
                    ComposeHelpers.isSame(KeyEvents.type(keyEvent), 1)
                ) {
                    (arg1 as SelectionController).deselect(null)
                    handled = true
                }
                // Returning false lets every other key event reach other handlers.
                handled
            }
            10 -> {
                val reusableMappings: PlacementArea = p1 as PlacementArea
                val layoutProvider = (arg1 as TextLayoutHolder).layoutProvider
                // When no placements are resolved, nothing is placed.
                val sharedMappings = TextFieldHelpers.resolvePlacements(arg0 as List<*>, layoutProvider)
                if (sharedMappings != null) {
                    val size: Int = sharedMappings.size
                    for (index in 0 until size) {
                        val pair = sharedMappings.get(index) as Pair<*, *>
                        val item: DrawItem = pair.first as DrawItem
                        // A null offset provider places the item at offset zero.
                        val offset = pair.second as (() -> Any?)?
                        with(reusableMappings) {
                            item.place(if (offset != null) offset.invoke() as PackedOffset else PackedOffset.Zero)
                        }
                    }
                }
                Unit
            }
            11 -> {
                val keyEvent: KeyEvent = (p1 as KeyInput).nativeKeyEvent
                val device: InputDevice? = keyEvent.device
                var handled = false
                // Key-down events from a physical D-pad (not a keyboard) move the focus
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    ComposeHelpers.isSame(KeyEvents.type(keyEvent), 2) && keyEvent.source != 257
                ) {
                    // Each direction key maps to a different argument of e, and the key counts as
                    // handled only if that call reports success. Any other key is left unhandled.
                    val isUp: Boolean = TextFieldHelpers.isKey(19, keyEvent)
                    val focusController: FocusController = arg0 as FocusController
                    if (isUp) {
                        handled = focusController.moveFocus(androidx.compose.ui.focus.FocusDirection.Up)
                    } else if (TextFieldHelpers.isKey(20, keyEvent)) {
                        handled = focusController.moveFocus(androidx.compose.ui.focus.FocusDirection.Down)
                    } else if (TextFieldHelpers.isKey(21, keyEvent)) {
                        handled = focusController.moveFocus(androidx.compose.ui.focus.FocusDirection.Left)
                    } else if (TextFieldHelpers.isKey(22, keyEvent)) {
                        handled = focusController.moveFocus(androidx.compose.ui.focus.FocusDirection.Right)
                    } else if (TextFieldHelpers.isKey(23, keyEvent)) {
                        // LegacyTextFieldState is internal to foundation.
                        val keyboard = (arg1 as TextFieldController).keyboardController
                        if (keyboard != null) {
                            (keyboard as SoftwareKeyboardImpl).show()
                        }
                        // The center key is always consumed, even when there is no software
                        // keyboard to show.
                        handled = true
                    }
                }
                handled
            }
            12 -> {
                val holder: StateHolder<*> = arg0 as StateHolder<*>
                val tracker: InteractionTracker = arg1 as InteractionTracker
                AnimatedContentEffect(9, holder, tracker)
            }
            13 -> {
                val defaultProperties: PlacementArea = p1 as PlacementArea
                val sharedItems: ArrayList<*>? = arg0 as ArrayList<*>?
                if (sharedItems != null) {
                    val size: Int = sharedItems.size
                    for (index in 0 until size) {
                        val pair = sharedItems.get(index) as Pair<*, *>
                        with(defaultProperties) {
                            (pair.first as DrawItem).place(pair.second as PackedOffset)
                        }
                    }
                }
                val keyValue: ArrayList<*>? = arg1 as ArrayList<*>?
                if (keyValue != null) {
                    val newProperties: Int = keyValue.size
                    for (index in 0 until newProperties) {
                        val pair = keyValue.get(index) as Pair<*, *>
                        val item: DrawItem = pair.first as DrawItem
                        val offset = pair.second as (() -> Any?)?
                        with(defaultProperties) {
                            item.place(if (offset != null) offset.invoke() as PackedOffset else PackedOffset.Zero)
                        }
                    }
                }
                Unit
            }
            14 -> {
                val changedKeywords: FocusStatusImpl = p1 as FocusStatusImpl
                val focused: Boolean = changedKeywords.isFocused
                val model: InputFieldModel = arg1 as InputFieldModel
                val intuit: String? = arg0 as String?
                if (focused && intuit == null) {
                    model.textState().update("")
                }
                // Only an exactly empty string is reset; any typed text survives losing focus.
                if (!changedKeywords.isFocused && intuit != null && intuit.length == 0) {
                    model.textState().update(null)
                }
                Unit
            }
            15 -> {
                val payload: Throwable = p1 as Throwable
                // The loading indicator is hidden before logging, so it is cleared even if logging
                // throws.
                UiActions.hide(
                    (arg0 as SplashActivity).loadingIndicator()
                )
                val handle: String = arg1 as String
                Timber.b(
                    handle,
                    "Could not fetch category by handle: ".plus(handle)
                )
                Unit
            }
            16 -> {
                val cursor: MatchResult = p1 as MatchResult
                val start: Ref.IntRef = arg0 as Ref.IntRef
                if (start.element == -1) {
                    start.element = cursor.range.first
                }
                (arg1 as Ref.IntRef).element =
                    cursor.range.last + 1
                ""
            }
            17 -> {
                val context: Context = arg0 as Context
                val callbacks: ConfigurationCallbacks = arg1 as ConfigurationCallbacks
                // Callbacks are registered on the application context, not the given one, so they
                // are not tied to an activity's lifetime.
                context.applicationContext.registerComponentCallbacks(callbacks)
                AnimatedContentEffect(12, context, callbacks)
            }
            18 -> {
                val context: Context = arg0 as Context
                val callbacks: MemoryCallbacks = arg1 as MemoryCallbacks
                context.applicationContext.registerComponentCallbacks(callbacks)
                AnimatedContentEffect(13, context, callbacks)
            }
            19 -> {
                val holder: UiDispatcherHolder = arg1 as UiDispatcherHolder
                val observer = androidx.lifecycle.h0(holder, 17)
                FrameAwaiterRegistry(arg0 as CoroutineHost, observer)
            }
            20 -> {
                val registry: FrameAwaiterRegistry = arg0 as FrameAwaiterRegistry
                synchronized(registry.lock) {
                    registry.isCancelled = true
                    val awaiters = registry.awaiters
                    val size: Int = awaiters.size
                    // The do-while runs its body before testing, so this size check is what keeps
                    // an empty list from reading content[0].
                    if (size > 0) {
                        val content = awaiters.content
                        var index = 0
                        // Resume every awaiter that is still alive and pending
                        do {
                            // Awaiters are held weakly, so a collected one reads as null and is
                            // skipped. The continuation is cleared after resuming so a later pass
                            // can never resume it twice.
                            val awaiter = (content[index] as WeakReference<*>).get() as PendingAwaiter?
                            if (awaiter != null) {
                                val continuation = awaiter.continuation
                                if (continuation != null) {
                                    awaiter.resume(continuation)
                                    awaiter.continuation = null
                                }
                            }
                        } while (++index < size)
                    }
                    registry.awaiters.clear()
                }
                (arg1 as UiDispatcherHolder).host.clock.release()
                Unit
            }
            21 -> {
                val key: UiDispatcher = arg0 as UiDispatcher
                val that: FrameCallbackEntry = arg1 as FrameCallbackEntry
                // AndroidUiDispatcher.removeFrameCallback: the entry is removed under the
                // dispatcher's lock, matching other access to its frame callbacks (both private).
                key.removeFrameCallback(that)
                Unit
            }
            22 -> {
                val bridge: FrameClockBridge = arg0 as FrameClockBridge
                bridge.choreographer.removeFrameCallback(arg1 as FrameCallbackEntry)
                Unit
            }
            23 -> {
                val owners: ViewTreeOwners = p1 as ViewTreeOwners
                val wrapped: WrappedContent = arg0 as WrappedContent
                // Once the wrapper is disposed, new owners are ignored entirely.
                if (!wrapped.disposed) {
                    val lifecycle: Lifecycle = owners.lifecycleOwner.lifecycle
                    val content: RestartableContent = arg1 as RestartableContent
                    wrapped.content = content
                    // The first call stores the lifecycle and observes it. Later calls push the
                    // new content immediately only when the lifecycle is at least CREATED;
                    // otherwise only wrapped.content is replaced.
                    if (wrapped.lifecycle == null) {
                        wrapped.lifecycle = lifecycle
                        lifecycle.addObserver(wrapped)
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        wrapped.original.setContent(
                            RestartableContent(-2000640158, ContentUpdater(wrapped, content, 1), true)
                        )
                    }
                }
                Unit
            }
            24 -> {
                val dialog: BusinessRegistrationFragment = arg0 as BusinessRegistrationFragment
                (dialog.binding.saveButton as VennButton).setIsLoadingSafely(false)
                Toast.makeText(
                    dialog.context,
                    2131951751,
                    0
                ).show()
                (dialog.vennSharedPreferences as SharedPreferencesStore).setBusinessRegistration(
                    arg1 as BusinessRegistration
                )
                Unit
            }
            25 -> {
                (arg0 as DialogInterface).dismiss()
                // The registration screen's dialog closes the screen (a guess: its router's goBack).
                (arg1 as BusinessRegistrationFragment).router.goBack()
                Unit
            }
            26 -> {
                val id: Int = (p1 as Number).toInt()
                val linkConfig: TextRangeItem<*>? =
                    (arg0 as StyledText).getStringAnnotations(id, id).firstOrNull() as TextRangeItem<*>?
                if (linkConfig != null) {
                    val it: ((Any?) -> Any?)? = arg1 as ((Any?) -> Any?)?
                    if (it != null) {
                        // valueOf throws IllegalArgumentException if the annotation tag is not a
                        // LinkConfigType name. Only the first annotation at the offset is used.
                        val type: LinkConfigType = LinkConfigType.valueOf(linkConfig.tag)
                        var url: String? = null
                        val item: Any? = linkConfig.item
                        // An empty annotation item means no URL, so the link is reported with a
                        // null url rather than "".
                        if (item != "") {
                            url = item as String
                        }
                        it(LinkConfig(type, null, null, null, url))
                    }
                }
                Unit
            }
            27 -> {
                val state: androidx.compose.ui.input.pointer.PointerInputChange = p1 as androidx.compose.ui.input.pointer.PointerInputChange
                val position = state.position
                val query: SelectionMode = arg1 as SelectionMode
                // The text field's mouse selection observer (TextFieldSelectionManager's, whose
                // updateSelection is private): its onDrag does the same work, extending the
                // selection to the position when the field is enabled, not empty and laid out.
                val handled = (arg0 as SelectionGestures).onDrag(position, query)
                if (handled) {
                    state.consume()
                }
                Unit
            }
            28 -> {
                // ContextMenuScope and ContextMenuState are internal to foundation.
                val memZoneChange: ContextMenuScope = p1 as ContextMenuScope
                val shapeShadow: ContextMenuState = arg1 as ContextMenuState
                // The text field's context menu items (cut, copy, paste, select all, each enabled
                // by the selection, the editable flag, password transformation and clipboard):
                // TextFieldSelectionManager.contextMenuBuilder does the same work over the
                // manager's internal state and the menu's private item labels and actions.
                (arg0 as SelectionController).contextMenuBuilder(shapeShadow).invoke(memZoneChange)
                Unit
            }
            else -> {
                val resetReadonly: AccountViewModel = arg0 as AccountViewModel
                val uiState = resetReadonly.state
                // Emit the navigation target for the signed-out state
                do {
                    val previous = uiState.value
                    val current: ProfileViewState = previous as ProfileViewState
                    val configRepository: app.prefs.VennConfig = resetReadonly.vennConfig
                    val target: NavigateAction =
                        if (configRepository.appConfig().accountRequired) {
                            NavigateAction(LoginRequiredDestination)
                        } else if (configRepository.appConfig().authenticationType == AuthType.emailOTP) {
                            NavigateAction(EmailOtpDestination)
                        } else {
                            NavigateAction(ScreenDestination(LoginCoroutine.AccountLogin))
                        }
                } while (!uiState.compareAndSet(
                        previous,
                        current.copy(handleScreenEvent = ConsumableEvent(target))
                    )
                )
                val reference: AnalyticsTracker = resetReadonly.analytics as AnalyticsTracker
                val pairs: HashMap<String, Any?> =
                    HashMap<String, Any?>()
                reference.sendEvent(
                    "logged_out",
                    pairs
                )
                val contactLegacy: app.core5.TaskHandler? =
                    VisitorTracking.config
                if (contactLegacy != null) {
                    // Start over with a fresh anonymous visitor
                    val customId: String = (contactLegacy.visitorService as IdGenerator).createVisitorId()
                    android.support.v4.media.session.b_2.S(customId, "visitorId")
                    val fcmToken: VisitorProfile = VisitorProfile()
                    fcmToken.visitorId = customId
                    fcmToken.userId = null
                    fcmToken.email = null
                    fcmToken.phone = null
                    fcmToken.externalId = null
                    fcmToken.shopId = null
                    fcmToken.customIdentifiers = Collections.emptyMap()
                    contactLegacy.identifiers = fcmToken
                }
                val id: String =
                    AppContextProvider.application.resources.getString(2131953151)
                // The SDK logout only runs when that string resource is non-empty and a default
                // instance exists. Otherwise the local reset above is all that happens.
                if (id.length != 0) {
                    val contextWeakReference: Context =
                        AppContextProvider.application.applicationContext
                    val instance = SdkInstances.defaultInstance
                    if (instance != null) {
                        val controller = SdkControllers.getController(instance)
                        val sdkInstance = controller.sdkInstance
                        // A failure to queue the logout task is logged and swallowed, so the final
                        // callback below still runs.
                        try {
                            sdkInstance.taskHandler.submit(
                                SdkTask(
                                    "LOGOUT_USER",
                                    false,
                                    ControllerAction(controller, contextWeakReference, 0)
                                )
                            )
                        } catch (e: Throwable) {
                            SdkLogger.log(sdkInstance.logger, 1, e, null, ControllerMessage(controller, 13), 4)
                        }
                    }
                }
                (arg1 as () -> Any?).invoke()
                Unit
            }
        }
    }
}

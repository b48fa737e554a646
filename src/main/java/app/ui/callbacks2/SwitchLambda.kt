/*
 * Implements one single-argument function object whose behaviour is picked by an integer opcode,
 * using two captured values, arg0 and arg1, which each branch casts to the types it expects. A
 * caller builds it with an opcode and the two captured objects, then invokes it with one argument
 * p1; some branches cast and use p1 and others ignore it. The branches cover touch and key
 * routing, text selection gestures and menus, layout placement, lifecycle and platform callback
 * registration, frame-awaiter teardown, video playback setup, and a sign-out sequence in the
 * fallback branch. Branches share no state, and a captured value of the wrong type makes the cast
 * throw ClassCastException.
 */
package app.ui.callbacks2

import app.menu2.AccountViewModel
import account.EmailOtpDestination
import account.LoginRequiredDestination
import account.NavigateAction
import app.menu2.ProfileViewState
import account.ScreenDestination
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
import components.ScopeComponents
import app.ui10.ComposeHelpers
import composition.RestartableContent
import app.prefs.ConfigRepository
import contextmenu.ContextMenuScope
import contextmenu.ContextMenuState
import coroutines.CoroutineHost
import defaults.EmptySource
import effects.AnimatedContentEffect
import events.FloatEventInvoker
import focusing.FocusController
import focusing.FocusStatusImpl
import geometry.PackedOffset
import gestures.SelectionGestures
import helpers.UiActions
import holders.SharedHolder
import identity.IdGenerator
import interaction.InteractionTracker
import interop.ModuleLoader
import java.lang.ref.WeakReference
import java.util.Collections
import keyinput.KeyEvents
import keyinput.KeyInput
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.Placeable
import layout.PlacementArea
import lazylist.LazyItemsScope
import lazyvalues.LazyValue
import logging.SdkLogger
import login.LoginCoroutine
import mathutil.MathUtils
import menu.MenuItemId
import names.SymbolName
import navdrawer.NavDrawerEnabler
import navdrawer.NavDrawerEnablerState
import oneshot.ConsumableEvent
import passwordgate.PasswordFormContent
import passwordgate.StorePasswordState
import platform.ClipboardAccessImpl
import platform.ConfigurationCallbacks
import platform.ContentUpdater
import platform.FrameAwaiterRegistry
import platform.FrameCallbackEntry
import platform.FrameClockBridge
import platform.MemoryCallbacks
import platform.SoftwareKeyboardImpl
import platform.UiDispatcher
import platform.UiDispatcherHolder
import platform.ViewTreeOwners
import platform.WrappedContent
import player.PlayableItem
import prefs.SharedPreferencesStore
import proto.PropertyProto
import registration.BusinessRegistrationFragment
import registration.RegistrationDialogFragment
import resolve.PropertyDescriptors
import richtext.StyledText
import richtext.TextRangeItem
import richtext.TextRanges
import runtime.StateHolder
import scopes.DeclarationScope
import scopes.DeferredValue
import sdk.ControllerAction
import sdk.ControllerMessage
import sdk.SdkControllers
import sdk.SdkInstances
import search.SearchInputModel
import selection.SelectionController
import selection.SelectionMenuAction
import selection.SelectionMode
import source.ProgressiveSourceFactory
import storepassword.PasswordHeaderContent
import tasks.SdkTask
import textfield.HandleState
import textfield.TextFieldController
import textfield.TextFieldHelpers
import textfield.TextLayoutHolder
import textinput.EditingValue
import textinput.PasswordTransformation
import textinput.PendingAwaiter
import timber.log.Timber
import tracking.AppContextProvider
import tracking.VisitorTracking
import visitor.VisitorProfile
import app.ui9.ExoPlayerView
import app.ui9.FailureCallbackHandler
import widgets.InputFieldModel
import app.ui9.NoOpAction

/**
 * Function object of arity one whose behaviour depends entirely on opcode. The same two fields
 * mean different things for each opcode, so the opcode and the captured values must be chosen
 * together.
 */
class SwitchLambda (
    // This lambda implementation dispatches to multiple different implementations
    // based on its `opcode`.
    @JvmField val opcode: Int,
    // Fields for the two captured variables.
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Runs the branch selected by opcode and returns its result. Any opcode not matched by 0
     * through 28, including negative values, falls through to the else branch, so a mistyped
     * opcode runs the sign-out sequence instead of failing.
     */
    override fun invoke(p1: Any?): Any? {
        return when (opcode) {
            0 -> {
                // Forwards each motion event to the interop filter captured in arg1.
                val ev: MotionEvent = p1 as MotionEvent
                val i: TouchInteropFilter = arg1 as TouchInteropFilter
                // The state on arg0 is only updated at the start of a gesture, so it records
                // whether the filter took the initial down event. Later events in the same gesture
                // are forwarded without changing it.
                if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                    // 2 when the down event was consumed, 3 otherwise
                    val pointerSocket =
                        if (i.onTouchEvent(ev)) {
                            2
                        } else {
                            3
                        }
                    (arg0 as ModuleLoader).state = pointerSocket
                } else {
                    // Non-down events are still forwarded so the filter sees the whole gesture,
                    // but its return value is ignored.
                    i.onTouchEvent(ev)
                }
                Unit
            }
            1 -> {
                // Error handler for a failed category lookup: it logs the failure with the handle
                // from arg0 and then hides the loading indicator on the view model in arg1.
                val it: Throwable = p1 as Throwable
                Timber.e(
                    it,
                    "Could not fetch category by handle: ".plus(arg0 as String)
                )
                (arg1 as CategoryViewModel).setLoadingVisible(false)
                Unit
            }
            2 -> {
                // Submits the current plain text of the editing value in arg1 to the search model
                // in arg0; p1 is not used.
                val query: String = (arg1 as EditingValue).annotatedText.text
                UiActions.submit(
                    arg0 as SearchInputModel,
                    query
                )
                Unit
            }
            3 -> {
                // Sizes the player view to fill its parent and, when the video theme has a URL,
                // loads that URL as a progressive media source that starts playing as soon as it
                // is ready. The view is returned whether or not a URL was present.
                val exoPlayerView: ExoPlayerView = arg0 as ExoPlayerView
                val layoutParams: ViewGroup.LayoutParams =
                    ViewGroup.LayoutParams(
                        -1,
                        -1
                    )
                exoPlayerView.setLayoutParams(layoutParams)
                val videoTheme: VideoTheme = arg1 as VideoTheme
                // With a null url the whole player setup is skipped, so the view is laid out but
                // never prepared.
                videoTheme.url?.let { videoUri: String ->
                    val callback = NoOpAction
                    val mediaItem = PlayableItem.fromUri(videoUri)
                    val mediaSource =
                        ProgressiveSourceFactory(exoPlayerView.cacheDataSourceFactory).createMediaSource(mediaItem)
                    exoPlayerView.exoPlayer.setMediaSource(mediaSource)
                    exoPlayerView.exoPlayer.setPlayWhenReady(true)
                    exoPlayerView.exoPlayer.setRepeatMode(0)
                    // Mutes the player; listeners are only told when the volume actually changes.
                    val player = exoPlayerView.exoPlayer
                    player.verifyThread()
                    // Constrains 0.0 to the range 0.0 to 1.0, which gives 0.0, so the target
                    // volume is always silent.
                    val volume: Float = MathUtils.constrain(0.0f, 0.0f, 1.0f)
                    if (player.currentVolume != volume) {
                        player.currentVolume = volume
                        // The volume sent to the renderers is scaled by the audio focus
                        // multiplier. With a multiplier of 1.0 and volume 0.0, the renderers
                        // receive 0.0.
                        player.sendRendererMessages(1, 2, player.audioFocusManager.volumeMultiplier * volume)
                        player.listeners.sendEvent(22, FloatEventInvoker(volume, 1))
                    }
                    exoPlayerView.exoPlayer.setRepeatMode(2)
                    // Registers a failure handler on the player before prepare() is called, so
                    // errors raised during preparation reach it.
                    exoPlayerView.exoPlayer.listeners.add(FailureCallbackHandler(callback, exoPlayerView))
                    exoPlayerView.exoPlayer.prepare()
                }
                exoPlayerView
            }
            4 -> {
                // Resets the nav drawer enabler in arg0 to its initial state, then passes the new
                // on/off value to the callback in arg1. The reset always happens before the
                // callback runs.
                val isOn: Boolean = p1 as Boolean
                (arg0 as NavDrawerEnabler).apply {
                    val state: NavDrawerEnablerState = initialValue()
                    _state.value = state
                }
                (arg1 as (Any?) -> Any?).invoke(isOn)
                Unit
            }
            5 -> {
                // Adds the observer to the lifecycle and returns an effect object built from the
                // same pair, which lets the caller keep both and act on them later.
                val client: Lifecycle = arg0 as Lifecycle
                val observer: LifecycleObserver = arg1 as LifecycleObserver
                client.addObserver(observer)
                AnimatedContentEffect(8, client, observer)
            }
            6 -> {
                // Adds three lazy list items in a fixed order: a password header themed by arg0,
                // then two form contents that get the theme and the password state in opposite
                // argument order.
                val scope: LazyItemsScope = p1 as LazyItemsScope
                val shortcutColors: StorePasswordTheme = arg0 as StorePasswordTheme
                LazyItemsScope.item(
                    scope,
                    RestartableContent(1772079568, PasswordHeaderContent(shortcutColors, 2), true)
                )
                val passwordState: StorePasswordState = arg1 as StorePasswordState
                LazyItemsScope.item(
                    scope,
                    RestartableContent(439526023, PasswordFormContent(shortcutColors, passwordState), true)
                )
                LazyItemsScope.item(
                    scope,
                    RestartableContent(-128446200, PasswordFormContent(passwordState, shortcutColors), true)
                )
                Unit
            }
            7 -> {
                // Resolves a symbol through the map held in the first slot of the shared holder.
                // Symbols missing from the map produce null rather than an error.
                val localVariableId: SymbolName = p1 as SymbolName
                val holder: SharedHolder = arg0 as SharedHolder
                val phi4Variable: PropertyProto? =
                    (holder.first as LinkedHashMap<Any?, Any?>)[localVariableId] as PropertyProto?
                var result: Any? = null
                if (phi4Variable != null) {
                    val scope: DeclarationScope = arg1 as DeclarationScope
                    val storage = (scope.context.components as ScopeComponents).storage
                    val defaultProperties: LazyValue = holder.third as LazyValue
                    val deferredStorage = (scope.context.components as ScopeComponents).storage
                    // The created descriptor takes its value lazily: the deferred value wraps an
                    // action that captures the scope and the found property, so the work happens
                    // only when the value is read.
                    result = PropertyDescriptors.create(
                        storage,
                        scope,
                        localVariableId,
                        defaultProperties,
                        DeferredValue(deferredStorage, CapturedAction(25, scope, phi4Variable)),
                        EmptySource
                    )
                }
                result
            }
            8 -> {
                // Calls the change callback in arg1 only when the new editing value differs from
                // the one captured in arg0. Passing in an equal value does nothing.
                val state: EditingValue = p1 as EditingValue
                if ((arg0 as EditingValue) != state) {
                    (arg1 as (Any?) -> Any?).invoke(state)
                }
                Unit
            }
            9 -> {
                // Returns true only when the key was used to clear the selection, so every other
                // key event keeps propagating.
                val keyEvent: KeyEvent = (p1 as KeyInput).nativeEvent
                var handled = false
                // Back key released while the selection handles are shown clears the selection
                if ((arg0 as TextFieldController).handleState() == HandleState.Selection &&
                    keyEvent.keyCode == KeyEvent.KEYCODE_BACK &&
                    ComposeHelpers.isSame(KeyEvents.type(keyEvent), 1)
                ) {
                    (arg1 as SelectionController).deselect(null)
                    handled = true
                }
                handled
            }
            10 -> {
                // Places the placeables that the helper resolves from the list in arg0 against the
                // text layout provider in arg1. A null result from the helper places nothing.
                val reusableMappings: PlacementArea = p1 as PlacementArea
                val layoutProvider = (arg1 as TextLayoutHolder).layoutProvider
                val sharedMappings = TextFieldHelpers.resolvePlacements(arg0 as List<*>, layoutProvider)
                if (sharedMappings != null) {
                    val size: Int = sharedMappings.size
                    for (index in 0 until size) {
                        val pair = sharedMappings.get(index) as Pair<*, *>
                        val item: Placeable = pair.first as Placeable
                        val offset = pair.second as (() -> Any?)?
                        PlacementArea.place(
                            reusableMappings,
                            item,
                            if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L
                        )
                    }
                }
                Unit
            }
            11 -> {
                // Returns true only for events the branch acts on; key events from other devices
                // or event types pass through unhandled.
                val keyEvent: KeyEvent = (p1 as KeyInput).nativeEvent
                val device: InputDevice? = keyEvent.device
                var handled = false
                // Key-down events from a physical D-pad (not a keyboard) move the focus
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    ComposeHelpers.isSame(KeyEvents.type(keyEvent), 2) && keyEvent.source != 257
                ) {
                    // Each recognised key asks the focus controller to move focus in a direction,
                    // and the result says whether focus actually moved.
                    val isUp: Boolean = TextFieldHelpers.isKey(19, keyEvent)
                    val focusController: FocusController = arg0 as FocusController
                    if (isUp) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).e(5)
                    } else if (TextFieldHelpers.isKey(20, keyEvent)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).e(6)
                    } else if (TextFieldHelpers.isKey(21, keyEvent)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).e(3)
                    } else if (TextFieldHelpers.isKey(22, keyEvent)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).e(4)
                    } else if (TextFieldHelpers.isKey(23, keyEvent)) {
                        // This key shows the software keyboard when one is available. It reports
                        // the event as handled even when the keyboard is null.
                        val keyboard = (arg1 as TextFieldController).keyboard
                        if (keyboard != null) {
                            (keyboard as SoftwareKeyboardImpl).show()
                        }
                        handled = true
                    }
                }
                handled
            }
            12 -> {
                // Returns an effect object pairing the state holder and the interaction tracker;
                // neither is used directly here.
                val holder: StateHolder = arg0 as StateHolder
                val tracker: InteractionTracker = arg1 as InteractionTracker
                AnimatedContentEffect(9, holder, tracker)
            }
            13 -> {
                // Places two captured lists of placeables in order: first the arg0 pairs at fixed
                // packed offsets, then the arg1 pairs at lazily computed offsets. Either list may
                // be null and is then skipped.
                val defaultProperties: PlacementArea = p1 as PlacementArea
                val sharedItems: ArrayList<*>? = arg0 as ArrayList<*>?
                if (sharedItems != null) {
                    val size: Int = sharedItems.size
                    for (index in 0 until size) {
                        val pair = sharedItems.get(index) as Pair<*, *>
                        PlacementArea.place(
                            defaultProperties,
                            pair.first as Placeable,
                            (pair.second as PackedOffset).packedValue
                        )
                    }
                }
                val keyValue: ArrayList<*>? = arg1 as ArrayList<*>?
                if (keyValue != null) {
                    val newProperties: Int = keyValue.size
                    for (index in 0 until newProperties) {
                        val pair = keyValue.get(index) as Pair<*, *>
                        val item: Placeable = pair.first as Placeable
                        // Same rule as the fixed list except that the offset comes from a lambda,
                        // and a null lambda means offset 0L.
                        val offset = pair.second as (() -> Any?)?
                        PlacementArea.place(
                            defaultProperties,
                            item,
                            if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L
                        )
                    }
                }
                Unit
            }
            14 -> {
                val changedKeywords: FocusStatusImpl = p1 as FocusStatusImpl
                // Normalises the field text when focus changes: gaining focus with no captured
                // text sets the text to an empty string, and losing focus while the captured text
                // is empty sets it back to null. For example, null text becomes "" when focused,
                // and "" becomes null when focus leaves.
                val focused: Boolean = changedKeywords.isFocused()
                val model: InputFieldModel = arg1 as InputFieldModel
                val intuit: String? = arg0 as String?
                if (focused && intuit == null) {
                    model.textState().update("")
                }
                // Focus is read a second time here, so both checks use the focus status's current
                // answer.
                if (!changedKeywords.isFocused() && intuit != null && intuit.length == 0) {
                    model.textState().update(null)
                }
                Unit
            }
            15 -> {
                // Error handler that hides the splash screen's loading indicator before logging
                // the failed category handle from arg1.
                val payload: Throwable = p1 as Throwable
                UiActions.hide(
                    (arg0 as SplashActivity).loadingIndicator()
                )
                val handle: String = arg1 as String
                Timber.e(
                    payload,
                    "Could not fetch category by handle: ".plus(handle)
                )
                Unit
            }
            16 -> {
                // Records the span covered by successive regex matches: arg0 keeps the start of
                // the first match it sees, and arg1 gets one past the end of the latest match. For
                // matches at 3..5 and then 10..12, arg0 ends at 3 and arg1 at 13.
                val cursor: MatchResult = p1 as MatchResult
                val start: Ref.IntRef = arg0 as Ref.IntRef
                // The value -1 marks "no match recorded yet", so arg0 must start at -1 for the
                // first match to be captured.
                if (start.element == -1) {
                    start.element = cursor.range.first
                }
                (arg1 as Ref.IntRef).element =
                    cursor.range.last + 1
                ""
            }
            17 -> {
                // Registers the configuration callbacks on the application context rather than the
                // given context, then returns an effect pairing that context with the callbacks.
                val context: Context = arg0 as Context
                val callbacks: ConfigurationCallbacks = arg1 as ConfigurationCallbacks
                context.applicationContext.registerComponentCallbacks(callbacks)
                AnimatedContentEffect(12, context, callbacks)
            }
            18 -> {
                // Same pattern as the configuration branch, applied to memory callbacks on the
                // application context.
                val context: Context = arg0 as Context
                val callbacks: MemoryCallbacks = arg1 as MemoryCallbacks
                context.applicationContext.registerComponentCallbacks(callbacks)
                AnimatedContentEffect(13, context, callbacks)
            }
            19 -> {
                val holder: UiDispatcherHolder = arg1 as UiDispatcherHolder
                // Builds a frame-awaiter registry for the coroutine host in arg0, wired to an
                // observer created from the dispatcher holder in arg1.
                val observer = androidx.lifecycle.h0(holder, 17)
                FrameAwaiterRegistry(arg0 as CoroutineHost, observer)
            }
            20 -> {
                // Tears the registry down: under its lock it marks the registry cancelled, resumes
                // every pending awaiter, and empties the list. It then releases the clock outside
                // the lock.
                val registry: FrameAwaiterRegistry = arg0 as FrameAwaiterRegistry
                synchronized(registry.lock) {
                    // Setting the cancelled flag inside the same lock as the resume loop means no
                    // awaiter can be added between the flag being set and the list being cleared.
                    registry.isCancelled = true
                    val awaiters = registry.awaiters
                    val size: Int = awaiters.size
                    // The do-while runs its body before checking the index, so the size check is
                    // needed to avoid reading index 0 of an empty list.
                    if (size > 0) {
                        val content = awaiters.content
                        var index = 0
                        // Resume every awaiter that is still alive and pending
                        do {
                            // Awaiters are held weakly, so ones already collected come back as
                            // null and are skipped.
                            val awaiter = (content[index] as WeakReference<*>).get() as PendingAwaiter?
                            if (awaiter != null) {
                                val continuation = awaiter.continuation
                                if (continuation != null) {
                                    awaiter.resume(continuation)
                                    // The continuation is cleared after resuming so the same
                                    // awaiter cannot be resumed twice.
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
                // Removes a frame callback from the dispatcher's list while holding the
                // dispatcher's lock.
                val key: UiDispatcher = arg0 as UiDispatcher
                val that: FrameCallbackEntry = arg1 as FrameCallbackEntry
                synchronized(key.lock) {
                    key.frameCallbacks.remove(that)
                }
                Unit
            }
            22 -> {
                // Removes the captured frame callback from the choreographer on the bridge in
                // arg0.
                val bridge: FrameClockBridge = arg0 as FrameClockBridge
                bridge.choreographer.removeFrameCallback(arg1 as FrameCallbackEntry)
                Unit
            }
            23 -> {
                // Attaches new content to the wrapped composition once the view tree owners are
                // known. It does nothing after disposal.
                val owners: ViewTreeOwners = p1 as ViewTreeOwners
                val wrapped: WrappedContent = arg0 as WrappedContent
                if (!wrapped.disposed) {
                    val lifecycle: Lifecycle = owners.lifecycleOwner.lifecycle
                    val content: RestartableContent = arg1 as RestartableContent
                    // The content is stored first so that a later lifecycle callback on the
                    // wrapper can apply it if it is not set right away below.
                    wrapped.content = content
                    // On the first call the wrapper starts observing the lifecycle. On later calls
                    // the content is applied immediately only when the lifecycle is at least
                    // CREATED, and otherwise it waits in the stored field.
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
                // Success handler for a business registration: it stops the submit button's
                // loading state, shows a short toast, and saves the registration from arg1 to
                // preferences.
                val dialog: BusinessRegistrationFragment = arg0 as BusinessRegistrationFragment
                (dialog.binding.submitButton as VennButton).setIsLoadingSafely(false)
                Toast.makeText(
                    dialog.context,
                    2131951751,
                    0
                ).show()
                (dialog.vennSharedPreferences as SharedPreferencesStore).saveBusinessRegistration(
                    arg1 as BusinessRegistration
                )
                Unit
            }
            25 -> {
                (arg0 as DialogInterface).dismiss()
                (arg1 as RegistrationDialogFragment).router.close()
                Unit
            }
            26 -> {
                // Handles a tap at a text offset by looking for the first annotation in the
                // zero-length range at that offset. Nothing happens when there is no annotation or
                // when the callback in arg1 is null.
                val id: Int = (p1 as Number).toInt()
                val linkConfig: TextRangeItem? =
                    (arg0 as StyledText).annotationsAt(id, id).firstOrNull() as TextRangeItem?
                if (linkConfig != null) {
                    val it: ((Any?) -> Any?)? = arg1 as ((Any?) -> Any?)?
                    if (it != null) {
                        // Enum valueOf throws IllegalArgumentException when the annotation tag is
                        // not the exact name of a LinkConfigType constant.
                        val type: LinkConfigType = LinkConfigType.valueOf(linkConfig.tag)
                        var url: String? = null
                        val item: Any? = linkConfig.item
                        // An empty annotation item is treated as no URL, so the callback gets a
                        // LinkConfig whose url is null.
                        if (item != "") {
                            url = item as String
                        }
                        it(LinkConfig(type, null, null, null, url))
                    }
                }
                Unit
            }
            27 -> {
                // Extends the text selection to the pointer position in the captured selection
                // mode, but only when the field is editable, has text, and has a controller with a
                // computed layout.
                val state: PointerChange = p1 as PointerChange
                val position: Long = state.position
                val query: SelectionMode = arg1 as SelectionMode
                val shapeType: SelectionGestures = arg0 as SelectionGestures
                val activeState: SelectionController = shapeType.manager as SelectionController
                var handled = false
                if (activeState.isEditable() && activeState.currentValue().annotatedText.text.length != 0) {
                    val request: TextFieldController? = activeState.textFieldController
                    if (request != null && request.layoutResult() != null) {
                        shapeType.updateSelection(activeState.currentValue(), position, false, query)
                        handled = true
                    }
                }
                if (handled) {
                    // The pointer change is consumed only when the selection was updated, so other
                    // gesture handlers still see ignored events.
                    state.consume()
                }
                Unit
            }
            28 -> {
                // Fills the text context menu with four items whose enabled state depends on the
                // current selection. For "hello" with the whole of 0..5 selected in an editable,
                // non-password field, cut and copy are enabled, select-all is disabled because the
                // selection length of 5 equals the text length, and paste depends on the
                // clipboard.
                val memZoneChange: ContextMenuScope = p1 as ContextMenuScope
                val manager: SelectionController = arg0 as SelectionController
                // Password fields never allow cut or copy, whatever the selection.
                val isPassword: Boolean = manager.transformation is PasswordTransformation
                val collapsed: Boolean = TextRanges.isCollapsed(manager.currentValue().selection)
                val editable = manager.editable
                val canCut: Boolean = !collapsed && (editable.value as Boolean) && !isPassword
                val shapeShadow: ContextMenuState = arg1 as ContextMenuState
                ContextMenuScope.addItem(
                    memZoneChange,
                    MenuItemId(1, 3),
                    canCut,
                    SelectionMenuAction(shapeShadow, manager, 0)
                )
                val canCopy: Boolean = !collapsed && !isPassword
                ContextMenuScope.addItem(
                    memZoneChange,
                    MenuItemId(2, 3),
                    canCopy,
                    SelectionMenuAction(shapeShadow, manager, 1)
                )
                // Paste needs an editable field and text on the clipboard
                val canPaste: Boolean =
                    if (editable.value as Boolean) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val primaryClipDescription =
                                (clipboard as ClipboardAccessImpl).clipboardManager.primaryClipDescription
                            // A missing primary clip description counts as no pasteable text.
                            primaryClipDescription?.hasMimeType("text/*") ?: false
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                ContextMenuScope.addItem(
                    memZoneChange,
                    MenuItemId(3, 3),
                    canPaste,
                    SelectionMenuAction(shapeShadow, manager, 2)
                )
                // Select-all is enabled whenever the selected length differs from the full text
                // length.
                val canSelectAll: Boolean =
                    TextRanges.length(manager.currentValue().selection) != manager.currentValue().annotatedText.text.length
                ContextMenuScope.addItem(
                    memZoneChange,
                    MenuItemId(4, 3),
                    canSelectAll,
                    SelectionMenuAction(shapeShadow, manager, 3)
                )
                Unit
            }
            else -> {
                // Sign-out sequence: it sets the profile state's navigation event, tracks a
                // logout, resets the visitor identity, queues an SDK logout when configured, and
                // finally invokes the completion callback in arg1.
                val resetReadonly: AccountViewModel = arg0 as AccountViewModel
                val uiState = resetReadonly.uiState
                // Emit the navigation target for the signed-out state
                do {
                    // Compare-and-set loop: the new state is rebuilt from a fresh read each time,
                    // so a concurrent update to uiState causes a retry instead of being
                    // overwritten.
                    val previous = uiState.value
                    val current: ProfileViewState = previous as ProfileViewState
                    val configRepository: ConfigRepository = resetReadonly.configRepository as ConfigRepository
                    // The destination depends on the app config, with accountRequired checked
                    // before the email OTP auth type; any other configuration goes to the account
                    // login screen.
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
                        ProfileViewState.copyWith(current, null, false, ConsumableEvent(target), 31)
                    )
                )
                // The logout event is tracked with an empty property map.
                val reference: AnalyticsTracker = resetReadonly.analytics as AnalyticsTracker
                val pairs: HashMap<String, String> =
                    HashMap<String, String>()
                reference.track(
                    "logged_out",
                    pairs
                )
                val contactLegacy: SharedHolder? =
                    VisitorTracking.holder
                if (contactLegacy != null) {
                    // Start over with a fresh anonymous visitor
                    val customId: String = (contactLegacy.second as IdGenerator).newId()
                    android.support.v4.media.session.b_2.S(customId, "visitorId")
                    val fcmToken: VisitorProfile = VisitorProfile()
                    fcmToken.visitorId = customId
                    fcmToken.customerId = null
                    fcmToken.email = null
                    fcmToken.phone = null
                    fcmToken.firstName = null
                    fcmToken.lastName = null
                    fcmToken.attributes = Collections.emptyMap()
                    contactLegacy.third = fcmToken
                }
                val id: String =
                    AppContextProvider.context().resources.getString(2131953151)
                // An empty configured string skips the SDK logout entirely, and so does the
                // absence of a default SDK instance.
                if (id.length != 0) {
                    val contextWeakReference: Context =
                        AppContextProvider.context().applicationContext
                    val instance = SdkInstances.defaultInstance
                    if (instance != null) {
                        val controller = SdkControllers.forInstance(instance)
                        val sdkInstance = controller.instance
                        try {
                            // The logout is queued as a task rather than run inline. Any exception
                            // thrown while submitting is caught and logged, so the completion
                            // callback below still runs.
                            sdkInstance.taskQueue.submit(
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

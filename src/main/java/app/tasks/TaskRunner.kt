/*
 * Runs one of many unrelated jobs chosen by the integer kind, applied to a target object whose
 * expected type depends on that kind. The jobs include a Room invalidation refresh, delivery of a
 * LiveData pending value, measurement start-up and backgrounding, resets of progress bars and
 * players, a wake-lock timeout release, menu rebuilding and an auto-scroll step. If the target has
 * the wrong type, its cast throws ClassCastException, and most branches throw through !! on a null
 * target. Kind 10 calls queryInvalidatedTableIds inside its own transaction, and kinds 13 and 27
 * remove or re-post this runner on their view.
 */
package app.tasks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.database.sqlite.SQLiteException
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.LiveData
import androidx.room.InvalidationTracker
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.F_2
import com.google.android.gms.common.api.internal.T_2
import com.google.android.gms.common.internal.L_2
import com.google.android.material.textfield.TextInputLayout
import messaging.MessageItem
import zendesk.commonui.AlmostRealProgressBar
import app.adapters.ProfileHolder
import app.animation.AnimatorHolder
import app.bridge.BridgeMenuHolder
import android.view.Window.Callback as BridgeMenuItem
import cache.CachedDataClearer
import app.compat.ViewCompatHelper
import app.extract.ExtractorHandle
import app.extractors.PlaybackExtractor
import app.input.ActionDispatcher
import kotlin.jvm.internal.DefaultConstructorMarker as ConstructorMarker
import app.layout.ComposeLayoutHelper
import app.measurement.ConfigHolder
import app.measurement.ConfigKeys
import app.measurement.MeasurementCore
import app.measurement.MeasurementInit
import app.measurement.MeasurementService
import app.measurement.MeasurementTimer
import app.measurement.ScheduledTask
import app.measurement.ServiceTask
import app.measurement.SessionTracker
import app.measurement.ThreadJob
import app.measurement.UploadAlarmComponent
import app.measurement.UploadMonitor
import app.measurement.UploadPrefs
import app.measurement.UploadQueueComponent
import app.measurement.UploadSessionComponent
import androidx.appcompat.view.menu.MenuBuilder as PanelMenu
import app.pages.PageHolder
import app.player.SettingsHolder
import app.power.WakeLockHolder
import app.scroll.ScrollAnimator
import app.scroll.ViewHelper
import app.session.SignOutHolder
import app.state.VersionCounter
import androidx.sqlite.db.SimpleSQLiteQuery as PlainQuery
import app.ui.compose.UiHelpers
import kotlin.collections.emptySet
import kotlin.synchronized

class TaskRunner : Runnable {
    /**
     * Selects the branch in run(). Kinds 20 through 25 all share one branch, and any kind not
     * listed falls into the final branch, which throws.
     */
    val kind: Int
    /**
     * Mutable and untyped. Each branch casts it to the type it needs when run() executes, so the
     * value present at run time is what counts.
     */
    var target: Any?

    constructor(kind: Int) : this(null, kind)
    /**
     * The Boolean argument does not affect the result: this always builds a kind 5 runner, which
     * drains the service core's pending work.
     */
    constructor(any: MeasurementService, flag: Boolean) : this(any, 5)
    /**
     * Always builds a kind 7 runner, which performs the full start-up sequence of the measurement
     * core.
     */
    constructor(any: MeasurementCore, marker: ConstructorMarker?) : this(any, 7)
    constructor(any: Any?, kind: Int) {
        this.kind = kind
        target = any
    }

    /**
     * Requires target to be an InvalidationTracker. Kind 10 calls this only inside an open
     * non-exclusive transaction, so the read and the cleanup happen together.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun queryInvalidatedTableIds(): Set<Int> {
        // The cast is evaluated again on each use. A non-tracker target fails here with
        // ClassCastException before any query runs.
        val tracker = this.target as InvalidationTracker
        // A set collapses duplicate ids. For example, rows with ids 2, 5 and 2 give the set {2,
        // 5}.
        val invalidatedTableIds = buildSet {
            tracker.database.query(
                PlainQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    // Only column 0 of each matching row is read, as the table id.
                    add(cursor.getInt(0))
                }
            }
        }
        // When no rows are marked, the cleanup statement is skipped entirely, and an empty set is
        // returned.
        if (invalidatedTableIds.isNotEmpty()) {
            checkNotNull((this.target as InvalidationTracker).cleanupStatement)
            val statement = (this.target as InvalidationTracker).cleanupStatement
            requireNotNull(statement)
            // Runs the tracker's cleanup statement only after every marked id has been collected,
            // so that no id is lost.
            statement.executeUpdateDelete()
        }
        // Kind 10 passes a non-empty result to every registered observer.
        return invalidatedTableIds
    }

    /**
     * Dispatches on kind. Each branch casts target to the type noted in its own comment and
     * performs one job, and kinds 28 and up deliberately throw.
     */
    override fun run() {
        // The final target is the object passed in the constructor, stored as the 'target' property.
        // The type of the 'target' object varies based on the 'kind' value (task ID).

        when (this.kind) {
            // Hands the holder's item, cast to MessageItem, to the listener of its page view
            // model.
            0 -> {
                // Target: PageHolder
                val holder = this.target as PageHolder
                (holder.page as PageViewModel).listener.onMessage(holder.item as MessageItem)
            }

            // The drawable must also implement Animatable, or the cast fails.
            1 -> {
                // Target: Drawable
                val drawable = this.target as Drawable?
                (drawable as Animatable).start()
            }

            2 -> {
                // Target: TextInputLayout
                val layout = this.target as TextInputLayout?
                val view: View = layout!!.endLayout.endIconView
                // Simulates a tap on the end icon of the layout, as if the user had pressed it.
                view.performClick()
                // Skips any pressed-state drawable transition, so the icon shows its final state
                // right away.
                view.jumpDrawablesToCurrentState()
            }

            // Clears the bar's e field. All later work happens only when a is non-null.
            3 -> {
                // Target: AlmostRealProgressBar
                val progressBar = this.target as AlmostRealProgressBar?
                progressBar!!.e = null
                // When a is null, nothing beyond clearing e happens.
                if (progressBar.a != null) {
                    val running = progressBar.a!!
                    (running.animator as AnimatorSet).cancel()
                    progressBar.a = null
                    // The two a(...) calls take the arguments (current progress, 100, 300 ms) and
                    // (100, 0, 0 ms). Their results are the first steps of the two chained sets
                    // below.
                    val finishAnimator = progressBar.a(progressBar.progress, 100, 300L)
                    // Fades the bar from fully opaque to transparent over 100 ms.
                    val fadeOut = ObjectAnimator.ofFloat(progressBar, "alpha", 1.0f, 0.0f)
                    fadeOut.duration = 100L
                    val resetAnimator = progressBar.a(100, 0, 0L)
                    // Restores full opacity with zero duration, right after the reset step.
                    val fadeIn = ObjectAnimator.ofFloat(progressBar, "alpha", 0.0f, 1.0f)
                    fadeIn.duration = 0L
                    // finishSet plays finishAnimator and then the fade out, and resetSet plays
                    // resetAnimator and then the fade in.
                    val finishSet = AnimatorSet()
                    finishSet.play(finishAnimator).before(fadeOut)
                    val resetSet = AnimatorSet()
                    resetSet.play(resetAnimator).before(fadeIn)
                    val sequence = AnimatorSet()
                    sequence.duration = 300L
                    // The whole finish sequence completes before the reset sequence begins.
                    sequence.play(finishSet).before(resetSet)
                    // Wraps the sequence in an AnimatorHolder, stores it in b and starts it.
                    AnimatorHolder(sequence).apply { progressBar.b = this }.animator.let { (it as AnimatorSet).start() }
                }
            }

            // Increments the counter's version, wrapping at Int.MAX_VALUE. For example,
            // Int.MAX_VALUE - 1 becomes Int.MAX_VALUE, and the modulo turns that into 0.
            4 -> {
                // Target: VersionCounter
                val counter = this.target as VersionCounter?
                counter!!.version = (counter.version + 1) % Int.MAX_VALUE
            }

            // Drains the pending work of the service's core.
            5 -> {
                // Target: MeasurementService
                (this.target as MeasurementService?)!!.let { service ->
                    service.core.runPending()
                }
            }

            // Marks the session tracker as backgrounded, records engagement time, and may post a
            // background upload request.
            6 -> {
                // Target: MeasurementTimer
                val timer = this.target as MeasurementTimer?
                val owner = timer!!.owner
                // Every step below runs on the tracker's worker thread. The first call checks this
                // before any state changes.
                owner.let { outerHelper ->
                    (outerHelper.c as SessionTracker).checkOnWorkerThread()
                    val tracker = outerHelper.c as SessionTracker
                    tracker.logger().info.log("Application going to the background")
                    // Persists the backgrounded flag and also sets it in memory, just below.
                    tracker.preferences().backgroundedPref.set(true)
                    tracker.checkOnWorkerThread()
                    tracker.backgrounded = true
                    val runtime = tracker.runtime as ConfigHolder
                    // Engagement is recorded only when the config is not restricted.
                    if (runtime.config.isRestricted().not()) {
                        // The timer-order flag decides the order of two steps: whether elapsed
                        // time is recorded before or after the engagement task is cancelled.
                        val timerOrder = runtime.config.isEnabled(null, ConfigKeys.timerOrderFlag)
                        val elapsed = timer.elapsedTime
                        val engagement = tracker.engagement
                        if (timerOrder) {
                            engagement.record(elapsed, false, false)
                            (engagement.task as ScheduledTask).cancel()
                        } else {
                            (engagement.task as ScheduledTask).cancel()
                            engagement.record(elapsed, false, false)
                        }
                    }
                    // Logs the timer's background timestamp whatever the config restriction.
                    tracker.logger().debug.logValue("Application backgrounded at: timestamp_millis", timer.backgroundTimestamp)
                    // The background upload flag is checked twice, first in the tracker's config
                    // and again in the client's config. Both must be enabled.
                    if (runtime.config.isEnabled(null, ConfigKeys.backgroundUploadFlag)) {
                        val client = tracker.client()
                        client.checkOnWorkerThread()
                        client.checkInitialized()
                        val clientRuntime = client.runtime as ConfigHolder
                        if (clientRuntime.config.isEnabled(null, ConfigKeys.backgroundUploadFlag)) {
                            val connector = ComposeLayoutHelper.serviceFor(clientRuntime)
                            // A request is posted when the connector is local, or when the remote
                            // service version is at or above the threshold shown.
                            val shouldPost = !connector.isRemote() || connector.runtimeInfo().serviceVersion() >= 242600
                            if (shouldPost) {
                                val postingConnector = ComposeLayoutHelper.serviceFor(clientRuntime)
                                val request = postingConnector.buildRequest(true)
                                // A fresh connector is looked up for posting. The request is built
                                // with true and wrapped in a ServiceTask with the argument 2.
                                postingConnector.post(ServiceTask(postingConnector, request, 2))
                            }
                        }
                    }
                }
            }

            // Builds and initializes the core's components in a fixed order. It then cleans the
            // store, prunes stale trigger URIs, stamps the install time and drains pending work.
            7 -> {
                // Target: MeasurementCore
                (this.target as MeasurementCore?)!!.let { core ->
                    core.scheduler().checkOnWorkerThread()
                    // The monitor is created first, before any component is initialized.
                    core.monitor = UploadMonitor(core)
                    // Each component is constructed, initialized and only then assigned to the
                    // core. The same step repeats for prefs, alarm, queue and session.
                    MeasurementInit(core).apply { initialize() }
                        .let { core.store = it }
                    (core.config()).apply {
                        // Passes the core's config source through L_2.j before assigning it as the
                        // config's source.
                        L_2.j(core.configSource)
                        source = core.configSource
                    }
                    UploadPrefs(core).apply { initialize() }
                        .let { core.prefs = it }
                    UploadAlarmComponent(core).apply { initialize() }
                        .let { core.alarmComponent = it }
                    UploadQueueComponent(core).apply { initialize() }
                        .let { core.queueComponent = it }
                    UploadSessionComponent(core).apply { initialize() }
                        .let { core.sessionComponent = it }
                    // The service is created last, after all components are assigned.
                    core.service = MeasurementService(core)
                    // A count mismatch is only logged as an error. Initialization still proceeds,
                    // and initialized is set to true.
                    if (core.initializedCount != core.componentCount) {
                        core.logger().error.logValues(core.initializedCount, "Not all upload components initialized", core.componentCount)
                    }
                    core.initialized = true
                    core.scheduler().checkOnWorkerThread()
                    val store = core.store
                    // The store must be initialized before cleanup. The store is then fetched and
                    // checked again for the pruning step.
                    MeasurementCore.requireInitialized(store)
                    store.cleanup()
                    val currentStore = core.store
                    MeasurementCore.requireInitialized(currentStore)
                    currentStore.apply {
                        checkOnWorkerThread()
                        checkInitialized()
                        // Pruning happens only when the store has a database.
                        if (hasDatabase()) {
                            val maxAge = ConfigKeys.triggerUriMaxAge
                            // A configured maximum age of 0 turns pruning off.
                            if ((maxAge.get(null) as Long) != 0L) {
                                // Deletes rows whose timestamp differs from now by more than the
                                // maximum age, in either direction. For example, with now at
                                // 1,000,000 and a maximum age of 500,000, a row stamped 0 has a
                                // difference of 1,000,000 and is deleted.
                                val deleted = database().delete(
                                    "trigger_uris",
                                    "abs(timestamp_millis - ?) > cast(? as integer)",
                                    arrayOf(System.currentTimeMillis().toString(), maxAge.get(null).toString())
                                )
                                // Logs only when at least one row was removed.
                                if (deleted > 0) {
                                    logger().verbose.logValue("Deleted stale trigger uris. rowsDeleted", deleted)
                                }
                            }
                        }
                    }
                    // The install time is set only once, while it is still 0, so later starts keep
                    // the first value.
                    if (core.prefs.installTime.get() == 0L) {
                        core.prefs.installTime.set(System.currentTimeMillis())
                    }
                    // Pending work runs only after all of the setup above has finished.
                    core.runPending()
                }
            }

            // Registers a trigger only when device eligibility equals 1. Otherwise it logs a
            // warning.
            8 -> {
                // Target: ConfigHolder
                (this.target as ConfigHolder?)!!.let { runtime ->
                    val deviceInfo = runtime.deviceInfo
                    ConfigHolder.checkComponent(deviceInfo)
                    deviceInfo.checkOnWorkerThread()
                    if (deviceInfo.triggerEligibility() == 1L) {
                        val client = runtime.client
                        ConfigHolder.checkService(client)
                        // The eligible path starts a new thread running ThreadJob(3), with the
                        // client as its payload.
                        ThreadJob(3).apply { payload = client }.let { job ->
                            Thread(job).start()
                        }
                    } else {
                        // The log component is checked before the warning is written.
                        val log = runtime.log
                        ConfigHolder.checkLog(log)
                        log.warn.log("registerTrigger called but app not eligible")
                    }
                }
            }

            // Moves the pending value into the live value, in the same way LiveData delivers a
            // posted value.
            9 -> {
                // Target: LiveData
                @Suppress("UNCHECKED_CAST")
                val liveData = this.target as LiveData<Any?>?
                val lock = liveData!!.mDataLock
                // The pending value is read and reset together under the data lock. A value posted
                // after this point is therefore kept for a later delivery, not lost.
                val pendingData = synchronized(lock) {
                    val data = liveData.mPendingData
                    // Resetting to NOT_SET marks the slot as empty again for the next post.
                    liveData.mPendingData = LiveData.NOT_SET
                    data
                }
                // The live value is set outside the lock. LiveData requires setValue to run on the
                // main thread.
                liveData.setValue(pendingData)
            }

            // Refreshes Room's invalidation state while holding the database close lock, then
            // notifies observers of the tables that changed.
            10 -> {
                // Target: InvalidationTracker
                val tracker = this.target as InvalidationTracker?
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val lock = tracker!!.database.closeLock
                // Holding the close lock keeps the database from closing while the refresh runs.
                lock.lock()
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val invalidatedTableIds: Set<Int>? =
                    try {
                        // The refresh is skipped (null) when the tracker is not initialized or no
                        // refresh is pending. The compareAndSet clears the pending flag, so each
                        // request runs the refresh only once.
                        val initialized = tracker.ensureInitialization()
                        if (!initialized || !tracker.pendingRefresh.compareAndSet(true, false)) {
                            null
                        } else if (tracker.database.inTransaction()) {
                            // Inside an open transaction, the refresh is skipped, and no observers
                            // are notified.
                            null
                        } else {
                            // The query and the cleanup run in one non-exclusive transaction on
                            // the writable database.
                            tracker.database.openHelper.writableDatabase.let { db ->
                                db.beginTransactionNonExclusive()
                                try {
                                    // Calls queryInvalidatedTableIds, which reads the marked ids
                                    // and clears their marks in the same transaction.
                                    val set = queryInvalidatedTableIds()
                                    db.setTransactionSuccessful()
                                    set
                                } finally {
                                    // endTransaction always runs. If setTransactionSuccessful was
                                    // not reached, the transaction is rolled back.
                                    db.endTransaction()
                                }
                            }
                        }
                    } catch (e: IllegalStateException) {
                        // A closed or failing database is logged and treated as an empty set, so
                        // no observers are notified.
                        UiHelpers.logException("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                        emptySet()
                    } catch (e: SQLiteException) {
                        UiHelpers.logException("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                        emptySet()
                    } finally {
                        // The close lock is released on every path, including both catch blocks.
                        lock.unlock()
                    }

                // Both null and empty results skip notification.
                if (!invalidatedTableIds.isNullOrEmpty()) {
                    val currentTracker = this.target as InvalidationTracker
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    synchronized(currentTracker.observerMap) {
                        // Observers are iterated under the observer map lock, so the map cannot
                        // change during iteration.
                        for ((_, wrapper) in currentTracker.observerMap) {
                            wrapper.notifyByTableInvalidStatus(invalidatedTableIds)
                        }
                    }
                }
            }

            // Sets the pager's scroll state to 0, the idle state, then lays out its pages again.
            11 -> {
                // Target: ViewPager
                val pager = this.target as ViewPager?
                pager!!.setScrollState(0)
                // populate recomputes which pages are present for the current item.
                pager.populate()
            }

            // Resets every profile, releases its session with the profile's dispatcher, and then
            // releases the extractor slot.
            12 -> {
                // Target: SettingsHolder
                val holder = this.target as SettingsHolder?
                holder!!.profiles.let { profiles ->
                    for (profile in profiles) {
                        // reset(true) runs for every profile, whether or not it has a session.
                        profile.reset(true)
                        // Profiles without a session skip the release but are still reset.
                        profile.session?.let { session ->
                            session.release(profile.dispatcher)
                            profile.currentValue = null
                            profile.session = null
                        }
                    }
                }
                // The extractor is released and cleared only if one is present.
                val slot = holder.extractorSlot
                val extractor = slot.extractor as ExtractorHandle?
                if (extractor != null) {
                    extractor.release()
                    slot.extractor = null
                }
                // The slot's input is cleared on every path.
                slot.input = null
            }

            // Removes any pending copy of this runner from the view first, so at most one stays
            // queued. It then replays the last motion event as a simulated move.
            13 -> {
                // Target: AndroidComposeView
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val view = this.target as AndroidComposeView?
                view!!.removeCallbacks(this)
                // With no previous event, nothing is replayed.
                val lastEvent: MotionEvent? = view.previousMotionEvent
                if (lastEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. Action 10 is ACTION_HOVER_EXIT
                    // and action 1 is ACTION_UP.
                    val wasMouseEvent = lastEvent.getToolType(0) == 3
                    val action = lastEvent.actionMasked

                    // Mouse events stop on hover exit as well as on release
                    val resend = if (wasMouseEvent) action != 10 && action != 1 else action != 1
                    // For example, a mouse whose last action was 10 is not replayed, while a
                    // finger whose last action was 10 is.
                    if (resend) {
                        // Hover enter (9) and hover move (7) are replayed as hover move (7). Every
                        // other action is replayed as ACTION_MOVE (2).
                        val newAction = if (action != 7 && action != 9) 2 else 7
                        // The replayed event uses the view's relayout time.
                        view.sendSimulatedEvent(lastEvent, newAction, view.relayoutTime, false)
                    }
                }
            }

            // Runs when a wake lock times out. While still held, the lock is force-released and
            // the release is logged.
            14 -> {
                // Target: WakeLockHolder
                val wakeLock = this.target as WakeLockHolder?
                synchronized(wakeLock!!.lock) {
                    // The held check and the releases happen under the holder's lock, so no other
                    // acquire or release can interleave.
                    if (wakeLock.isHeld()) {
                        // The message starts with the holder's tag.
                        val message = wakeLock.tag.toString().plus(" ** IS FORCE-RELEASED ON TIMEOUT **")
                        UiHelpers.logError("WakeLock", message)
                        // releaseAll runs first. If the lock is still held afterwards, the count
                        // is set to 1 and one more release() is issued.
                        wakeLock.releaseAll()
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1
                            wakeLock.release()
                        }
                    }
                }
            }

            // Calls g() on the target.
            15 -> {
                // Target: F_2
                (this.target as F_2?)!!.g()
            }

            // Disconnects the client of the signed-out connection.
            16 -> {
                // Target: SignOutHolder
                val connection = (this.target as SignOutHolder?)!!.connection as F_2
                val client = connection.b
                // The disconnect reason begins with the client's runtime class name.
                client.disconnect(client.javaClass.name.plus(" disconnecting because it was signed out."))
            }

            // Passes a ConnectionResult with status code 4 to i.j. In Google Play services, code 4
            // is SIGN_IN_REQUIRED.
            17 -> {
                // Target: T_2
                (this.target as T_2?)!!.i.j(ConnectionResult(4))
            }

            // Clears the target's cached data.
            18 -> {
                // Target: CachedDataClearer
                (this.target as CachedDataClearer?)!!.clear()
            }

            // All six kinds perform the same action, invoking the dispatcher.
            20, 21, 22, 23, 24, 25 -> {
                // Target: ActionDispatcher
                (this.target as ActionDispatcher?)!!.invoke()
            }

            // Follows the same steps as kind 12, using components and a PlaybackExtractor.
            19 -> {
                // Target: ProfileHolder
                val holder = this.target as ProfileHolder?
                holder!!.components.let { components ->
                    for (component in components) {
                        component.reset(true)
                        component.session?.let { session ->
                            session.release(component.dispatcher)
                            component.currentValue = null
                            component.session = null
                        }
                    }
                }
                // The extractor is released and cleared only if one is present.
                val ref = holder.extractorRef
                val extractor = ref.extractor as PlaybackExtractor?
                if (extractor != null) {
                    extractor.release()
                    ref.extractor = null
                }
                // The input is cleared on every path.
                ref.input = null
            }

            // Rebuilds the options panel menu through the window callback, using feature id 0,
            // Window.FEATURE_OPTIONS_PANEL.
            26 -> {
                // Target: BridgeMenuHolder
                val holder = this.target as BridgeMenuHolder?
                val callback: BridgeMenuItem = holder!!.callback
                // The menu is built before dispatching is paused.
                val menu: Menu = holder.buildMenu()
                // Only a MenuBuilder supports pausing change notifications. Other menus are
                // rebuilt without pausing.
                val panelMenu = if (menu is PanelMenu) menu else null
                // Pausing gives listeners a single change after the rebuild, not one change per
                // added item.
                panelMenu?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // When creation returns false, the menu is left empty.
                    if (callback.onCreatePanelMenu(0, menu)) {
                        val prepared = callback.onPreparePanel(0, null, menu)
                        // When prepare returns false, the created items are removed again, so an
                        // unprepared panel shows no items.
                        if (!prepared) menu.clear()
                    } else {
                        menu.clear()
                    }
                } finally {
                    // Resumes dispatching even when the callback throws.
                    panelMenu?.startDispatchingItemsChanged()
                }
            }

            // Performs one auto-scroll step while animating, then re-posts itself on the view for
            // the next frame.
            27 -> {
                // Target: ScrollAnimator
                val scroller = this.target as ScrollAnimator?
                if (scroller!!.animating) {
                    val ramp: ViewHelper = scroller.ramp
                    // On the first step after a reset, the ramp starts at now, with no stop time
                    // and a stop value of 0.5.
                    if (scroller.needsReset) {
                        scroller.needsReset = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        ramp.startTime = now
                        ramp.stopTime = -1L
                        ramp.lastDeltaTime = now
                        ramp.stopValue = 0.5f
                    }
                    // The step continues while the ramp has no stop time (≤ 0), or until its
                    // ramp-down period after the stop time has passed. After that, animating turns
                    // false.
                    if (ramp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) {
                        val canScroll = scroller.canScroll()
                        if (canScroll) {
                            // A pending cancel sends the view one synthetic ACTION_CANCEL (action
                            // 3) event at the current uptime, then recycles the event.
                            val needsCancel = scroller.needsCancel
                            val view: View = scroller.view
                            if (needsCancel) {
                                scroller.needsCancel = false
                                val now = SystemClock.uptimeMillis()
                                val event = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0)
                                view.onTouchEvent(event)
                                event.recycle()
                            }
                            // lastDeltaTime is 0 only when the ramp was never started. That case
                            // throws.
                            if (ramp.lastDeltaTime == 0L) {
                                throw RuntimeException("Cannot compute scroll delta before calling start()")
                            } else {
                                val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                                val value = ramp.valueAt(currentAnimationTimeMillis)
                                val elapsed = currentAnimationTimeMillis - ramp.lastDeltaTime
                                ramp.lastDeltaTime = currentAnimationTimeMillis
                                // The factor 4v − 4v² equals 0 at v = 0 and v = 1 and peaks at 1
                                // when v = 0.5. For example, after 16 ms at v = 0.5 with a speed
                                // factor of 2, the list scrolls by 32.
                                val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.speedFactor).toInt()
                                scroller.listView.scrollListBy(delta)
                                val views = ViewCompatHelper.viewMap
                                // Re-posting this runner on the next animation frame keeps the
                                // scroll going until one of the stop checks clears animating.
                                view.postOnAnimation(this)
                            }
                        } else {
                            // When the list cannot scroll further, the animation stops without
                            // re-posting.
                            scroller.animating = false
                        }
                    } else {
                        // Once the ramp-down period has ended, animating turns false and the
                        // runner is not posted again.
                        scroller.animating = false
                    }
                }
            }

            // The builder's text becomes the message of the NullPointerException that is thrown.
            28 -> {
                // Target: StringBuilder
                val errorMessage = (this.target as StringBuilder).toString()
                // This throws from run(), on whatever thread executes the runner.
                throw NullPointerException(errorMessage)
            }

            else -> {
                // Target: Exception
                throw RuntimeException(this.target as Exception)
            }
        }
    }
}

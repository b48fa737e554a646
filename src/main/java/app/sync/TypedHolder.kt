/*
 * Packs many unrelated callbacks and helpers into one class, chosen per instance by its
 * constructor: each constructor sets an integer kind and stores one payload in value, and every
 * method casts that payload to the type it needs, so a method called on a holder built for another
 * kind fails at the cast. Track naming flows from trackName through languageLabel and roleLabel
 * into joinWithSeparator, all reading the Resources payload. Background sync flows from
 * scheduleBackgroundSync into scheduleJob and schedulePeriodicSync, which also ends in
 * scheduleJob. The companion's sharedInstance is guarded by the class lock in both getInstance and
 * track, so getInstance must run before track.
 */
package app.sync

import analytics.AnalyticsGate

import animation.DecaySpec
import androidx.compose.animation.core.FloatAnimationSpec
import animation.SpecSet

import annotations.AnnotationLookup

import app.logging.LogState

import app.login.ScheduleResultMessage

import aspect.Signature

import app.cache.LruMap

import app.config2.AppComponent

import app.logging.Logger as SdkLog

import androidx.media3.decoder.CryptoConfig

import descriptors.ClassDescriptorRef

import di.InstanceHolder

import dispatch.Dispatcher

import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.media3.exoplayer.drm.DrmSessionEventListener

import drmsession.KeySession

import entries.EntryList

import entrystate.EntryState

import events.TrackedEvent

import factory.ModuleFactory

import fling.FlingCalculator
import fling.FlingFriction
import fling.FlingSpline
import fling.SplineConstants

import java.util.function.Function

import grid.GridState
import grid.ItemInfo

import coil.target.Target

import inject.Providers

import javafragments.JavaPackageFragment

import javapackages.JavaPackageFragments

import joblog.NetworkMessages

import jobs.SyncJobMeta

import jsonkeys.DescriptorKey

import lazy.AnimateScrollScope

import app.config2.StoreLocaleManager as LocaleUtil

import logger.LoggerImpl

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

import measurement.MeasurementWorker
import measurement.NetworkCallback

import media.MediaIds
import media.MimeTypeUtil
import media.TrackFormat

import module.CompositeFactory

import permissions.Permissions

import pipeline.Stage
import pipeline.StageItem
import pipeline.StageOwner

import platform.Platform

import reflectjava.JavaClassRef

import moengage.model.SdkInstance

import instancemanager.SdkInstanceManager as SdkRegistry

import kotlinx.serialization.descriptors.SerialDescriptor

import syncjobs.JobLogMessage
import syncjobs.SyncLogMessage
import syncjobs.SyncTypeLogMessage
import syncjobs.TriggerPoint

import synclog.IntervalLogMessage

import telemetry.TelemetryClient

import tracking.TrackerSetup

import tracks.TrackNameSource

import androidx.compose.ui.unit.Density

import androidx.core.view.WindowInsetsCompat
import viewcompat.InsetsListener

import visitor.VisitorStore

import wrap.WrappingFactory

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import coil.compose.AsyncImagePainter
import coil.compose.AsyncImagePainter.State.Loading

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.TaskCompletionSource
import com.moengage.core.internal.data.reports.DataSyncJob

import io.sentry.f1_2

import java.io.IOException
import java.util.Locale
import java.util.Objects
import java.util.Random
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref
import visitor.SessionPreferences
import events.EventBuffer

// One holder whose value's type depends on kind.
class TypedHolder : RemoteCall<TelemetryClient, TaskCompletionSource<Void>>, TrackNameSource, SpecSet, DecaySpec, AnnotationLookup,
    Target, InsetsListener, AnimateScrollScope, Function<Any?, Any>, KeySession, NetworkCallback {
    /**
     * Fixed by the constructor; it selects how value is read, and toString gives custom text only
     * for kinds 10 and 16.
     */
    val kind: Int
    /**
     * The single payload every method casts; it is public to Java as a plain field, and the kind 0
     * instance made by getInstance leaves it null.
     */
    @JvmField
    var value: Any? = null

    /**
     * Kind 15 holds the Resources that trackName, joinWithSeparator and roleLabel format their
     * labels with.
     */
    constructor(resources: Resources) {
        kind = 15
        value = resources
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 10 lookup: the map is keyed by annotation class, so this returns the annotation of
     * exactly that class, or null when the map itself is null.
     */
    override fun get(type: Class<*>): Annotation? {
        val annotations = value as HashMap<Any?, Any?>? ?: return null
        return annotations[type] as Annotation?
    }

    override fun get(index: Int): FloatAnimationSpec {
        return value as FloatAnimationSpec
    }

    fun isEntryActive(index: Int): Boolean {
        if (index >= 0) {
            val entries = value as EntryList
            if (index < entries.size) {
                val entryState = entries.entryAt(index).state as EntryState
            }
        }
        return false
    }

    /**
     * Builds the payload from kind alone: 8 gives the concurrent map read by cachedValue, 12 a
     * bare object used only as a lock, 26 a LogState, and any other kind the regex cache that
     * pattern expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                value = ConcurrentHashMap<Any, Any>(16)
            }
            12 -> {
                value = Any()
            }
            26 -> {
                value = LogState(1)
            }
            else -> {
                // The LruMap sits inside a MultiHolder so pattern can lock on the wrapper for each
                // get and put.
                val lruCache = MultiHolder(3, false)
                lruCache.value = LruMap<String, Pattern>(
                    134,
                    0.75f,
                    true
                )
                value = lruCache
            }
        }
    }

    //    locales
    constructor(localeUtil: LocaleUtil) {
        kind = 29
        value = localeUtil
    }

    constructor(loggerImpl: LoggerImpl) {
        kind = 20
        value = loggerImpl
    }

    constructor(packageFragmentProvider: JavaPackageFragments) {
        kind = 19
        value = packageFragmentProvider
    }

    /**
     * Kind 14 payload is a chain of cached providers built in order, since each factory takes
     * providers made before it: the second uses the first, the combined one uses the second and
     * third, and the stored value wraps the combined one.
     */
    constructor(component: AppComponent) {
        kind = 14
        val componentInstance = InstanceHolder(component)
        val firstProvider = Providers.cached(MultiHolder(componentInstance, 10))
        val secondProvider = Providers.cached(f1_2(componentInstance, firstProvider, false, 9))
        val thirdProvider = Providers.cached(ModuleFactory(componentInstance, 6))
        val combinedProvider = Providers.cached(CompositeFactory(12, secondProvider, thirdProvider, componentInstance, false))
        value = Providers.cached(WrappingFactory(combinedProvider, 12))
    }

    companion object {
        /**
         * Created lazily by getInstance and checked by track, both under the TypedHolder class
         * lock.
         */
        var sharedInstance: TypedHolder? = null

        /**
         * Returns primary when secondary is null or empty, secondary when primary is null or
         * empty, and a new kind 10 holder only when both maps have entries.
         */
        @JvmStatic
        fun merge(primary: TypedHolder?, secondary: TypedHolder?): TypedHolder? {
            var result = primary
            if (result != null) {
                val primaryMap = result.value as HashMap<Any?, Any?>?
                if (primaryMap != null && !primaryMap.isEmpty()) {
                    if (secondary != null) {
                        val secondaryMap = secondary.value as HashMap<Any?, Any?>?
                        if (secondaryMap != null && !secondaryMap.isEmpty()) {
                            // Secondary's annotations go in first and primary's second, so for a
                            // shared annotation class the primary wins; for example primary {A1}
                            // and secondary {A2, B} give {A: A1, B}.
                            val map = HashMap<Class<*>, Annotation>()
                            for (annotation in (secondary.value as HashMap<Any?, Any?>).values) {
                                annotation as Annotation
                                map[annotation.annotationClass.java] = annotation
                            }
                            for (annotation in (result.value as HashMap<Any?, Any?>).values) {
                                annotation as Annotation
                                map[annotation.annotationClass.java] = annotation
                            }
                            result = TypedHolder(map, 10)
                        }
                    }
                    return result
                }
            }
            return secondary
        }

        /**
         * Builds a kind 24 holder whose separator for appendTo is a comma, so ["a", "b", "c"]
         * joins to "a,b,c".
         */
        @JvmStatic
        fun commaJoiner(): TypedHolder {
            return TypedHolder(','.toString())
        }

        /**
         * Holding the class lock across the null check and the assignment means concurrent callers
         * get the same instance.
         */
        @JvmStatic
        fun getInstance(): TypedHolder {
            synchronized(TypedHolder::class.java) {
                if (sharedInstance == null) {
                    sharedInstance = TypedHolder(0, false)
                }

                return sharedInstance!!
            }
        }
    }

    /**
     * Kind 30: the callback of the Attentive domain lookup that AttentiveInitializer starts, holding
     * the API client, the event buffer, the visitor's identifiers and the domain asked for, in that
     * order.
     */
    constructor(apiClient: ApiClient, buffer: EventBuffer, identifiers: SessionPreferences, domain: String) {
        kind = 30
        value = arrayOf(apiClient, buffer, identifiers, domain)
    }

    constructor(text: String) {
        kind = 24
        value = text
    }

    //    density
    constructor(densityHolder: Density) {
        kind = 7
        // Kind 7: the payload is the fling calculator that the decay methods below read for
        // distances and durations.
        val calculator = FlingCalculator(0)
        calculator.friction = FlingFriction.platformFriction
        val density = densityHolder.density
        // The coefficient grows linearly with density; at density 1 it is about 51890, and density
        // 2 doubles it.
        calculator.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f
        value = calculator
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Names a track for display: the type is 2 for video and 1 for audio, inferred when the mime
     * type is unknown, and the result falls back to a language-based string when every label comes
     * out empty.
     */
    override fun trackName(format: TrackFormat): String {
        var trackType = MimeTypeUtil.trackTypeOf(format.sampleMimeType)
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        // An unknown mime type is inferred from the codecs, then from the video or audio fields.
        if (trackType == -1) {
            // The first codec that maps to a video mime type makes the track video, before any
            // audio codec is considered.
            val codecs = format.codecs
            var videoMimeType: String? = null
            if (codecs != null) {
                // Codecs are trimmed and split on commas with any surrounding spaces, so "a, b ,c"
                // yields three entries; an empty string yields none.
                val codecList = if (TextUtils.isEmpty(codecs)) emptyArray<String>()
                else codecs.trim { it <= ' ' }.split(Regex("(\\s*,\\s*)")).toTypedArray()
                for (codec in codecList) {
                    val mimeType = MimeTypeUtil.mediaMimeTypeOf(codec)
                    if (mimeType != null && MimeTypeUtil.isVideoType(mimeType)) {
                        videoMimeType = mimeType
                        break
                    }
                }
            }
            if (videoMimeType == null) {
                var audioMimeType: String? = null
                if (codecs != null) {
                    val codecList = if (TextUtils.isEmpty(codecs)) emptyArray<String>()
                    else codecs.trim { it <= ' ' }.split(Regex("(\\s*,\\s*)")).toTypedArray()
                    for (codec in codecList) {
                        val mimeType = MimeTypeUtil.mediaMimeTypeOf(codec)
                        if (mimeType != null && MimeTypeUtil.isAudioType(mimeType)) {
                            audioMimeType = mimeType
                            break
                        }
                    }
                }
                // With no video or audio codec: a known width or height means video, neither
                // channel count nor sample rate known leaves the type unknown, and anything else
                // counts as audio.
                trackType = if (audioMimeType == null) {
                    if (width != -1 || height != -1) 2
                    else if (channelCount == -1 && format.sampleRate == -1) -1
                    else 1
                } else 1
            } else {
                trackType = 2
            }
        }
        val resources = value as Resources
        val bitrate = format.bitrate
        val name: String
        if (trackType == 2) {
            val resolution = if (width != -1 && height != -1) resources.getString(
                2131952261, width, height) else ""
            // Bitrate is given in megabits, so 2,500,000 formats as 2.5.
            val bitrateLabel = if (bitrate != -1) resources.getString(
                2131952259, bitrate / 1.0E6f
            ) else ""
            name = joinWithSeparator(roleLabel(format), resolution, bitrateLabel)
        } else if (trackType == 1) {
            val language = languageLabel(format)
            // A missing or zero channel count gives no channel label; counts other than 1, 2, 6, 7
            // and 8 share one default string.
            val channelLabel = if (channelCount != -1 && channelCount >= 1) {
                when (channelCount) {
                    1 -> resources.getString(2131952260)
                    2 -> resources.getString(2131952271)
                    6 -> resources.getString(2131952273)
                    7 -> resources.getString(
                        2131952273)
                    8 -> resources.getString(
                        2131952274)
                    else -> resources.getString(2131952272)
                }
            } else {
                ""
            }
            val bitrateLabel = if (bitrate != -1) resources.getString(2131952259, bitrate / 1.0E6f
            ) else ""
            name = joinWithSeparator(language, channelLabel, bitrateLabel)
        } else {
            name = languageLabel(format)
        }
        // Returns the built name only when something was joined; otherwise it picks a resource
        // string with the trimmed-nonempty language, or a string without it.
        if (name.length != 0) {
            return name
        }
        val language = format.language
        return if (language == null || language.trim { it <= ' ' }.isEmpty()) resources.getString(
            2131952275) else resources.getString(
            2131952276, language)
    }

    /**
     * Skips empty parts and joins the rest pairwise through a two-argument resource format, so
     * ("", "English", "") returns "English" unchanged.
     */
    fun joinWithSeparator(vararg strings: String): String {
        var str = ""
        val it = strings.iterator()
        while (it.hasNext()) {
            val s = it.next()
            if (s.length > 0) {
                // The first non-empty part is taken as is; each later part is combined with the
                // text so far.
                str = if (TextUtils.isEmpty(str)) {
                    s
                } else {
                    (value as Resources).getString(
                        2131952258,
                        str,
                        s
                    )
                }
            }
        }
        return str
    }

    fun logEvent(bundle: Bundle?, name: String?) {
        // Events reach the logger only while the analytics gate is enabled; otherwise they are
        // dropped.
        if (AnalyticsGate.isEnabled()) {
            (this.value as LoggerImpl).logEvent(bundle, name)
        }
    }

    fun scheduleBackgroundSync(context: Context) {
        // Locks on the payload, so this needs a holder whose value is non-null, such as the lock
        // object of kind 12; the non-null assertion throws otherwise.
        synchronized(value!!) {
            SdkLog.log(0, null, null, SyncLogMessage(this, 0), 7)
            SdkLog.log(0, null, null, SyncLogMessage(this, 1), 7)
            // Schedules the one-off background job with a 3 second interval before the periodic
            // one, each through scheduleJob.
            scheduleJob(context, SyncJobMeta(90001, 3L, "SYNC_TYPE_APP_BACKGROUND_SYNC"), TriggerPoint.APP_BACKGROUND)
            schedulePeriodicSync(context, "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC")
        }
    }

    fun track(event: TrackedEvent) {
        // The check reads sharedInstance under the same lock getInstance uses, so tracking throws
        // until getInstance has run.
        synchronized(TypedHolder::class.java) {
            if (sharedInstance == null) {
                throw IllegalStateException("AttentiveEventTracker must be initialized before use.")
            }
        }
        // Sender, dispatcher and name all come from the TrackerSetup payload; the sender gets the
        // name plus a task carrying the event.
        val setup = value as TrackerSetup
        val sender = setup.sender as EventSender
        val dispatcher = setup.dispatcher as Dispatcher
        val name = setup.name as String
        sender.send(name, SendTask(sender, event, dispatcher, name))
    }

    override fun acquire(events: DrmSessionEventListener.EventDispatcher?) {
    }

    override fun requiresSecureDecoder(mimeType: String): Boolean {
        return false
    }

    /**
     * Nested classes are found through their outer class, resolved recursively; top-level classes
     * go through the first package fragment of their parent package.
     */
    fun resolveClass(javaClass: JavaClassRef): ClassDescriptorRef? {
        val fqName = javaClass.fqName()
        val declaringClass = javaClass.klass.declaringClass
        var result: ClassDescriptorRef? = null
        val outerClass = if (declaringClass != null) JavaClassRef(declaringClass) else null
        // A classifier that is not a class descriptor, or any missing link in the outer chain,
        // gives null.
        if (outerClass != null) {
            val outerDescriptor = resolveClass(outerClass)
            val innerScope = outerDescriptor?.innerClassesScope()
            val classifier = innerScope?.contributedClassifier(javaClass.name(), NoLookupLocation.FROM_JAVA_LOADER)
            return if (classifier is ClassDescriptorRef) classifier else result
        }
        // When the package has no fragments the result stays null.
        val parentName = fqName.parent()
        val fragment = (value as JavaPackageFragments).packageFragments(parentName).firstOrNull() as JavaPackageFragment?
        if (fragment != null) {
            val classResolver = fragment.resolverContext.classResolver
            result = classResolver.findClass(javaClass.name(), javaClass)
        }
        return result
    }

    /**
     * Schedules a periodic job only when background sync is enabled in every registered instance.
     */
    fun schedulePeriodicSync(context: Context, syncType: String) {
        SdkLog.log(0, null, null, SyncTypeLogMessage(this, syncType, 1), 7)
        val sdkInstances = SdkRegistry.instances
        // Periodic sync runs only when every instance allows background sync.
        var allEnabled = true
        // The loop stops at the first instance that has background sync disabled.
        for (instance in sdkInstances.values) {
            allEnabled = allEnabled && instance.initConfig.backgroundSync.enabled
            if (!allEnabled) {
                break
            }
        }
        if (allEnabled) {
            // The interval is the largest one across all instances, starting from 0. With no
            // registered instances the check above stays true and a job with interval 0 is
            // scheduled. An instance's config holds one sync interval for both periodic kinds.
            val interval = Ref.LongRef()
            for (instance in SdkRegistry.instances.values) {
                interval.element = Math.max(
                    interval.element,
                    instance.config.syncInterval
                )
            }
            SdkLog.log(0, null, null, IntervalLogMessage(interval, 0), 7)
            val syncInterval = interval.element
            SdkLog.log(0, null, null, SyncTypeLogMessage(this, syncType, 0), 7)
            // Background-mode periodic sync uses job id 90005, every other type 90003, so the two
            // kinds can be scheduled side by side.
            val jobId = if (syncType == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC") 90005 else 90003
            scheduleJob(context, SyncJobMeta(jobId, syncInterval, syncType), TriggerPoint.APP_BACKGROUND_PERIODIC_FLUSH)
        }
    }

    /**
     * Builds one JobScheduler job for the sync job service, with timing from meta's interval,
     * extras carrying the sync type and trigger point, and a network constraint when allowed.
     */
    fun scheduleJob(context: Context, meta: SyncJobMeta, triggerPoint: TriggerPoint) {
        SdkLog.log(0, null, null, JobLogMessage(this, meta, 1), 7)
        val name = ComponentName(context, DataSyncJob::class.java)
        val builder = JobInfo.Builder(meta.jobId, name)
        try {
            // From API 34 the network constraint is added only when ACCESS_NETWORK_STATE is
            // granted; on older levels it is always added.
            if (Build.VERSION.SDK_INT >= 34) {
                if (Permissions.isGranted(context, "android.permission.ACCESS_NETWORK_STATE")) {
                    SdkLog.log(0, null, null, NetworkMessages.constraintApplied, 7)
                    builder.setRequiredNetworkType(1)
                }
            } else {
                builder.setRequiredNetworkType(1)
            }
        } catch (e: Throwable) {
            // A failure while setting the constraint is logged and the job is still scheduled,
            // just without it.
            SdkLog.log(1, e, null, NetworkMessages.constraintFailed, 4)
        }
        val deadlineFactor = 2L
        val intervalSeconds = meta.intervalSeconds
        val millisPerSecond = 1000L
        // The interval is in seconds; for 3 the job waits at least 3000 ms and has its deadline at
        // 6000 ms.
        builder.setOverrideDeadline(deadlineFactor * intervalSeconds * millisPerSecond).setMinimumLatency(intervalSeconds * millisPerSecond)
        val bundle = PersistableBundle()
        bundle.putString("sync_type", meta.syncType as String?)
        bundle.putString("trigger_point", triggerPoint.name)
        val extras = meta.extras as PersistableBundle?
        if (extras != null) {
            // Extras from meta are added last, so they replace sync_type or trigger_point if they
            // use the same keys.
            bundle.putAll(extras)
        }
        builder.setExtras(bundle)
        val systemService = context.getSystemService("jobscheduler")
        // The schedule result is only logged and is not returned to the caller.
        val schedule = (systemService as JobScheduler).schedule(builder.build())
        SdkLog.log(0, null, null, ScheduleResultMessage(this, schedule, 3), 7)
    }

    /**
     * Hands every network result unchanged to the measurement worker held as the payload.
     */
    override fun onResult(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (value as MeasurementWorker).onNetworkResult(url, status, error, body, headers)
    }

    /**
     * Writes the telemetry payload into a parcel, sends it with code 1 to the client's service,
     * then completes the task with null.
     */
    override fun accept(client: TelemetryClient, source: TaskCompletionSource<Void>) {
        val service = client.service
        val parcel = service.zaa()
        zac.zac(parcel, value as TelemetryData)
        service.zad(1, parcel)
        source.setResult(null)
    }

    /**
     * Each input is wrapped with the stage configured on the owner, read again on every call.
     */
    override fun apply(input: Any?): Any {
        val stage = (value as StageOwner).config.stage as Stage
        return StageItem(stage, input)
    }

    /**
     * Returns 0 when no items are visible, the same as when item 0 is last.
     */
    override fun lastVisibleItemIndex(): Int {
        val lastItem = ((value as GridState).layoutInfo().visibleItems as List<*>).lastOrNull() as ItemInfo?
        return lastItem?.index ?: 0
    }

    /**
     * Play time is cut to whole milliseconds; progress is elapsed over duration, for example 250
     * of 500 ms gives 0.5, and a zero duration counts as finished.
     */
    override fun valueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (this.value as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        return Math.signum(info.initialVelocity) * info.distance * FlingSpline.flingPosition(progress).distanceCoefficient + initialValue
    }

    override fun snapToItem(index: Int, offset: Int) {
        (value as GridState).snapTo(index, offset)
    }

    /**
     * Acts only when the insets differ from the ones stored on the layout, then stores them and
     * lets child behaviors consume them.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var result = insets
        val layout = value as CoordinatorLayout
        // Equal insets skip all the work below, including requestLayout.
        if (!Objects.equals(layout.o, result)) {
            layout.o = result
            val drawStatusBar = result.topInset() > 0
            layout.p = drawStatusBar
            // The layout is drawn only while the top inset is positive or it has a background.
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            // Children that fit system windows get the insets in order, and the first behavior
            // that consumes them stops the loop.
            if (!result.impl.isConsumed()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows) {
                        val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior
                        if (behavior != null) {
                            result = behavior.onApplyWindowInsets(layout, child, result)
                            if (result.impl.isConsumed()) {
                                break
                            }
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        return result
    }

    /**
     * A visible target returns its own offset; otherwise the distance is estimated from the
     * average visible item size.
     */
    override fun calculateDistanceTo(index: Int): Float {
        val layoutInfo = (value as GridState).layoutInfo()
        if ((layoutInfo.visibleItems as List<*>).isEmpty()) {
            return 0.0f
        }
        val visibleItems = layoutInfo.visibleItems as List<*>
        val searchResult = visibleItems.firstOrNull { (it as ItemInfo).index == index } as ItemInfo?
        return if (searchResult != null) searchResult.offset.toFloat() else {
            val sumOfSizes = visibleItems.sumOf { (it as ItemInfo).mainAxisSize }
            // For sizes 100, 120 and 80 with spacing 8, the step is 108; for index 10 with first
            // index 2 and scroll offset 30, the estimate is 8 × 108 − 30 = 834.
            val averageSize = sumOfSizes / visibleItems.size + layoutInfo.spacing
            ((index - firstVisibleItemIndex()) * averageSize).toFloat() - firstVisibleItemScrollOffset()
        }
    }

    /**
     * Always 0, so no velocity is ignored as too small.
     */
    override fun absVelocityThreshold(): Float {
        return 0.0f
    }

    override fun getItemCount(): Int {
        return (value as GridState).layoutInfo().totalItemsCount
    }

    override fun firstVisibleItemScrollOffset(): Int {
        return (value as GridState).scrollPosition.offset.currentValue()
    }

    /**
     * The exponent gives the duration in seconds; it is scaled to milliseconds, truncated to a
     * whole number, then turned into nanoseconds.
     */
    override fun durationNanos(initialVelocity: Float): Long {
        return (Math.exp((this.value as FlingCalculator).splineDeceleration(initialVelocity) / (SplineConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * The end position is the start plus the fling distance in the direction of the velocity's
     * sign.
     */
    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        val calculator = this.value as FlingCalculator
        val deceleration = calculator.splineDeceleration(initialVelocity)
        val rate = SplineConstants.decelerationRate.toDouble()
        val coefficient = (calculator.friction * calculator.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * Dividing by the duration in milliseconds and multiplying by 1000 turns the spline slope into
     * a per-second velocity.
     */
    override fun velocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (this.value as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val position = FlingSpline.flingPosition(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
        return Math.signum(info.initialVelocity) * position.velocityCoefficient * info.distance / duration * 1000.0f
    }

    override fun firstVisibleItemIndex(): Int {
        return (value as GridState).scrollPosition.index.currentValue()
    }

    /**
     * Acquire and release do nothing, so this session keeps no count of users.
     */
    override fun release(events: DrmSessionEventListener.EventDispatcher?) {
    }

    /**
     * Joins the iterator's elements using the payload string as separator; elements that are not
     * CharSequence are converted with toString.
     */
    fun appendTo(builder: StringBuilder, it: Iterator<*>) {
        try {
            if (it.hasNext()) {
                // A null element throws NullPointerException and leaves the builder partly filled.
                val next = Objects.requireNonNull(it.next())
                builder.append(if (next is CharSequence) next else next.toString())
                while (it.hasNext()) {
                    builder.append(value as String?)
                    val next2 = Objects.requireNonNull(it.next())
                    builder.append(if (next2 is CharSequence) next2 else next2.toString())
                }
            }
        } catch (e: IOException) {
            // An IOException is turned into an AssertionError instead of being declared.
            throw AssertionError(e)
        }
    }

    override fun onError(drawable: Drawable?) {
    }

    /**
     * Moves the painter to a Loading state; a null drawable gives a Loading state with no
     * placeholder.
     */
    override fun onStart(drawable: Drawable?) {
        val painter = value as AsyncImagePainter
        val placeholder = if (drawable != null) painter.j(drawable) else null
        painter.k(Loading(placeholder))
    }

    override fun onSuccess(drawable: Drawable) {
    }

    /**
     * Produces the capitalized display name of the language joined with the role label, or the
     * format's own label when both are empty.
     */
    fun languageLabel(format: TrackFormat): String {
        val language = format.language
        val empty = TextUtils.isEmpty(language)
        var displayName: String
        // An empty language or "und" contributes no name.
        if (!empty && "und" != language) {
            val sdkInt = Platform.sdkInt
            // Below API 21 the string is passed to the Locale constructor as a language code, not
            // parsed as a tag.
            val locale = if (sdkInt >= 21) Locale.forLanguageTag(language!!) else Locale(language!!)
            val displayLocale = if (sdkInt >= 24) Locale.getDefault(Locale.Category.DISPLAY) else Locale.getDefault()
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Upper-cases only the first code point in the display locale, so "français"
                    // becomes "Français".
                    val offsetByCodePoints = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offsetByCodePoints).uppercase(displayLocale) +
                        displayName.substring(offsetByCodePoints)
                } catch (ignored: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        var label = joinWithSeparator(displayName, roleLabel(format))
        if (TextUtils.isEmpty(label)) {
            val formatLabel = format.label
            label = if (!TextUtils.isEmpty(formatLabel)) formatLabel!! else ""
        }
        return label
    }

    /**
     * Joins one resource label for each role bit that is set, in the fixed order 2, 4, 8, then 64
     * or 1024, all through joinWithSeparator.
     */
    fun roleLabel(format: TrackFormat): String {
        val resources = this.value as Resources
        var string = if ((format.roleFlags and 2) != 0) resources.getString(2131952262) else ""
        if ((format.roleFlags and 4) != 0) {
            string = joinWithSeparator(string, resources.getString(2131952265))
        }
        if ((format.roleFlags and 8) != 0) {
            string = joinWithSeparator(string, resources.getString(2131952264))
        }
        return if ((format.roleFlags and 1088) != 0) joinWithSeparator(
            string,
            resources.getString(2131952263)
        ) else string
    }

    /**
     * Builds a 32-digit hex id, stores it as visitorId in the visitor store, then returns it.
     */
    fun generateVisitorId(): String {
        val builder = StringBuilder()
        val random = Random()
        var currentTimeMillis = System.currentTimeMillis()
        // Fills a UUID-v4 shaped template with hex digits mixed from time and randomness.
        for (i in 0 until 32) {
            val charAt = "xxxxxxxxxxxx4xxxyxxxxxxxxxxxxxxx"[i]
            if (charAt == '4') {
                builder.append('4')
            } else {
                // Each digit mixes a random value with the low hex digit of the time, which is
                // then shifted right one hex digit.
                var digit = ((random.nextDouble() * 16.0 + currentTimeMillis) % 16.0).toLong()
                currentTimeMillis /= 16L
                // At the y position the digit is forced into 8 to b; for example 13 becomes (13
                // and 3) or 8 = 9.
                if (charAt != 'x') {
                    digit = (digit and 3L) or 8L
                }
                builder.append(java.lang.Long.toHexString(digit))
            }
        }
        val visitorId = builder.toString()
        androidx.collection.w_2.s((value as VisitorStore).storage, "visitorId", visitorId)
        return visitorId
    }

    /**
     * Returns the E.164 form using the stored location as the region, or the input unchanged when
     * conversion fails.
     */
    fun formatPhoneNumber(phoneNumber: String): String {
        var formatted = phoneNumber
        val localeUtil = value as LocaleUtil
        if (PhoneNumberUtils.formatNumberToE164(formatted, localeUtil.getStoredLocation()) != null) {
            formatted = PhoneNumberUtils.formatNumberToE164(formatted, localeUtil.getStoredLocation())
        }
        return formatted
    }

    /**
     * Counts the annotations of a kind 10 holder, or 0 when its map is null.
     */
    override fun size(): Int {
        val annotations = value as HashMap<Any?, Any?>?
        return annotations?.size ?: 0
    }

    /**
     * Looks up the descriptor's map, then the key within it, giving null when either level is
     * missing.
     */
    fun cachedValue(descriptor: SerialDescriptor, key: DescriptorKey): Any? {
        val map = (value as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        val fallback: Any? = null
        val found = if (map != null) map[key] else null
        return found ?: fallback
    }

    override fun toString(): String {
        return when(kind) {
            10 -> {
                ((value as HashMap<*, *>?))?.toString() ?: "[null]"
            }
            // Kind 16 prints the text of "method-execution" from index 7, followed by the
            // signature's description in parentheses.
            16 -> {
                "method-execution".substring(7) + "(" + (value as Signature).describe() + ")"
            }

            else -> super.toString()
        }
    }

    /**
     * No crypto config, no secure decoder, state 1 and the nil scheme UUID are fixed answers,
     * whatever the payload.
     */
    override fun cryptoConfig(): CryptoConfig? {
        return null
    }

    override fun error(): DrmSessionException? {
        // Returns the payload as the session error, or null when the payload is null.
        return value as DrmSessionException?
    }

    /**
     * Returns a cached compiled pattern for the regex, compiling and caching it on a miss.
     */
    fun pattern(regex: String): Pattern {
        val holder = value as MultiHolder
        val cached = synchronized(holder) {
            (holder.value as LruMap<String, Pattern>).get(regex)
        }
        var pattern = cached as Pattern?
        if (pattern == null) {
            // Compiling happens outside the lock, so two threads missing at once may both compile
            // and the later put replaces the earlier one.
            pattern = Pattern.compile(regex)
            val lockHolder = value as MultiHolder
            synchronized(lockHolder) {
                (lockHolder.value as LruMap<String, Pattern>).put(regex, pattern)
            }
        }
        return pattern
    }

    override fun schemeUuid(): UUID {
        return MediaIds.NIL_UUID
    }

    override fun state(): Int {
        return 1
    }
}

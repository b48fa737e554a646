/*
 * Bundles many unrelated helpers behind two untyped slots, first and second, which each
 * constructor fills with the objects one role needs. Each method then casts the slots to the types
 * that role put there, so a method works only on an instance built by the matching constructor;
 * otherwise it fails with ClassCastException. The roles include decoding annotations from metadata
 * protos, seeking timestamps in a program stream, moving preferences and database tables into
 * encrypted storage, packing stored data points into size-limited JSON batches, querying work
 * dependencies and applying text edit commands. Some methods also overwrite a slot:
 * applyEditCommands stores its result in first and getSnapshot fills second, so later calls depend
 * on earlier ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core5

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Handler
import androidx.work.impl.WorkDatabase_Impl
import appinfo.AppMetaProvider
import batch.BatchResult
import batch.IntegratedModuleBatchMeta
import cache.CacheStore
import io.sentry.util.Objects as Preconditions
import com.google.common.collect.ImmutableList
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import com.moengage.core.internal.push.PushManager
import androidx.constraintlayout.core.parser.CLArray
import androidx.constraintlayout.core.parser.CLContainer
import androidx.constraintlayout.core.parser.CLNumber
import androidx.constraintlayout.core.parser.CLObject
import androidx.constraintlayout.core.parser.CLString
import contract.Projections
import messaging.ResponseOption
import converters.Converters
import app.attribution.toSourceJson
import app.logging.JsonEncoder
import interactions.storage.InteractionsStorage as DbAdapter
import deferred.DeferredCall
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import deserialization.AnnotationLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer.Class as ClassContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue as EditingValue
import encryption.EncryptedStorageManager
import entity.BatchEntity
import entity.DataPoint as DataPointEntity
import entries.RegistryEntry
import events.PlaybackEvent
import extractor.ExtensionLoader
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult
import extractor.TimestampSeekerCompat as TimestampSeeker
import failures.CreationException
import androidx.compose.ui.geometry.Rect
import helpers.Helpers
import identifiers.SdkIdentifiers
import identity.Ids
import index.IndexTable
import instantiation.Instantiator
import io.sentry.G_2
import io.sentry.O0_2
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import io.sentry.h1_2
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import lambdas.CommandDescriber
import androidx.compose.ui.node.LayoutNodeLayoutDelegate as LayoutDelegate
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.layout.boundsInWindow
import loading.LoadListener
import app.dispatch2.DispatchLambda as BatchLogMessage
import android.util.Log
import app.pushbase.data.MarshallingHelper as EntityMarshaller
import androidx.media3.common.util.Util
import media.DevicePreferences
import androidx.media3.common.util.ParsableByteArray as ParsableBuffer
import androidx.media3.common.util.TimestampAdjuster
import messaging.ResponseOptionListener
import messaging.ResponseOptionsState
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation as ProtoAnnotation
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value as ProtoAnnotationValue
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor as ProtoConstructor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as ProtoEnumEntry
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as ProtoFunction
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as ProtoProperty
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as ProtoType
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter as ProtoTypeParameter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter as ProtoValueParameter
import migration.MigrationHelper
import core.logs.MigrationApiAuthorityLog as MigrationLogMessage
import modules.ModuleHandlers
import modules.ModuleMessages
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferenceLogMessage
import preferences.PreferenceStateMessage
import preferences.PreferenceStores
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol as SerializerProtocol
import app.dispatch.DebuggerInstances as CoreInstanceProvider
import psextract.ByteReader
import androidx.media3.extractor.ts.PsScrAccess as PsDurationReader
import database.QueryParams
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor as AnchorReference
import registry.KeyResolver
import registry.Registry
import reports.BatchNumberLogMessage
import reports.ReportLogMessage
import moengage.model.ModuleInfo as IntegrationInfo
import moengage.model.SdkInstance
import serialization.CacheEntry
import serialization.ClassCache
import serialization.SerializerCache
import serialization.TypeWrapper
import kotlinx.serialization.KSerializer
import app.session.UserSession
import shared.BatchMeta
import shared.BelvedereLog
import sizelog.PayloadSizeMessage
import encryption.SharedPrefState as StorageState
import stateview.StateView
import support.SupportUtils
import text.AnnotatedText
import app.core.util.IsoDateUtil as TimeUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import androidx.compose.ui.text.TextRange
import zendesk.classic.messaging.ui.StackedResponseOptionsView

/**
 * Shared holder whose two slots carry different values depending on the constructor used.
 */
class SdkHelper : SerializerCache, ResponseOptionListener, TimestampSeeker, AnnotationLoader, Registry, Instantiator,
    FidListenerHandle {

    /**
     * Holds the main object for whichever role the constructor set up. Methods cast it to the type
     * they expect, so a call meant for another role throws ClassCastException at that cast.
     */
    var first: Any? = null
    /**
     * Companion slot to first. Its type likewise depends on the constructor or on an earlier call.
     * It may be null until a method fills it, as getSnapshot does.
     */
    var second: Any? = null

    /**
     * Takes its arguments in reverse order: the first argument lands in second and the second
     * lands in first. The three-argument constructor below keeps declaration order instead.
     */
    constructor(second: Any?, first: Any?) {
        this.second = second
        this.first = first
    }

    /**
     * Stores the arguments in declaration order, first then second.
     */
    constructor(first: Any?, second: Any?, marker: Boolean) {
        this.first = first
        this.second = second
    }

    /**
     * Chooses the slot contents by a numeric variant. 10 stores a HashMap and leaves second null,
     * the layout getSnapshot expects. 11 sets up the sequence-numbered state that emit casts first
     * to. 27 stores a HashSet, the type notifyListenersOfError casts first to. Any other value
     * stores two empty insertion-ordered maps.
     */
    constructor(variant: Int) {
        when (variant) {
            10 -> first = HashMap<Any?, Any?>()
            11 -> {
                // The counter starts at Int.MIN_VALUE, so the first emit publishes Int.MIN_VALUE +
                // 1 and each later emit adds one.
                val state = MutableStateFlow(Pair<Int, Any?>(Int.MIN_VALUE, null))
                first = state
                second = StateView(state, 2)
            }
            23 -> {
                first = CacheStore(23)
                second = IndexTable()
            }
            27 -> first = HashSet<Any?>()
            else -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Looks up LayoutNode's private layoutDelegate field once and makes it accessible. This lets
     * getBounds read it for each node without repeating the reflective lookup.
     */
    constructor(logger: G_2) {
        second = null
        first = logger
        try {
            val declaredField: AccessibleObject = LayoutNode::class.java.getDeclaredField("layoutDelegate")
            second = declaredField
            declaredField.isAccessible = true
        } catch (e: Exception) {
            logger.h(h1_2.WARNING, "Could not find LayoutNode.layoutDelegate field")
        }
    }

    /**
     * Pairs the serializer protocol, whose extensions say where each kind of annotation sits in
     * the metadata protos, with a deserializer that turns those protos into annotation values. The
     * load methods read extensions through first and decode them with second.
     */
    constructor(module: ModuleDescriptor, notFoundClasses: NotFoundClasses, protocol: SerializerProtocol) {
        first = protocol
        second = AnnotationDeserializer(module, notFoundClasses)
    }

    /**
     * The header is checked and stored before the items are checked. Both go through
     * requireNonNull with their own message.
     */
    constructor(header: SentryEnvelopeHeader?, items: Collection<*>?) {
        Preconditions.requireNonNull(header, "SentryEnvelopeHeader is required.")
        first = header
        Preconditions.requireNonNull(items, "SentryEnvelope items are required.")
        second = items
    }

    constructor(context: Context, sdkInstance: SdkInstance) {
        first = context
        second = sdkInstance
    }

    /**
     * Builds a header from the id and version, with null as its third argument, and wraps the
     * single item in a one-element list. This gives second the same collection shape as the
     * constructor above.
     */
    constructor(id: io.sentry.protocol.t_2?, version: io.sentry.protocol.SdkVersion?, item: SentryEnvelopeItem?) {
        first = SentryEnvelopeHeader(id, version, null)
        val items = ArrayList<SentryEnvelopeItem?>(1)
        items.add(item)
        second = items
    }

    /**
     * The concurrent map lets register run from several threads. The resolver in second computes
     * the key for each entry.
     */
    constructor(keyResolver: KeyResolver) {
        first = ConcurrentHashMap<Any?, RegistryEntry>()
        second = keyResolver
    }

    /**
     * Maps the vertical index to the side name that addAnchor uses as its key: -2 start, -1 end, 0
     * left, 1 right. Any other index is logged and falls back to start, so two helpers with
     * unknown indices write under the same key.
     */
    constructor(index: Int, state: CLObject) {
        first = state
        second = when (index) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
    }

    /**
     * Keeps the function that builds a serializer from a class and its type arguments, plus a
     * per-class cache that get consults before calling that function.
     */
    constructor(compute: (KClass<*>, List<KType>) -> Any?) {
        first = compute
        second = ClassCache()
    }

    /**
     * The flag starts false. createExtractor sets it once the extension class turns out to be
     * absent, and from then on stops trying to load it.
     */
    constructor(loader: ExtensionLoader) {
        first = loader
        second = AtomicBoolean(false)
    }

    /**
     * Leaves both slots null. They must be assigned before calling any method that casts them.
     */
    constructor()

    /**
     * Copies every entry from the preference store for storageType into the encrypted writer. It
     * needs the context in first and the SdkInstance in second. It returns early when unencrypted
     * data has encryption disabled or when no store exists for the state. Any exception is logged
     * and ends the copy at that point.
     */
    fun migrateSharedPreferences(storageType: StorageState) {
        val context = first as Context
        val sdkInstance = second as SdkInstance
        try {
            sdkInstance.logger.log(message = PreferenceLogMessage(this, 1))
            // Unencrypted preferences are migrated only when encryption is enabled for this
            // instance; otherwise there is nothing to move and the method logs and returns.
            if (storageType == StorageState.NON_ENCRYPTED && !Helpers.isEncryptionEnabled(sdkInstance)
            ) {
                sdkInstance.logger.log(message = PreferenceLogMessage(this, 2))
                return
            }

            val sharedPreference = getSharedPreferences(storageType)

            if (sharedPreference == null) {
                sdkInstance.logger.log(message = PreferenceLogMessage(this, 5))
                return
            }

            val editor = PreferenceStores.encryptedWriter(sdkInstance, context)
            // The entries are taken before the clear below, so the copy loop works from this map
            // rather than from the file being emptied.
            val allPreferences = sharedPreference.all
            // The same state picks which file is cleared: pref_moe for unencrypted data,
            // pref_moe_encrypted for every other state.
            val preferenceKey = when (storageType) {
                StorageState.NON_ENCRYPTED -> "pref_moe"
                else -> "pref_moe_encrypted"
            }
            val oldSharedPreference = Helpers.getSharedPreferences(context, preferenceKey)
            // commit writes synchronously, so the old file is already empty when the copy into the
            // new writer starts.
            oldSharedPreference.edit().clear().commit()
            for ((key, value) in allPreferences) {
                when (value) {
                    /*preference keys are set to non-nullable and value will be null if the key is
                     not present. Avoiding transferring null values.*/

                    is String -> editor.putString(key, value)
                    is Set<*> -> {
                        // Empty string sets are not copied, so such a key is absent afterwards
                        // rather than holding an empty set.
                        if (value.isNotEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            editor.putStringSet(key, value as Set<String>)
                        }
                    }

                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Float -> editor.putFloat(value, key)
                    is Boolean -> editor.putBoolean(key, value)
                }
            }
            sdkInstance.logger.log(message = PreferenceLogMessage(this, 3))
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e, message = PreferenceLogMessage(this, 4))
        }
    }

    /**
     * Hands the error to every listener in the set held in first, each exactly once. The code is 1
     * when fatal and 3 otherwise. The set is empty after the call.
     */
    @Suppress("UNCHECKED_CAST")
    fun notifyListenersOfError(error: Exception?, isFatal: Boolean) {
        // Drops whatever second held before any listener runs.
        second = null
        val listeners = first as HashSet<LoadListener>
        // Listeners are copied and the set is emptied before any callback runs. A listener that
        // registers again from onError lands in the fresh set, and the loop never iterates a set
        // that is being changed.
        val snapshot = ImmutableList.copyOf(listeners)
        listeners.clear()
        for (listener in snapshot) {
            listener.onError(error, if (isFatal) 1 else 3)
        }
    }

    /** Publishes [data] together with an incremented sequence number. */
    @Suppress("UNCHECKED_CAST")
    fun emit(data: Any) {
        // A new Pair is stored each time. Because the counter always differs, the state flow
        // treats it as a new value even when data equals the previous data, so collectors are not
        // skipped by equality conflation.
        val state = first as MutableStateFlow<Pair<Int, Any?>>
        // Example: a stored pair of (4, X) followed by emit(X) publishes (5, X).
        val pair = Pair<Int, Any?>(state.value.first + 1, data)
        state.value = pair
    }

    /**
     * Uses the Handler in first, which may be null; with no handler the event is not posted.
     */
    fun postEvent(event: PlaybackEvent) {
        val handler = first as Handler?
        handler?.post(io.channel.plugin.android.feature.chat.view.a_2(20, this, event))
    }

    /**
     * Maps over an empty list, so no backing-field annotations are produced and neither slot is
     * read.
     */
    override fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: ProtoProperty): List<Any?> {
        return emptyList<ProtoAnnotation>().map {
            (second as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: ProtoEnumEntry): List<Any?> {
        // Reads the enum-entry extension named by the protocol. A missing extension gives null and
        // therefore an empty list. Each annotation is decoded with the name resolver of its
        // container.
        val annotations =
            proto.getExtension((first as SerializerProtocol).enumEntryAnnotation) as List<ProtoAnnotation>?
        return (annotations ?: emptyList()).map {
            (second as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: ProtoProperty): List<Any?> {
        return emptyList<ProtoAnnotation>().map {
            (second as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    /**
     * Checks the proto and kind, then returns an empty list. Functions pass for any kind.
     * Properties pass only for kinds with ordinal 1, 2 or 3, the same ordinals
     * loadCallableAnnotations maps to property, getter and setter. Any other message type throws
     * IllegalStateException.
     */
    override fun loadExtensionReceiverParameterAnnotations(
        container: ProtoContainer,
        proto: MessageLite,
        kind: AnnotatedCallableKind
    ): List<Any?> {
        if (proto !is ProtoFunction) {
            if (proto !is ProtoProperty) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = kind.ordinal
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: $kind"
                )
            }
        }
        return emptyList<ProtoAnnotation>().map {
            (second as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun loadPropertyConstant(container: ProtoContainer, proto: ProtoProperty, expectedType: KotlinType): Any? {
        // Returns null when the property has no compile-time value extension. Otherwise the raw
        // value is resolved against expectedType using the container's name resolver.
        val value = ProtoBufUtilKt.getExtensionOrNull(proto, (first as SerializerProtocol).compileTimeValue)
                as ProtoAnnotationValue? ?: return null
        return (second as AnnotationDeserializer).resolveValue(expectedType, value, container.nameResolver)
    }

    /**
     * Scans at most 20000 bytes ahead of the input position for SCR values and classifies the
     * target. Overestimated: the first SCR found is already past the target. Target found: an SCR
     * is within 100000 below it, or the target falls between two SCRs. Underestimated: every SCR
     * read lies below the target. No-timestamp: none was read. The window is peeked, so the
     * input's read position does not move.
     */
    override fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult {
        val searchStartPosition = input.position
        // Example: at position 1,000,000 in a 1,005,000-byte input, only 5000 bytes are searched.
        val bytesToSearch = min(20000L, input.length - searchStartPosition).toInt()
        // The buffer in second is reused across searches. reset sizes it to the window before the
        // bytes are peeked into its array.
        val buffer = second as ParsableBuffer
        buffer.reset(bytesToSearch)
        input.peekFully(buffer.data, 0, bytesToSearch, false)
        var lastPackEnd = -1
        var lastScrPosition = -1
        // This value marks that no SCR has been recorded yet. readScrValue returns the same value
        // when it cannot read one, and such packs are skipped without being recorded.
        var lastScrTimestamp = -9223372036854775807L
        while (buffer.bytesLeft() >= 4) {
            // Advances one byte at a time until the 4-byte value at the current position is 442;
            // only then is an SCR read.
            if (ByteReader.peekIntAt(buffer.data, buffer.position) != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val scr = PsDurationReader.readScrValue(buffer)
            if (scr != -9223372036854775807L) {
                val scrTimestamp = (first as TimestampAdjuster).adjustTsTimestamp(scr)
                // Example with target 5,000,000: if an earlier SCR of 4,800,000 was recorded, a
                // next SCR of 5,100,000 returns target-found at the earlier SCR's position. If
                // 5,100,000 is the first SCR seen, the result is overestimated.
                if (scrTimestamp > targetTimestamp) {
                    return if (lastScrTimestamp == -9223372036854775807L) {
                        TimestampSearchResult.overestimatedResult(scrTimestamp, searchStartPosition)
                    } else {
                        TimestampSearchResult.targetFoundResult(searchStartPosition + lastScrPosition)
                    }
                }
                // An SCR within 100000 below the target counts as close enough. With target
                // 5,000,000, an SCR of 4,950,000 returns the current position directly.
                if (100000L + scrTimestamp > targetTimestamp) {
                    val offset = searchStartPosition + buffer.position
                    return TimestampSearchResult.targetFoundResult(offset)
                }
                // The position recorded is just after the SCR field and relative to the window
                // start; searchStartPosition is added when it is returned.
                lastScrPosition = buffer.position
                lastScrTimestamp = scrTimestamp
            }
            // Skip the remainder of the current pack (header, system header and PES packets).
            val limit = buffer.limit()
            run skipPack@{
                // Each length check in this block jumps to the window limit when the pack is cut
                // off. This ends the outer scan after the current pack.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                // Nine bytes are skipped to reach the byte whose low three bits give the stuffing
                // length. For example, 0xFA gives 2.
                buffer.skipBytes(9)
                val stuffingLength = buffer.readUnsignedByte() and 7
                if (buffer.bytesLeft() < stuffingLength) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                buffer.skipBytes(stuffingLength)
                if (buffer.bytesLeft() < 4) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                // An optional block starting with the 4-byte value 443 is skipped using the
                // two-byte length that follows its code.
                if (ByteReader.peekIntAt(buffer.data, buffer.position) == 443) {
                    buffer.skipBytes(4)
                    val headerLength = buffer.readUnsignedShort()
                    if (buffer.bytesLeft() < headerLength) {
                        buffer.setPosition(limit)
                        return@skipPack
                    }
                    buffer.skipBytes(headerLength)
                }
                // Later packets are skipped by their two-byte length until the next value is 442
                // or 441, or no longer begins with the bytes 00 00 01. A length reaching past the
                // window is clamped to the limit.
                while (buffer.bytesLeft() >= 4) {
                    val startCode = ByteReader.peekIntAt(buffer.data, buffer.position)
                    if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                        break
                    }
                    buffer.skipBytes(4)
                    if (buffer.bytesLeft() < 2) {
                        buffer.setPosition(limit)
                        break
                    }
                    val packetLength = buffer.readUnsignedShort()
                    buffer.setPosition(min(buffer.limit(), buffer.position + packetLength))
                }
            }
            // Marks the end of the last pack scanned. The underestimated result points here, so a
            // following search resumes after it.
            lastPackEnd = buffer.position
        }
        return if (lastScrTimestamp != -9223372036854775807L) {
            TimestampSearchResult.underestimatedResult(lastScrTimestamp, searchStartPosition + lastPackEnd)
        } else {
            TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
        }
    }

    override fun loadAnnotationDefaultValue(
        container: ProtoContainer,
        proto: ProtoProperty,
        expectedType: KotlinType
    ): Any? {
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadTypeParameterAnnotations(proto: ProtoTypeParameter, nameResolver: NameResolver): ArrayList<Any?> {
        val annotations =
            proto.getExtension((first as SerializerProtocol).typeParameterAnnotation) as List<ProtoAnnotation>?
        val iterable = annotations ?: emptyList()
        return iterable.mapTo(ArrayList(iterable.size)) {
            (second as AnnotationDeserializer).deserializeAnnotation(it, nameResolver)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(key: KClass<*>, types: ArrayList<KType>): Result<KSerializer<Any?>?> {
        val entry = (second as ClassCache).get(key.java)
        val cacheEntry = (entry.reference.get() ?: entry.getOrSet(DeferredCall(0))) as CacheEntry
        // Type arguments are wrapped to form the map key, so the same class with String and with
        // Int arguments gets separate entries.
        val wrappedTypes = types.map { TypeWrapper(it) }
        val serializers = cacheEntry.serializers
        // runCatching turns a thrown error into a failed Result that is cached too. A class that
        // cannot be serialized therefore returns the same failure later without calling the
        // function again.
        return serializers.getOrPut(wrappedTypes) {
            runCatching {
                (first as (KClass<*>, List<KType>) -> Any?).invoke(key, types) as KSerializer<Any?>?
            }
        }
    }

    /**
     * Marks the option as selected in the list held by second and refreshes only the first row
     * whose item equals it. It then forwards the choice to the listener of the state held in
     * first.
     */
    override fun onResponseOptionSelected(option: ResponseOption) {
        val adapter = (second as StackedResponseOptionsView).a
        adapter.selectedOption = option
        for (i in 0 until adapter.itemCount) {
            if ((adapter.getItem(i) as ResponseOption) == option) {
                adapter.notifyItemChanged(i)
                break
            }
        }
        (first as ResponseOptionsState).listener.onResponseOptionSelected(option)
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: MessageLite,
        kind: AnnotatedCallableKind,
        parameterIndex: Int,
        proto: ProtoValueParameter
    ): List<Any?> {
        // Parameter annotations are read from the parameter proto's own extension. A missing
        // extension gives an empty list.
        val annotations =
            proto.getExtension((first as SerializerProtocol).parameterAnnotation) as List<ProtoAnnotation>?
        return (annotations ?: emptyList()).map {
            (second as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadTypeAnnotations(proto: ProtoType, nameResolver: NameResolver): ArrayList<Any?> {
        // Type annotations come from the type proto's extension and are decoded with the resolver
        // passed in, not a container's.
        val annotations = proto.getExtension((first as SerializerProtocol).typeAnnotation) as List<ProtoAnnotation>?
        val iterable = annotations ?: emptyList()
        return iterable.mapTo(ArrayList(iterable.size)) {
            (second as AnnotationDeserializer).deserializeAnnotation(it, nameResolver)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadCallableAnnotations(
        container: ProtoContainer,
        proto: MessageLite,
        kind: AnnotatedCallableKind
    ): List<Any?> {
        // The extension read depends on the proto type: constructor, function, or, for properties,
        // kind ordinal 1 for the property, 2 for its getter and 3 for its setter. Any other kind
        // or message type throws IllegalStateException before anything is decoded.
        val protocol = first as SerializerProtocol
        val annotations = when (proto) {
            is ProtoConstructor -> proto.getExtension(protocol.constructorAnnotation)
            is ProtoFunction -> proto.getExtension(protocol.functionAnnotation)
            is ProtoProperty -> when (kind.ordinal) {
                1 -> proto.getExtension(protocol.propertyAnnotation)
                2 -> proto.getExtension(protocol.propertyGetterAnnotation)
                3 -> proto.getExtension(protocol.propertySetterAnnotation)
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
            else -> throw IllegalStateException("Unknown message: $proto")
        } as List<ProtoAnnotation>?
        return (annotations ?: emptyList()).map {
            (second as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadClassAnnotations(container: ClassContainer): ArrayList<Any?> {
        // Class annotations come from the class proto carried inside the container.
        val annotations =
            container.classProto.getExtension((first as SerializerProtocol).classAnnotation) as List<ProtoAnnotation>?
        val iterable = annotations ?: emptyList()
        return iterable.mapTo(ArrayList(iterable.size)) {
            (second as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver)
        }
    }

    /**
     * Stores entry under the key that the resolver in second computes. A later entry with the same
     * key replaces the earlier one.
     */
    @Suppress("UNCHECKED_CAST")
    fun register(entry: RegistryEntry) {
        (first as ConcurrentHashMap<Any?, RegistryEntry>)[(second as KeyResolver).keyOf(entry)] = entry
    }

    /**
     * Calls the method in first with no receiver, so it must be static. The array in second
     * supplies the arguments, or none when it is null. Any exception, including one thrown inside
     * the method, is wrapped in CreationException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newInstance(): Any? {
        try {
            val arguments = second as Array<Any?>?
            return (first as Method).invoke(null, *(arguments ?: emptyArray()))
        } catch (e: Exception) {
            throw CreationException(e)
        }
    }

    /**
     * Applies each command in order to the buffer in second and returns a value built from the
     * result. That value is also stored in first, so the next call reads its selection direction
     * from it. Needs an EditingValue in first and an EditingBuffer in second.
     */
    fun applyEditCommands(editCommands: List<EditCommand>): EditingValue {
        var lastCommand: EditCommand? = null
        // If a command throws, the commands before it have already changed the buffer, and first
        // still holds the value from the previous call.
        try {
            val size = editCommands.size
            for (i in 0 until size) {
                lastCommand = editCommands[i]
                lastCommand.applyTo(second as EditingBuffer)
            }
        } catch (e: Exception) {
            val failedBuffer = second as EditingBuffer
            val builder = StringBuilder()
            // The message gives the buffer's length, composition and selection at the point of
            // failure, then lists every command in the batch on its own line. The original
            // exception is kept as the cause.
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" +
                        failedBuffer.length +
                        ", composition=" + failedBuffer.composition +
                        ", selection=" +
                        TextRange(failedBuffer.selectionStart, failedBuffer.selectionEnd).toString() + "):"
            )
            builder.append('\n')
            // lastCommand is the command whose applyTo was running when the exception occurred; it
            // goes to the describer used for each line.
            editCommands.joinTo(builder, "\n", transform = CommandDescriber(22, lastCommand, this))
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = second as EditingBuffer
        val text = AnnotatedText(6, buffer.toString(), null)
        val newSelection = TextRange(buffer.selectionStart, buffer.selectionEnd)
        // A reversed previous selection keeps its direction.
        val finalSelection = if (!(first as EditingValue).selection.reversed) {
            newSelection
        } else {
            // Example: a buffer selection of 2 to 5 after a reversed previous selection gives
            // TextRange(5, 2).
            TextRange(newSelection.max, newSelection.min)
        }
        // The composition range is taken from the buffer unchanged.
        val value = EditingValue(text, finalSelection, buffer.composition)
        first = value
        return value
    }

    /**
     * Points the buffer in second at an empty array, so no bytes from the previous search window
     * remain after a seek.
     */
    override fun onSeekFinished() {
        val bytes = Util.EMPTY_BYTE_ARRAY
        val buffer = second as ParsableBuffer
        buffer.reset(bytes, bytes.size)
    }

    /**
     * Turns stored data points into stored batches until none remain or a write or delete fails.
     * It locks on second, so calls sharing that object run one at a time, and it needs the
     * SdkInstance in first. Every exception is caught and logged, which ends the loop.
     */
    fun batchData(context: Context, accountMeta: UserSession) {
        synchronized(second!!) {
            try {
                val sdkInstance = first as SdkInstance
                sdkInstance.logger.log(message = ReportLogMessage(this, 2))

                val controller = CoreInstanceProvider.getRepository(sdkInstance, context)
                val appBatchStatus = controller.localRepository.getDevicePreferences()
                // The negation of isDeviceRegistered is what gets passed on as areCommandsEnabled.
                val areCommandsEnabled = !controller.localRepository.isDeviceRegistered()
                val timeSinceLastTrigger = controller.localRepository.getSdkIdentifiers()
                // Each round reads the current data points again. Points deleted after a
                // successful round are not picked up twice, and points left out of an oversized
                // batch come back in the next round.
                do {
                    val batch = controller.localRepository.getDataPoints()
                    if (batch.isEmpty()) {
                        break
                    }

                    var batchId = controller.localRepository.storage.preferences
                        .getLong("events_batch_number", 0L)
                    // The stored number wraps before the increment: 41 becomes 42, and
                    // Long.MAX_VALUE becomes 1 instead of overflowing.
                    batchId = if (batchId == Long.MAX_VALUE) 0 else batchId
                    batchId += 1

                    sdkInstance.logger.log(message = BatchNumberLogMessage(this, batchId, 0))

                    // An app update counts as detected whenever the installed versionCode differs
                    // from the stored one. Only then is module metadata attached, and the new
                    // version is saved once the payload is ready.
                    val isAppUpdateDetected = AppMetaProvider.get(context).versionCode != controller.localRepository.getAppVersionCode()

                    val request = createBatch(
                        accountMeta = accountMeta,
                        batchStatus = appBatchStatus,
                        areCommandsEnabled = areCommandsEnabled,
                        timeSinceLastTrigger = timeSinceLastTrigger,
                        superProperties = CoreInstanceProvider.getCache(sdkInstance).integrations,
                        dataBatch = batch,
                        batchNumber = batchId,
                        appUpdateDetails =
                        if (isAppUpdateDetected) {
                            IntegratedModuleBatchMeta(
                                Ids.getIntegratedModules(),
                                controller.localRepository.getAppVersionCode(),
                                AppMetaProvider.get(context)
                            )
                        } else {
                            null
                        }
                    )
                    // Points the batch reports as invalid are deleted, and nothing is written for
                    // this round before the store is read again.
                    if (request.invalidDataPoints.isNotEmpty()) {       // invalid batch
                        sdkInstance.logger.log(2, message = BatchLogMessage(26, this, request))
                        controller.deleteDataPoints(request.invalidDataPoints)
                        continue
                    }
                    val payload = request.payload
                    // A missing or empty payload writes nothing and moves on to the next round.
                    if (payload == null || payload.length() == 0) {
                        sdkInstance.logger.log(message = ReportLogMessage(this, 3))
                        continue
                    }

                    sdkInstance.logger.log(message = BatchNumberLogMessage(this, batchId, 1))
                    // The batch number is stored before the batch is written, so a failed write
                    // still uses up the number.
                    controller.storeBatchNumber(batchId)
                    if (isAppUpdateDetected) controller.localRepository.storage.preferences
                        .putInt("core_module_synced_app_version", AppMetaProvider.get(context).versionCode)

                    val retryReasons = JSONArray().toString()
                    // The row is written with an empty JSON array as its retry reasons. A return
                    // of -1L counts as failure and stops the loop.
                    val success = controller.writeBatch(
                        BatchEntity(-1L, payload, 0, retryReasons)
                    ) != -1L

                    if (!success) {
                        sdkInstance.logger.log(1, message = ReportLogMessage(this, 4))
                        break
                    }
                    // Points are deleted only after their batch is stored. A failure between the
                    // two steps leaves them in place to be batched again rather than lost.
                    if (controller.deleteDataPoints(request.dataPoints) == -1L) {
                        sdkInstance.logger.log(1, message = ReportLogMessage(this, 5))
                        break
                    }
                } while (true)
            } catch (e: Throwable) {
                (first as SdkInstance).logger.log(1, e, message = ReportLogMessage(this, 6))
            }
        }
    }

    /**
     * Builds one JSON payload from dataBatch, halving the list until the serialized payload fits
     * in 199,680 bytes (200,000 minus 320). Each attempt gets a fresh batch id and timestamp. A
     * single point that still does not fit is set aside, and with nothing left the result carries
     * a null payload.
     */
    @Suppress("LongMethod", "LongParameterList")
    fun createBatch(
        accountMeta: UserSession,
        batchStatus: DevicePreferences,
        areCommandsEnabled: Boolean,
        timeSinceLastTrigger: SdkIdentifiers,
        superProperties: ArrayList<*>,
        dataBatch: List<DataPointEntity>,
        batchNumber: Long,
        appUpdateDetails: IntegratedModuleBatchMeta?
    ): BatchResult {
        val failedBatches = ArrayList<DataPointEntity>()
        var processingBatch = dataBatch
        while (true) {
            if (processingBatch.isEmpty()) {
                return BatchResult(null, failedBatches, processingBatch)
            }
            val batchIdentifier = Ids.newBatchId()
            val timestamp = TimeUtils.formatIsoDate(Date(System.currentTimeMillis()))
            val controlInfo = BatchMeta(
                batchStatus, batchIdentifier, timestamp, accountMeta, areCommandsEnabled, superProperties,
                batchNumber
            )
            val reportBatch = com.google.firebase.auth.e_2()
            reportBatch.a = processingBatch
            reportBatch.b = controlInfo
            reportBatch.c = timeSinceLastTrigger
            val sdkInstance = first as SdkInstance
            sdkInstance.logger.log(message = ReportLogMessage(this, 1))

            val payload = JSONObject()
            val views = JSONArray()
            for (dataPoint in processingBatch) {
                views.put(JSONObject(dataPoint.details))
            }
            // Each point's stored details string is parsed as a JSON object, so a malformed one
            // throws out of this method to the caller.
            payload.put("viewsCount", views.length()).put("viewsInfo", views)
            sdkInstance.logger.log(message = ReportLogMessage(this, 11))

            val meta = JSONObject()
            val batchMeta = reportBatch.b as BatchMeta
            meta.put("bid", batchMeta.batchId).put("request_time", batchMeta.requestTime)
            val metaBatchNumber = batchMeta.batchNumber
            // A batch number of -1 leaves b_num out of the meta.
            if (metaBatchNumber != -1L) {
                meta.put("b_num", metaBatchNumber)
            }
            val devicePreferences = batchMeta.devicePreferences
            if (devicePreferences != null) {
                val preferencesJson = JSONObject()
                // dev_pref is added only when data tracking is opted out, carrying e_t_p set to
                // false; otherwise the key is absent.
                if (devicePreferences.isDataTrackingOptedOut) {
                    preferencesJson.put("e_t_p", false)
                }
                if (preferencesJson.length() > 0) {
                    meta.put("dev_pref", preferencesJson)
                }
            }
            val session = batchMeta.sessionMeta
            if (session != null) {
                sdkInstance.logger.log(message = ReportLogMessage(this, 0))
                val sources = JSONArray()
                val source = session.source
                // The source array is written for every session. It is empty when there is no
                // source, when the check here rejects it, or when its JSON is empty.
                if (source != null && !io.sentry.hints.i_2.m(source)) {
                    val sourceJson = session.source?.toSourceJson()
                    if (sourceJson != null && sourceJson.length() > 0) {
                        sources.put(sourceJson)
                    }
                }
                meta.put("source", sources)
                val sessionJson = Converters.sessionToJson(session)
                // The session JSON goes into the meta without its source_array and
                // last_interaction_time keys.
                if (sessionJson != null) {
                    if (sessionJson.has("source_array")) {
                        sessionJson.remove("source_array")
                    }
                    if (sessionJson.has("last_interaction_time")) {
                        sessionJson.remove("last_interaction_time")
                    }
                    meta.put("session", sessionJson)
                }
            }
            val integrations = batchMeta.integrations
            if (integrations.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                meta.put("integrations", app.venn.support.AppHelpers.integrationsToJson(integrations as ArrayList<moengage.model.IntegrationMeta>))
            }
            if (batchMeta.deviceAddFailed) {
                meta.put("dev_add_res", "failure")
            }
            if (appUpdateDetails != null) {
                var integratedModules: JSONObject? = null
                try {
                    sdkInstance.logger.log(message = BatchLogMessage(27, this, appUpdateDetails))
                    val visibleModules = ArrayList<IntegrationInfo>()
                    for (module in appUpdateDetails.modules) {
                        if (!(module as IntegrationInfo).isNestedModule) {
                            visibleModules.add(module)
                        }
                    }
                    // Only modules that are not nested are listed, as a name-to-version map plus
                    // an app key holding the version name. A repeated name keeps the last version
                    // seen.
                    val serializer = MapSerializer(String.serializer(), String.serializer())
                    val moduleVersions = visibleModules.associateBy(
                        { it.name },
                        { it.version }
                    )
                    val modulesJson = JSONObject(JsonEncoder.encode(serializer, moduleVersions))
                    modulesJson.put("app", appUpdateDetails.appMeta.versionName)
                    integratedModules = modulesJson
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e, message = ReportLogMessage(this, 10))
                }
                // If building the map failed, integratedModules is still null here. JSONObject.put
                // with a null value removes the key, so meta then has no integratedModules entry.
                meta.put("integratedModules", integratedModules)
            }
            payload.put("meta", meta)

            val identifiers = reportBatch.c as SdkIdentifiers
            val identifiersJson = JSONObject()
            // Blank or null ids are left out, and the identifiers object is added only when it has
            // at least one entry.
            if (!identifiers.userId.isNullOrBlank()) {
                identifiersJson.put("moe_user_id", identifiers.userId)
            }
            val segmentId = identifiers.segmentId
            if (!segmentId.isNullOrBlank()) {
                identifiersJson.put("segment_id", segmentId)
            }
            if (identifiersJson.length() > 0) {
                payload.put("identifiers", identifiersJson)
            }
            val payloadString = payload.toString()

            val payloadSize = SupportUtils.byteSize(payloadString)
            sdkInstance.logger.log(message = PayloadSizeMessage(this, payloadSize, 2))

            // Example: 10 points over the limit are retried as 5, then 2, then 1. If that one
            // still exceeds the limit, it goes into failedBatches and the next pass returns with a
            // null payload.
            if (payloadSize <= 200_000 - 320) {
                sdkInstance.logger.log(message = ReportLogMessage(this, 7))
                return BatchResult(
                    payload,
                    failedBatches,
                    processingBatch
                )
            } else if (processingBatch.size == 1) {
                sdkInstance.logger.log(message = ReportLogMessage(this, 8))
                failedBatches.addAll(processingBatch)
                processingBatch = emptyList()
            } else {
                sdkInstance.logger.log(message = ReportLogMessage(this, 9))
                // Oversized batches are split and retried: the first half goes on, the rest waits
                // in storage for a later batch.
                processingBatch = processingBatch.take(processingBatch.size / 2)
            }
        }
    }

    /**
     * Returns the preference store for the given state. ENCRYPTED_V1 gets the encrypted store from
     * the handler, or null when no handler is set. NON_ENCRYPTED gets the plain pref_moe file. Any
     * other state is logged and gives null. Needs context in first and SdkInstance in second, the
     * same layout migrateSharedPreferences uses.
     */
    fun getSharedPreferences(currentState: StorageState): SharedPreferences? {
        val sdkInstance = second as SdkInstance
        sdkInstance.logger.log(
            message = PreferenceStateMessage(0, this, currentState)
        )
        val context = first as Context
        return when (currentState) {
            StorageState.ENCRYPTED_V1 -> {
                EncryptedStorageManager.handler?.getEncryptedSharedPreference(context, sdkInstance.instanceMeta)
            }

            StorageState.NON_ENCRYPTED -> {
                Helpers.getSharedPreferences(context, "pref_moe")
            }

            else -> {
                sdkInstance.logger.log(
                    message = PreferenceLogMessage(this, 0)
                )
                return null
            }
        }
    }

    /**
     * Returns the work ids that list id as a prerequisite, one per dependency row, keeping null
     * column values as null. Needs the work database in first. A span is opened only when a parent
     * span exists.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val parentSpan = O0_2.c()
        val span = parentSpan?.x("db.sql.room", "androidx.work.impl.model.DependencyDao")
        val statement = androidx.room.x.x(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id and a non-null id take different binding calls on the statement.
        if (id == null) {
            statement.S(1)
        } else {
            statement.G(1, id)
        }
        val database = first as WorkDatabase_Impl
        // The database checks its transaction state before the blocking query runs on this thread.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = SupportUtils.query(database, statement)
        val list: ArrayList<String?>
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            span?.finish()
            statement.z()
        }
        return list
    }

    fun createExtractor(vararg args: Any?): Extractor? {
        val failed = second as AtomicBoolean
        // The lookup runs under a lock on the flag in second. A missing class is remembered and
        // never retried. Any other lookup failure throws RuntimeException and leaves the flag
        // clear, so the next call tries again. The constructor call below runs outside the lock,
        // and args must match that constructor.
        val constructor: Constructor<*>? = synchronized(failed) {
            if ((second as AtomicBoolean).get()) {
                null
            } else {
                try {
                    (first as ExtensionLoader).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            return constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Removes the listener in first from the installations object in second while holding that
     * object's lock.
     */
    override fun unregister() {
        synchronized(second as FirebaseInstallations) {
            (second as FirebaseInstallations).fidListeners.remove(first as FidListener)
        }
    }

    /**
     * Reads the node's layoutDelegate through the field found by the constructor and returns the
     * outer coordinator's bounds in window coordinates. Returns null when the field was not found
     * or reading fails; a read failure is first passed to the object in first.
     */
    fun getBounds(node: LayoutNode): Rect? {
        val field = second as Field?
        if (field != null) {
            try {
                val coordinator = (field.get(node) as LayoutDelegate).outerCoordinator
                return coordinator.boundsInWindow()
            } catch (e: Exception) {
                (first as G_2).c(h1_2.WARNING, "Could not fetch position for LayoutNode", e)
                return null
            }
        }
        return null
    }

    /** Returns an unmodifiable copy of the map, created once on first access. */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getSnapshot(): Map<Any?, Any?> {
        // The copy is made on the first call only, so later changes to the map in first do not
        // show in the returned snapshot. @Synchronized keeps two concurrent first calls from
        // building separate copies.
        if (second as Map<Any?, Any?>? == null) {
            second = Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        }
        return second as Map<Any?, Any?>
    }

    /**
     * The query yields 1 when no prerequisite of id has a work row in a state other than 2, and 0
     * otherwise. Example: two prerequisites both in state 2 give a count of 0, so true; one in
     * state 1 gives false. An id with no dependency rows gives true, and an empty cursor gives
     * false.
     */
    fun hasCompletedAllPrerequisites(id: String?): Boolean {
        val parentSpan = O0_2.c()
        val span = parentSpan?.x("db.sql.room", "androidx.work.impl.model.DependencyDao")
        val statement = androidx.room.x.x(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
        )
        if (id == null) {
            statement.S(1)
        } else {
            statement.G(1, id)
        }
        val database = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = SupportUtils.query(database, statement)
        var result: Boolean
        try {
            result = false
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0) != 0
            }
        } finally {
            cursor.close()
            span?.finish()
            statement.z()
        }
        return result
    }

    /** Stores the anchor as [id, anchor name, margin, gone margin] under this helper's key. */
    fun addAnchor(anchor: AnchorReference, margin: Float, goneMargin: Float) {
        // The anchor's own index picks the target side name with the same table as the
        // constructor, falling back to start. Example: anchor id title, index 1, margin 8 and gone
        // margin 0 give [title, right, 8.0, 0.0], written under key start when this helper was
        // built with -2.
        val anchorName = when (anchor.index) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
        val array: CLContainer = CLArray(CharArray(0))
        array.add(CLString.from(anchor.id.toString()))
        array.add(CLString.from(anchorName))
        array.add(CLNumber(margin))
        array.add(CLNumber(goneMargin))
        (first as CLObject).put(second as String, array)
    }

    companion object {

        /** Copies the stored tables from the unencrypted database into the encrypted one. */
        @JvmStatic
        fun migrateDatabase(
            context: Context,
            unencryptedSdkInstance: SdkInstance,
            encryptedSdkInstance: SdkInstance,
            unencryptedDbAdapter: DbAdapter,
            encryptedDbAdapter: DbAdapter
        ) {
            // Copies five tables in this order: ATTRIBUTE_CACHE, KEY_VALUE_STORE, DATAPOINTS,
            // BATCH_DATA and USERATTRIBUTES. Each row is read with the source marshaller and
            // written with the target one. Each table has its own try block, so a failure is
            // logged and the next table is still copied, while rows already inserted stay.
            val helper = MigrationHelper(
                context, unencryptedSdkInstance, encryptedSdkInstance, unencryptedDbAdapter, encryptedDbAdapter, 27
            )
            val targetMarshaller = helper.targetMarshaller as EntityMarshaller
            val sourceMarshaller = helper.sourceMarshaller as EntityMarshaller
            val logger = encryptedSdkInstance.logger

            var attributeCursor: Cursor? = null
            try {
                logger.log(message = DeferredCall(helper, 29))
                attributeCursor = unencryptedDbAdapter.queryTable(
                    "ATTRIBUTE_CACHE", QueryParams(Projections.attributeCache, null)
                )
                // A null or empty cursor copies nothing. Calling moveToFirst before the do-while
                // keeps the loop from reading a row that is not there.
                if (attributeCursor != null && attributeCursor.moveToFirst()) {
                    do {
                        encryptedDbAdapter.insertRow(
                            "ATTRIBUTE_CACHE",
                            targetMarshaller.attributeToContentValues(sourceMarshaller.cursorToAttribute(attributeCursor))
                        )
                    } while (attributeCursor.moveToNext())
                }
                logger.log(message = MigrationLogMessage(helper, 0))
            } catch (e: Throwable) {
                logger.log(1, e, message = MigrationLogMessage(helper, 1))
            } finally {
                logger.log(message = MigrationLogMessage(helper, 2))
                // Only this first table also logs an end message in finally. Every cursor is
                // closed in its finally block whether the copy succeeded or not.
                attributeCursor?.close()
            }

            var keyValueCursor: Cursor? = null
            try {
                logger.log(message = MigrationLogMessage(helper, 12))
                keyValueCursor = unencryptedDbAdapter.queryTable(
                    "KEY_VALUE_STORE", QueryParams(Projections.keyValueStore, null)
                )
                if (keyValueCursor != null && keyValueCursor.moveToFirst()) {
                    do {
                        encryptedDbAdapter.insertRow(
                            "KEY_VALUE_STORE",
                            targetMarshaller.keyValueToValues(sourceMarshaller.keyValueFromCursor(keyValueCursor))
                        )
                    } while (keyValueCursor.moveToNext())
                }
                logger.log(message = MigrationLogMessage(helper, 13))
            } catch (e: Throwable) {
                logger.log(1, e, message = MigrationLogMessage(helper, 14))
            } finally {
                keyValueCursor?.close()
            }

            var dataPointCursor: Cursor? = null
            try {
                logger.log(message = MigrationLogMessage(helper, 6))
                dataPointCursor = unencryptedDbAdapter.queryTable(
                    "DATAPOINTS", QueryParams(Projections.dataPoints, null)
                )
                if (dataPointCursor != null && dataPointCursor.moveToFirst()) {
                    do {
                        encryptedDbAdapter.insertRow(
                            "DATAPOINTS",
                            targetMarshaller.dataPointToContentValues(sourceMarshaller.cursorToDataPoint(dataPointCursor))
                        )
                    } while (dataPointCursor.moveToNext())
                }
                logger.log(message = MigrationLogMessage(helper, 7))
            } catch (e: Throwable) {
                logger.log(1, e, message = MigrationLogMessage(helper, 8))
            } finally {
                dataPointCursor?.close()
            }

            var batchCursor: Cursor? = null
            try {
                logger.log(message = MigrationLogMessage(helper, 3))
                batchCursor = unencryptedDbAdapter.queryTable(
                    "BATCH_DATA", QueryParams(Projections.batchData, null)
                )
                if (batchCursor != null && batchCursor.moveToFirst()) {
                    do {
                        encryptedDbAdapter.insertRow(
                            "BATCH_DATA",
                            targetMarshaller.batchEntityToContentValues(sourceMarshaller.cursorToBatchEntity(batchCursor))
                        )
                    } while (batchCursor.moveToNext())
                }
                logger.log(message = MigrationLogMessage(helper, 4))
            } catch (e: Throwable) {
                logger.log(1, e, message = MigrationLogMessage(helper, 5))
            } finally {
                batchCursor?.close()
            }

            var userAttributeCursor: Cursor? = null
            try {
                logger.log(message = MigrationLogMessage(helper, 9))
                userAttributeCursor = unencryptedDbAdapter.queryTable(
                    "USERATTRIBUTES", QueryParams(Projections.userAttributes, null)
                )
                if (userAttributeCursor != null && userAttributeCursor.moveToFirst()) {
                    do {
                        encryptedDbAdapter.insertRow(
                            "USERATTRIBUTES",
                            targetMarshaller.deviceAttributeToContentValues(
                                sourceMarshaller.cursorToDeviceAttribute(userAttributeCursor)
                            )
                        )
                    } while (userAttributeCursor.moveToNext())
                }
                logger.log(message = MigrationLogMessage(helper, 10))
            } catch (e: Throwable) {
                logger.log(1, e, message = MigrationLogMessage(helper, 11))
            } finally {
                userAttributeCursor?.close()
            }

            // After all tables, onDatabaseMigration is called on PushManager.b when it is not
            // null, with both instances and both adapters.
            PushManager.b?.onDatabaseMigration(
                context,
                unencryptedSdkInstance,
                encryptedSdkInstance,
                unencryptedDbAdapter,
                encryptedDbAdapter
            )
            logger.log(message = ModuleMessages.migrationMessage)
            if (ModuleHandlers.handler.value != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun createGalleryIntent(mimeTypes: ArrayList<String>, allowMultiple: Boolean): Intent {
            BelvedereLog.debug("Belvedere", "Gallery Intent, using 'ACTION_OPEN_DOCUMENT'")
            val intent = Intent("android.intent.action.OPEN_DOCUMENT")
            intent.type = "*/*"
            intent.addCategory("android.intent.category.OPENABLE")
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple)
            if (mimeTypes.isNotEmpty()) {
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes.toTypedArray())
            }
            return intent
        }

        @JvmStatic
        fun addAnchorWithoutMargins(helper: SdkHelper, anchor: AnchorReference) {
            // Shorthand for addAnchor with both margins set to zero.
            helper.addAnchor(anchor, 0f, 0f)
        }
    }
}

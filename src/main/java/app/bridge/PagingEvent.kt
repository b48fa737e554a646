/*
 * Holds one untyped value beside an integer tag and gives it whatever role the constructor picked,
 * and each method casts that value to the kind it needs. Sentry JSON output recurses through
 * writeValue, writeCollection and writeMap, and objects it cannot write directly go to the
 * CountingSource held by a type-27 instance and are then written again. The keyset path starts in
 * fromEncryptedKeyset, which decrypts into a type-20 instance whose getPrimitive validates the
 * keys and wraps them into a primitive set. Consent purposes collect in an EnumMap through
 * setValue and setPurposeFromCode, and toString renders them. The suspend store calls cast the
 * Retrofit-built API and turn each response into a result with toResult.
 */
package app.bridge

import android.content.ClipData
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Process
import android.text.TextUtils
import android.view.ContentInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.crypto.tink.Aead as AeadCipher
import kotlin.text.Charsets as TextCharsets
import androidx.compose.runtime.collection.MutableVector as ViewStateHolder
import app.content.BasketAction
import kotlinx.coroutines.flow.MutableSharedFlow
import app.coroutines.awaitFirst
import com.google.crypto.tink.KeysetInfos
import app.crypto.Prefix
import com.google.crypto.tink.CryptoFormat as PrefixFormat
import app.crypto.PrimitiveEntry
import app.crypto.PrimitiveWrapper
import app.crypto.ProtoRegistry
import io.sentry.DateUtils as DateFormatting
import com.facebook.FacebookSdk
import com.facebook.internal.ServerProtocol
import com.facebook.internal.Utility
import app.dialog.WindowType
import app.measurement.EventDispatch
import androidx.media3.common.Format.Builder as CaptionFormat
import androidx.media3.extractor.ts.TsPayloadReader.EsInfo as CaptionSource
import com.google.crypto.tink.KeysetReader as EncryptedKeysetSource
import app.holder.PrimitiveCollection
import app.events.HintReceiver as StatusHints
import app.html.DataNode
import app.html.ListNode
import app.html.Node
import app.html.TextNode
import retrofit2.Retrofit as RetrofitClient
import coil.size.SizeResolver
import io.sentry.ObjectWriter as ObjectJsonWriter
import com.google.crypto.tink.proto.EncryptedKeyset as EncryptedKeysetProto
import com.google.crypto.tink.proto.Keyset as KeyData
import com.google.crypto.tink.proto.KeyData.KeyMaterialType
import com.google.crypto.tink.proto.KeyStatusType as KeyStatus
import com.google.crypto.tink.proto.Keyset.Key as KeysetKey
import com.google.crypto.tink.proto.OutputPrefixType as OutputPrefix
import androidx.compose.ui.layout.LayoutCoordinates as Receiver
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import android.util.Log as AuthLog
import app.logging.Log
import app.measurement.AnalyticsHost
import app.measurement.ConsentKey
import app.measurement.ConsentPurpose
import app.measurement.ConsentState
import app.analytics.EventSink as EventLogger
import androidx.media3.common.util.ParsableByteArray as ByteReader
import app.network.StoreApi
import app.network.result.toResult
import Q3.y_2 as HintFlow
import androidx.paging.LoadType
import app.provider.LazyHolder
import app.resolve.ProductViewModel
import app.resolve.ResolveKey
import app.resolve.Serializer
import io.sentry.CountingSource
import app.sizing.FilteredFlow
import app.strings.StringConcat
import app.textutil.TextFormatter
import app.unit.TextUnitTypes
import app.unit.TextUnits
import app.update.AppUpdateRegistry
import app.update.ContextHolder
import app.visitor.TextNodeVisitor
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.internal.zza
import com.dorravex.model.api.login.MultipassLoginRequest
import com.dorravex.model.api.login.OtpBody
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.JsonSerializable
import io.sentry.protocol.SentryStackFrame
import io.sentry.util.b_2
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.net.InetAddress
import java.net.URI
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray
import kotlin.jvm.internal.Intrinsics
import org.json.JSONException
import org.json.JSONObject

/**
 * One class serves many roles. type records what value holds: 1 StoreApi, 8 StatusHints, 12
 * ViewStateHolder, 14 consent EnumMap, 18 ViewModelProvider, 20 KeyData, 25 ContentInfo, 26 Uri, 27
 * CountingSource. Each method casts value to the class it needs, so calling it on another kind
 * throws ClassCastException.
 */
open class PagingEvent : SizeResolver, ProductViewModel, ServiceHolder_b, EventLogger, TextNodeVisitor, OnFailureListener, BasketAction {
    /**
     * Each constructor sets this once. Of the shown methods, only toString reads it, to choose its
     * output.
     */
    @JvmField
    val type: Int

    /**
     * Public and mutable, so callers may replace it. The Char constructor leaves it null, so any
     * cast of it to a non-null type fails until a value is assigned.
     */
    @JvmField
    var value: Any? = null

    /**
     * The marker only selects this overload and is never read. Value stays null.
     */
    constructor(marker: Char, type: Int) {
        this.type = type
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    /**
     * Tags the instance 0. Every permission is stored under the same CacheKey::class.java key, so
     * each one overwrites the previous: a set of three ends holding only the content of the last
     * one iterated. An empty set leaves the map empty.
     */
    constructor(permissions: Set<*>) {
        type = 0
        value = HashMap<Class<*>, Any?>()
        for (permission in permissions as Set<CacheEntry>) {
            val fieldValue = (value as HashMap<Class<*>, Any?>)
            fieldValue[CacheKey::class.java] = permission.content
        }
    }

    /**
     * The marker only selects this overload. Any pagingType not listed gets a JSONObject, which is
     * the value putInt2 and putString expect. For example, PagingEvent(0.toByte(), 5) is tagged 5
     * and holds an empty JSONObject.
     */
    constructor(marker: Byte, pagingType: Int) {
        type = pagingType
        when (pagingType) {
            8 -> value = StatusHints() // HintHandler.State's stand-in holds no outer reference
            // Starts the vector with room for 16 hit-path nodes. removeInactive, applyAll and
            // removeDead work on it.
            12 -> value = @Suppress("INVISIBLE_REFERENCE") ViewStateHolder<androidx.compose.ui.input.pointer.Node>(16) // Node is internal to Compose UI
            14 -> value = EnumMap<ConsentKey, Any>(ConsentKey::class.java)
            29 -> value = io.sentry.transport.m_2()
            else -> value = JSONObject()
        }
    }

    /**
     * Builds a dialog Uri and tags it 26. A null params becomes an empty Bundle, so buildUri
     * always receives a bundle.
     */
    constructor(action: String, params: Bundle?) {
        type = 26
        val dialogParams = params ?: Bundle()
        val dialogNames = WindowType.values().map { it.rawValue }

        // Actions that match a WindowType raw value get the path "/dialog/<action>" under the host
        // built by w_2.p.
        val uri: Uri = if (dialogNames.contains(action)) {
            Utility.buildUri(
                androidx.collection.w_2.p(arrayOf<Any?>("fb.gg"), 1, "%s", "java.lang.String.format(format, *args)"),
                Intrinsics.stringPlus("/dialog/", action),
                dialogParams,
            )
        } else {
            // Any other action goes under the dialog authority, with the Graph API version in
            // front. For example, "share" gives the path "<graph version>/dialog/share".
            Utility.buildUri(ServerProtocol.getDialogAuthority(), FacebookSdk.getGraphApiVersion() + "/dialog/" + action, dialogParams)
        }
        value = uri
    }

    /**
     * Copies the entries into a new EnumMap, so later setValue or setPurposeFromCode calls never
     * change the caller's map.
     */
    constructor(value: EnumMap<ConsentKey, *>) {
        type = 14
        val purposeConsents: EnumMap<ConsentKey, Any?> = EnumMap(ConsentKey::class.java)
        this.value = purposeConsents
        purposeConsents.putAll(value)
    }

    /**
     * The type-27 instance is the only one whose writeValue fallback can convert unknown objects.
     * On any other instance the cast fails and "[OBJECT]" is written.
     */
    constructor(maxValue: Int) {
        type = 27
        value = CountingSource(maxValue)
    }

    /**
     * Retrofit builds the StoreApi implementation once here. Every suspend wrapper below casts
     * this same value.
     */
    constructor(retrofit: RetrofitClient) {
        this.type = 1
        this.value = retrofit.create(StoreApi::class.java)
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: ViewModelExtras) {
        type = 18
        this.value = ViewModelProvider(store, factory, defaultCreationExtras)
    }

    /**
     * Tag 25 backs wrapped, source, clip and flags, as well as the toString text.
     */
    constructor(value: ContentInfo) {
        this.type = 25
        this.value = value
    }

    /**
     * Works only on the JSONObject default of the Byte constructor. Any other value throws
     * ClassCastException.
     */
    @Throws(JSONException::class)
    fun putInt2(key: String, value: Int) {
        (this.value as JSONObject).put(key, value)
    }

    /**
     * With org.json, a null value removes the key instead of storing a JSON null.
     */
    @Throws(JSONException::class)
    fun putString(key: String, value: String?) {
        (this.value as JSONObject).put(key, value)
    }

    // The hit path's Node and its members are internal to Compose UI.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun removeInactive() {
        // Walks forward, and index advances only when a node is kept, because removeAt shifts the
        // next node into the same slot. With [A detached, B attached], A is cancelled and removed,
        // then B is checked at index 0.
        val size = value as ViewStateHolder<*>

        var index = 0
        while (index < size.size) {
            val entry = size.content[index] as androidx.compose.ui.input.pointer.Node
            if (entry.modifierNode.isAttached) {
                entry.removeDetachedPointerInputModifierNodes()
                index++
            } else {
                // A detached node is told to cancel before it leaves the vector, so it sees the
                // end of its gesture.
                entry.dispatchCancel()
                size.removeAt(index)
            }
        }
    }

    fun writeByte2(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (this.value as Parcel).writeFloat(value)
    }

    /**
     * Writes one tag byte for the unit type, then the float only when the raw type is non-zero.
     * The value must be a Parcel.
     */
    fun writeLong(value: Long) {
        val unitType = TextUnits.rawType(value)

        var tag = 0
        if (!TextUnitTypes.sameType(unitType, 0L)) {
            // For example, raw type 4294967296L writes byte 1 followed by the float, 8589934592L
            // writes byte 2 and the float, and 0L writes only byte 0.
            if (TextUnitTypes.sameType(unitType, 4294967296L)) {
                tag = 1
            } else if (TextUnitTypes.sameType(unitType, 8589934592L)) {
                tag = 2
            }
        }
        writeByte2(tag.toByte())

        // The raw type is read again here. The float is written for every non-zero type, even one
        // that matched neither constant and was tagged 0.
        if (!TextUnitTypes.sameType(TextUnits.rawType(value), 0L)) {
            writeFloat2(TextUnits.value(value))
        }
    }

    /**
     * Branch order matters. Char is written as a one-character string, JsonSerializable values serialize
     * themselves, and collections are checked before arrays and maps. A Date or TimeZone that
     * fails to convert is written as null after logging.
     */
    @Throws(IOException::class)
    fun writeValue(writer: ObjectJsonWriter, logger: ILogger, value: Any?) {
        // Null is written as JSON null, not skipped.
        if (value == null) {
            writer.nullValue()
        } else if (value is Char) {
            writer.value(value.toString())
        } else if (value is String) {
            writer.value(value)
        } else if (value is Boolean) {
            writer.value(value)
        } else if (value is Number) {
            writer.value(value)
        } else if (value is Date) {
            try {
                // A Date becomes a timestamp string from DateUtils.getTimestamp.
                writer.value(DateFormatting.getTimestamp(value))
            } catch (e: Exception) {
                logger.log(SentryLevel.ERROR, "Error when serializing Date", e)
                writer.nullValue()
            }
        } else if (value is TimeZone) {
            try {
                writer.value(value.id)
            } catch (e: Exception) {
                logger.log(SentryLevel.ERROR, "Error when serializing TimeZone", e)
                writer.nullValue()
            }
        } else if (value is JsonSerializable) {
            value.serialize(writer, logger)
        } else if (value is Collection<*>) {
            writeCollection(writer, logger, value)
        } else if (value.javaClass.isArray) {
            writeCollection(writer, logger, (value as Array<*>).toList())
        } else if (value is Map<*, *>) {
            writeMap(writer, logger, value)
        } else if (value is Locale) {
            writer.value(value.toString())
        } else if (value is AtomicIntegerArray) {
            // The AtomicIntegerArray is copied slot by slot into a list, so the output is a plain
            // JSON array of its ints at the time they were read.
            val list: MutableList<Int> = ArrayList(value.length())
            for (i in 0 until value.length()) {
                list.add(value[i])
            }
            writeCollection(writer, logger, list)
        } else if (value is AtomicBoolean) {
            writer.value(value.get())
        } else if (value is URI) {
            writer.value(value.toString())
        } else if (value is InetAddress) {
            writer.value(value.toString())
        } else if (value is UUID) {
            writer.value(value.toString())
        } else if (value is Currency) {
            writer.value(value.toString())
        } else if (value is Calendar) {
            // A Calendar is turned into a map by b_2.a and written as a JSON object.
            writeMap(writer, logger, b_2.a(value))
        } else if (value.javaClass.isEnum) {
            writer.value(value.toString())
        } else {
            // Any other object is converted by the CountingSource and its result fed back through
            // writeValue. A failure here, including a failed cast on an instance that is not type
            // 27, is logged and replaced by the string "[OBJECT]".
            try {
                val serializedObject = (this.value as CountingSource).serialize(logger, value)
                this.writeValue(writer, logger, serializedObject)
            } catch (e: Exception) {
                logger.log(SentryLevel.ERROR, "Failed serializing unknown object.", e)
                writer.value("[OBJECT]")
            }
        }
    }

    @Throws(IOException::class)
    fun writeCollection(writer: ObjectJsonWriter, logger: ILogger, values: Collection<*>) {
        // The writer's JsonWriter keeps its scope stack private: its public beginArray/endArray do
        // the same work (write the pending name, push the array scope, write '[' ... pop, ']').
        writer.beginArray()
        // Each element goes through writeValue, so nested collections, maps and arrays recurse to
        // any depth.
        for (value in values) {
            writeValue(writer, logger, value)
        }
        writer.endArray()
    }

    @Throws(IOException::class)
    fun writeMap(writer: ObjectJsonWriter, logger: ILogger, map: Map<*, *>) {
        writer.beginObject()
        for (key in map.keys) {
            // Keys that are not Strings, null included, are skipped without notice. For example,
            // {"a":1, 2:"b"} is written as {"a":1}. Values are looked up again through map[key].
            if (key is String) {
                writer.name(key)
                this.writeValue(writer, logger, map[key])
            }
        }
        writer.endObject()
    }

    /**
     * Returns true only when the app id is empty and the logger accepts level 3. A non-empty app
     * id always gives false.
     */
    fun shouldLog(): Boolean {
        val state = value as ConsentState
        if (TextUtils.isEmpty(state.appId)) {
            val logger = state.logger
            // The logger is initialized before isLoggable is asked.
            ConsentState.ensureInitialized(logger)
            if (logger.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the LoadType ordinal: 1 (PREPEND) gives the prepend hint flow and 2 (APPEND) the append
     * one. REFRESH, ordinal 0, throws IllegalArgumentException.
     */
    fun getHintByLoadType(loadType: LoadType): MutableSharedFlow<Q3.r1_2> {
        val hints = value as StatusHints
        return when (loadType.ordinal) {
            1 -> (hints.prependHint).b.flow
            2 -> (hints.appendHint).b.flow
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    // The hit path's Node, its buildCache and InternalPointerEvent are internal to Compose UI.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
    fun applyAll(actionType: androidx.collection.n_2<androidx.compose.ui.input.pointer.PointerInputChange>, action: Receiver, commands: androidx.compose.ui.input.pointer.InternalPointerEvent, includePlaying: Boolean): Boolean {
        var hadEffect = false
        // Only the first size slots of the backing array hold nodes, so the loop stops there.
        // Every node is called even after one returns true, so each one builds its cache.
        for (element in (value as ViewStateHolder<*>).content.take((value as ViewStateHolder<*>).size)) {
            if ((element as androidx.compose.ui.input.pointer.Node).buildCache(actionType, action, commands, includePlaying)) {
                hadEffect = true
            }
        }
        // True if at least one node reported an effect.
        return hadEffect
    }

    // The hit path's Node and InternalPointerEvent are internal to Compose UI.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
    fun removeDead(target: androidx.compose.ui.input.pointer.InternalPointerEvent) {
        val size = value as ViewStateHolder<*>
        // Walks backward, so removing an entry never shifts one that has not been visited yet.
        var index = size.size - 1
        while (index >= 0) {
            val entry = size.content[index] as androidx.compose.ui.input.pointer.Node
            // A node left with no pointer ids is dropped. Nodes that still track pointers stay.
            if (entry.pointerIds.size == 0) {
                size.removeAt(index)
            }
            index--
        }
    }

    /**
     * Overwrites any purpose already recorded for the key. The value must be the type-14 EnumMap.
     */
    fun setValue(consent: ConsentKey, purpose: ConsentPurpose) {
        (value as EnumMap<ConsentKey, ConsentPurpose>)[consent] = purpose
    }

    /**
     * Makes two passes over the keyset. The first validates the ENABLED keys, and the second
     * builds a PrimitiveCollection from them and wraps it. Any failure throws before anything is
     * returned.
     */
    fun getPrimitive(primitiveClass: Class<*>): Any? {
        val wrapper = ProtoRegistry.wrappers[primitiveClass] as PrimitiveWrapper?
        val inputClass: Class<*>? = wrapper?.inputPrimitiveClass()
        // A class with no registered wrapper, or a wrapper without an input class, is rejected
        // before the keyset is read.
        if (inputClass == null) {
            throw GeneralSecurityException("No wrapper found for " + primitiveClass.name)
        }
        val keyset = value as KeyData
        val primaryKeyId = keyset.primaryKeyId
        var allPublicKeys = true
        var enabledCount = 0
        var hasPrimary = false
        val enabled = KeyStatus.ENABLED
        // Keys that are not ENABLED are skipped whole, so their data is never checked.
        for (key in keyset.keyList as List<KeysetKey>) {
            if (key.status != enabled) {
                continue
            }
            if (!key.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(key.keyId)))
            }
            if (key.outputPrefixType == OutputPrefix.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(key.keyId)))
            }
            if (key.status == KeyStatus.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(key.keyId)))
            }
            // The primary id may match only one enabled key. A second match throws.
            if (key.keyId == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            // allPublicKeys stays true only when every enabled key holds asymmetric public
            // material.
            if (key.keyData.keyMaterialType != KeyMaterialType.ASYMMETRIC_PUBLIC) {
                allPublicKeys = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        // A keyset with no enabled primary passes only when every enabled key is public. For
        // example, two enabled public keys with an unmatched primary id are accepted, and no
        // primary is set.
        if (!hasPrimary && !allPublicKeys) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        val primitives = PrimitiveCollection(inputClass)
        for (key in keyset.keyList as List<KeysetKey>) {
            if (key.status == enabled) {
                val primitive = ProtoRegistry.getPrimitive(key.keyData.typeUrl, key.keyData.value, inputClass)
                if (key.status != enabled) {
                    throw GeneralSecurityException("only ENABLED key is allowed")
                }
                // Identifier prefix written before ciphertexts, chosen by the key's output prefix type
                val identifier: ByteArray = when (key.outputPrefixType.ordinal) {
                    1 -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.keyId).array()
                    2 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId).array()
                    3 -> PrefixFormat.RAW_PREFIX
                    4 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId).array()
                    else -> throw GeneralSecurityException("unknown output prefix type")
                }
                val entry = PrimitiveEntry(primitive, identifier, key.status, key.outputPrefixType)
                val entries = ArrayList<PrimitiveEntry>()
                entries.add(entry)
                val prefix = Prefix(entry.identifier())
                val byPrefix = primitives.entries
                // put returns any list already stored for this prefix. In that case the stored
                // list is replaced by the old entries plus this one, so keys that share a prefix
                // stay together in keyset order.
                val existing = byPrefix.put(prefix, Collections.unmodifiableList(entries))
                if (existing != null) {
                    val merged = ArrayList<PrimitiveEntry>()
                    merged.addAll(existing)
                    merged.add(entry)
                    byPrefix.put(prefix, Collections.unmodifiableList(merged))
                }
                // The entry whose key id matches the primary id becomes the primary of the set.
                if (key.keyId == keyset.primaryKeyId) {
                    if (entry.status != enabled) {
                        throw IllegalArgumentException("the primary entry has to be ENABLED")
                    }
                    if (primitives.entriesFor(entry.identifier()).isEmpty()) {
                        throw IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set")
                    }
                    primitives.primary = entry
                }
            }
        }
        // The wrapper is looked up again, and its input class must equal the class the set was
        // built for before wrap is called.
        val resolvedWrapper = ProtoRegistry.wrappers[primitiveClass] as PrimitiveWrapper?
        val primitiveType = primitives.primitiveClass
        if (resolvedWrapper == null) {
            throw GeneralSecurityException("No wrapper found for " + primitiveType.name)
        }
        if (resolvedWrapper.inputPrimitiveClass() != primitiveType) {
            throw GeneralSecurityException(
                "Wrong input primitive class, expected " + resolvedWrapper.inputPrimitiveClass() + ", got " + primitiveType
            )
        }
        return resolvedWrapper.wrap(primitives)
    }

    /**
     * Turns a numeric code into a purpose: -10 MANIFEST, -20 and 0 API, 30 INITIALIZATION, -30
     * TCF. Any other code stores UNSET. For example, setPurposeFromCode(key, 30) records
     * INITIALIZATION.
     */
    fun setPurposeFromCode(purpose: ConsentKey, state: Int) {
        val newState = when (state) {
            -10 -> ConsentPurpose.MANIFEST
            -20 -> ConsentPurpose.API
            30 -> ConsentPurpose.INITIALIZATION
            -30 -> ConsentPurpose.TCF
            0 -> ConsentPurpose.API
            else -> ConsentPurpose.UNSET
        }
        (value as EnumMap<ConsentKey, ConsentPurpose>)[purpose] = newState
    }

    /**
     * Reads the descriptor bytes as a series of tag byte, length byte and body.
     */
    fun parseCaptions(captionSource: CaptionSource): List<Any?> {
        val samples = captionSource.descriptorBytes
        val reader: ByteReader = ByteReader(samples)
        // Starts from the list held in value, which is returned unchanged when no 0x86 descriptor
        // is found.
        var captions: List<Any?> = value as List<Any?>
        while (reader.bytesLeft() > 0) {
            val nal_unit_type = reader.readUnsignedByte()
            val next_unit_size = reader.readUnsignedByte()

            // The body end is noted first, so the position can jump past unread or unknown bytes.
            val next_unit_start_position = reader.position + next_unit_size

            // Caption service descriptor
            if (nal_unit_type == 0x86) {
                // Each 0x86 descriptor replaces the list, so only the last one's captions are
                // returned.
                captions = ArrayList()
                // Only the low five bits count services, which allows 0 to 31.
                val ccCount = reader.readUnsignedByte() and 31

                for (i in 0 until ccCount) {
                    val language = reader.readString(3, TextCharsets.UTF_8)
                    val captionNumber = reader.readUnsignedByte()

                    // The top bit selects 708. Its channel comes from the low six bits, so 0x85
                    // gives 708 channel 5, while 608 always uses channel 1.
                    val isCea708 = (captionNumber and 0x80) != 0
                    val captionType: Int
                    val captionMimeType: String
                    if (isCea708) {
                        captionType = captionNumber and 0x3F
                        captionMimeType = "application/cea-708"
                    } else {
                        captionType = 1
                        captionMimeType = "application/cea-608"
                    }

                    // Bit 0x40 of the next byte sets isDefault. It only affects the 708
                    // initialization data.
                    val isDefault = (reader.readUnsignedByte() and 0x40) != 0

                    // The service's last byte is skipped and not read.
                    reader.skipBytes(1)

                    var cea708InitializationData: List<ByteArray>? = null
                    if (isCea708) {
                        val default =
                            if (isDefault) {
                                byteArrayOf(1)
                            } else {
                                byteArrayOf(0)
                            }
                        // A 708 format carries one single-byte array, 1 when isDefault is set and
                        // 0 otherwise.
                        cea708InitializationData = Collections.singletonList(default)
                    }

                    val format = CaptionFormat()
                    // Format.Builder keeps its fields private; its public setters and build() do the same work.
                    format.setSampleMimeType(captionMimeType)
                    format.setLanguage(language)
                    format.setAccessibilityChannel(captionType)
                    format.setInitializationData(cea708InitializationData)
                    captions.add(format.build())
                }
            }

            // Jumps to the end of the descriptor whatever was read, so a miscounted body cannot
            // push later parsing off alignment.
            reader.setPosition(next_unit_start_position)
        }
        return captions
    }

    /**
     * Captures the current stack and keeps the frames marked in-app.
     */
    fun getAppFrames(): List<SentryStackFrame> {
        val stacktrace = Exception().stackTrace
        val allFrames = buildStackFrames(stacktrace, false)

        // A null result from buildStackFrames means there was no stack, which gives an empty list.
        if (allFrames == null) {
            return Collections.emptyList()
        }

        var appFrames = ArrayList<SentryStackFrame>(allFrames.size)
        for (frame in allFrames) {
            // A null isInApp counts as not in-app here.
            if (java.lang.Boolean.TRUE == frame.isInApp) {
                appFrames.add(frame)
            }
        }

        // remove known packages
        if (appFrames.isEmpty()) {
            appFrames = ArrayList<SentryStackFrame>(allFrames.size)
            for (frame in allFrames) {
                val module = frame.module
                if (module != null) {
                    // remove stacktrace frames for well-known packages
                    if (module.startsWith("sun.")
                            || module.startsWith("java.")
                            || module.startsWith("android.")
                            || module.startsWith("com.android.")
                    ) {
                        continue
                    }
                }

                appFrames.add(frame)
            }
        }
        return appFrames
    }

    /**
     * Returns null for a null or empty stack.
     */
    fun buildStackFrames(stacktrace: Array<out StackTraceElement?>?, includeExternentPackages: Boolean): ArrayList<SentryStackFrame>? {
        if (stacktrace.isNullOrEmpty()) {
            return null
        }

        val stackFrames = ArrayList<SentryStackFrame>()
        for (item in stacktrace) {
            if (item != null) {
                val packageName = item.className
                // Frames from io.sentry. are left out unless includeExternentPackages is set or
                // they come from the samples or mobile packages.
                if (includeExternentPackages
                    || !packageName.startsWith("io.sentry.")
                    || packageName.startsWith("io.sentry.samples.")
                    || packageName.startsWith("io.sentry.mobile.")
                ) {
                    val frame = SentryStackFrame()
                    frame.isInApp = isInApp(packageName)
                    frame.module = packageName
                    frame.function = item.methodName
                    frame.filename = item.fileName
                    // A negative line number means the line is unknown or the method is native, so
                    // lineno stays unset.
                    if (item.lineNumber >= 0) {
                        frame.lineno = item.lineNumber
                    }
                    frame.isNative = item.isNativeMethod

                    stackFrames.add(frame)
                }

                // Collection stops once 100 frames are kept.
                if (stackFrames.size >= 100) {
                    break
                }
            }
        }
        // Reversed, so the outermost call comes first and the capturing call last.
        Collections.reverse(stackFrames)
        return stackFrames
    }

    /**
     * Include prefixes are checked before exclude prefixes, so an include wins on overlap. For
     * example, with include "com.app" and exclude "com", "com.app.X" gives true. A null or empty
     * name gives true, and a name matching no prefix gives null.
     */
    fun isInApp(value: String?): Boolean? {
        if (value != null && !value.isEmpty()) {
            for (include in (this.value as SentryOptions).getInAppIncludes()) {
                if (value.startsWith(include)) {
                    return true
                }
            }

            for (exclude in (this.value as SentryOptions).getInAppExcludes()) {
                if (value.startsWith(exclude)) {
                    return false
                }
            }

            return null
        }

        return true
    }

    /**
     * Reads the context through the LazyHolder's ContextHolder and returns a new AppUpdateRegistry
     * on every call.
     */
    override fun provide(): Any {
        val context: Context = ((value as LazyHolder).instance as ContextHolder).context
        Log.join("UID: [", Process.myUid(), Process.myPid(), "]  PID: [", "] ") +
            "AppUpdateListenerRegistry"

        IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
        val registry = AppUpdateRegistry()
        HashSet<Any>()

        context.applicationContext
        return registry
    }

    override fun logEvent(arg1: String?, arg2: String?, arg3: Bundle?) {
        val host = this.value as AnalyticsHost
        // An empty app id only logs an error, and only when measurement exists. Otherwise the
        // event is dropped without notice.
        if (TextUtils.isEmpty(arg1)) {
            val measurement = host.measurement
            if (measurement != null) {
                val logger = measurement.logger
                ConsentState.ensureInitialized(logger)
                logger.errorLog.log("AppId not known when logging event", arg2)
                return
            }
        } else {
            // A valid event is posted to the host's scheduler, so it is logged later on that
            // scheduler and not on the calling thread.
            host.scheduler().post(
                    EventDispatch(this, arg1, arg2, arg3, 6))
        }
    }

    /**
     * Completes the pending task in both cases, so the waiting caller never hangs.
     */
    override fun onFailure(arg1: Exception) {
        AuthLog.w(
                zza.zzb(),
                "Failed to get reCAPTCHA token with error [" +
                        arg1.message +
                        "]- calling backend without app verification",
            )
        // Only auth errors whose code ends in UNAUTHORIZED_DOMAIN fail the task. Every other
        // failure completes it with the h_2().zza() result, and the backend call goes ahead.
        if (arg1 is FirebaseAuthException &&
                (arg1).errorCode.endsWith("UNAUTHORIZED_DOMAIN")
        ) {
            (this.value as TaskCompletionSource<Any?>).setException(arg1)
            return
        }
        (this.value as TaskCompletionSource<Any?>)
            .setResult(com.google.firebase.auth.internal.h_2().zza())
    }

    /**
     * Gathers the text in order, in a StringBuilder that head and tail share.
     */
    override fun head(
        node: Node,
        nodeIndex: Int,
    ) {
        val accum = this.value as StringBuilder
        if (node is TextNode) {
            val text: String = node.wholeText()
            // Text is kept as-is when the parent preserves whitespace or the node is a DataNode.
            // Otherwise whitespace is normalised, and the last-character check collapses runs
            // across node boundaries.
            if (ListNode.preserveWhitespace(node.parentNode) || node is DataNode) {
                accum.append(text)
            } else {
                TextFormatter.appendNormalised(text, accum, TextNode.lastCharIsWhitespace(accum))
            }
        } else if (node is ListNode) {
            // A block element or br adds a space only after text already exists and when that text
            // does not end in whitespace, so the output never starts with a space.
            if (accum.isNotEmpty()) {
                if ((node.tag.isBlock || node.tagName() == "br") && !TextNode.lastCharIsWhitespace(accum)) {
                    accum.append(' ')
                }
            }
        }
    }

    override fun tail(
        node: Node,
        nodeIndex: Int,
    ) {
        if (node is ListNode) {
            val next = node.nextSibling()
            // After a block element followed by text or by an element not formatted as a block, a
            // space is added. For example, "<p>a</p>b" gives "a b".
            if (node.tag.isBlock
                    && (
                        next is TextNode
                            || (next is ListNode) && !next.tag.formatAsBlock
                    )
            ) {
                val accum = this.value as StringBuilder
                if (!TextNode.lastCharIsWhitespace(accum)) {
                    accum.append(' ')
                }
            }
        }
    }

    override fun toString(): String {
        // Type 14 gives "1" followed by one code for each ConsentKey in enum order. A missing key
        // writes the UNSET code.
        return if (type == 14) {
            val builder = StringBuilder("1")
            for (consentKey in ConsentKey.values()) {
                val consentPurpose: ConsentPurpose? = (value as EnumMap<ConsentKey, *>)[consentKey] as ConsentPurpose?
                builder.append(consentPurpose?.code ?: ConsentPurpose.UNSET.code)
            }
            builder.toString()
        } else if (type == 20) {
            // Type 20 prints the KeysetInfos description of the keyset.
            KeysetInfos.describe(value as KeyData).toString()
        } else if (type == 25) {
            ("ContentInfoCompat{" + value).toString() + "}"
        } else super.toString()
    }

    /**
     * Only valid on type-25 instances. The accessors below read the same ContentInfo.
     */
    override fun wrapped(): ContentInfo {
        return this.value as ContentInfo
    }

    override fun source(): Int {
        return (this.value as ContentInfo).source
    }

    override fun clip(): ClipData {
        return (this.value as ContentInfo).clip
    }

    override fun flags(): Int {
        return (this.value as ContentInfo).flags
    }

    /**
     * Looks the key up through the Serializer's delegate.
     */
    override fun resolve(key: ResolveKey): Any? = (this.value as Serializer).delegate.lookup(key)

    override suspend fun size(): coil.size.Size {
        val drawSize = (this.value as AsyncImagePainterStand).f // AsyncImagePainter keeps its draw size private: AsyncImagePainterStand holds it
        // Suspends until the FilteredFlow over the draw size emits, then returns that first size.
        return awaitFirst(FilteredFlow(drawSize, 0))
    }

    // The StoreApi calls below are named as the readable ServiceHolder names the same calls; the
    // seven that fit no StoreApi member go to StoreRoleCalls (guess).
    suspend fun callSuspendString(key: String): Any =
        (this.value as StoreRoleCalls).loadByKey(key).toResult()

    /**
     * Each call below casts the value and turns the response into a result with toResult. Here
     * status moves to the second argument of getCategoryProducts.
     */
    suspend fun sendRequest(status: Int,token: String,caseId: String): Any=
    (this.value as StoreApi).getCategoryProducts(token, status, caseId).toResult()

    /**
     * searchId is passed before headers, unlike the parameter order here.
     */
    suspend fun sendWithHeaders(tracker: String,value: Int,token: String,headers: Map<String, String>,searchId: String): Any =
        (this.value as StoreApi)
            .searchProductsV2(tracker, value, token, searchId, headers)
            .toResult()

    /**
     * extra moves ahead of params in the searchProducts call.
     */
    suspend fun fetchFiltered(query: String,page: Int,pageSize: Int,params: Map<String, String>,extra: String): Any =
        (this.value as StoreApi)
            .searchProducts(query, page, pageSize, extra, params)
            .toResult()

    suspend fun fetchPage(keyword: String,page: Int,offset: Int): Any =
        (this.value as StoreApi)
            .getProductsByCategory(keyword, page, offset)
            .toResult()

    suspend fun fetchSession(locale: String): Any =
        (this.value as StoreRoleCalls).fetchSession(locale).toResult()

    suspend fun fetchProfile(email: String): Any =
        (this.value as StoreApi).getDiscount(email).toResult()

    /**
     * url is passed first and key second.
     */
    suspend fun fetchByKey(key: String, url: String, ttlMinutes: String): Any =
        (this.value as StoreApi)
            .getCustomer(url, key, ttlMinutes)
            .toResult()

    /**
     * reduceRight begins with the last id and hands the joined string so far to
     * StringConcat.concat as its first argument. An empty list throws
     * UnsupportedOperationException before any request.
     */
    suspend fun joinAndSend(reps: List<String>,id1: Int, id2: Int): Any =
        reps.reduceRight { item, acc -> StringConcat.concat(acc, ",", item) }
            .let { joined ->
                (this.value as StoreApi
                ).getProductsByIds(joined,id1, id2)
                    .toResult()
            }

    suspend fun runQuery(accessToken: String): Any =
        (this.value as StoreApi)
            .getCustomer(accessToken = accessToken)
            .toResult()

    /**
     * purpose fills the first getProduct argument, and the second is null.
     */
    suspend fun fetchItem(purpose: String): Any =
        (this.value as StoreApi
        ).getProduct(purpose, null, true)
            .toResult()

    suspend fun loginMultipass(
        request: MultipassLoginRequest,
    ): Any =
        (this.value as StoreApi
        )
            .multipassLogin(request)
            .toResult()

    suspend fun verifyOtp(email: String, code: String): Any =
        (this.value as StoreApi)
            .verifyOtp(OtpBody(email, code))
            .toResult()

    /**
     * manifestUrl fills the second getProduct argument, and the first is null.
     */
    suspend fun fetchRemote(
        manifestUrl: String,
    ): Any =
        (this.value as StoreApi
        ).getProduct(
            null,
            manifestUrl,
            true,
        ).toResult()

    /**
     * Sends the same getProduct request as fetchRemote.
     */
    suspend fun fetchRemoteBody(
        manifestUrl: String,
    ): Any =
        (this.value as StoreApi
        ).getProduct(
            null,
            manifestUrl,
            true,
        ).toResult()

    /**
     * source fills the first argument, like fetchItem.
     */
    suspend fun fetchEntry(
        source: String,
    ): Any =
        (this.value as StoreApi
        ).getProduct(
            source,
            null,
            true,
        ).toResult()

    suspend fun loadAll(): Any =
        (this.value as StoreApi).getStoreLocations().toResult()

    suspend fun fetchRecords(currency: String): Any =
        (this.value as StoreApi).searchSuggestions(currency).toResult()

    suspend fun fetchAll(): Any =
        (this.value as StoreRoleCalls).fetchAll().toResult()

    suspend fun fetchCount(): Any =
        (this.value as StoreApi).getLoyaltySummary().toResult()

    suspend fun fetchStatus(pid: String): Any =
        (this.value as StoreApi).getCustomerPortal(pid).toResult()

    suspend fun fetchInfo(controlId: String): Any =
        (this.value as StoreRoleCalls).fetchInfo(controlId).toResult()

    suspend fun fetchDetails(key: String): Any =
        (this.value as StoreRoleCalls).fetchDetails(key).toResult()

    suspend fun fetchControl(controlId: String): Any =
        (this.value as StoreRoleCalls).fetchControl(controlId).toResult()

    /**
     * The ids are joined as in joinAndSend, and an empty list throws in the same way.
     */
    suspend fun sendList(items: List<String>,id1: Int, id2: Int): Any =
        items.reduceRight { item, acc -> StringConcat.concat(acc, ",", item) }
            .let { joined ->
                (this.value as StoreApi
                ).getCategories(joined, id1, id2)
                    .toResult()
            }

    suspend fun fetchLatest(): Any =
        (this.value as StoreApi).startSession().toResult()

    /**
     * windowKey is passed before limitCtx, and payload is passed last.
     */
    suspend fun postEvent(
        manifestSource: String,
        payload: Map<String, String>,
        limitCtx: String,
        windowKey: String,
    ): Any =
        (this.value as StoreApi
        ).getPagedProducts(
            manifestSource,
            windowKey,
            limitCtx,
            payload,
        ).toResult()

    suspend fun fetchWithFlags(
        version: String,
        sdkLevel: String,
        sdkHttp: Boolean,
        abi: String,
        buildFlags: String,
    ): Any =
        (this.value as StoreApi
        ).getSortedProducts(
            version,
            sdkLevel,
            sdkHttp,
            abi,
            buildFlags,
        ).toResult()

    suspend fun fetchConfig(): Any =
        (this.value as StoreRoleCalls).fetchConfig().toResult()

    companion object {
        @JvmStatic
        @Throws(
            InvalidProtocolBufferException::class,
            CharConversionException::class,
            FileNotFoundException::class,
            GeneralSecurityException::class,
        )
        // Reads the encrypted keyset, parses it, decrypts it and parses the plaintext keyset. It
        // returns a type-20 instance for getPrimitive and toString.
        fun fromEncryptedKeyset(source: EncryptedKeysetSource, cipher: AeadCipher): PagingEvent {
            // The served reader already parses the keyset; its bytes are parsed again as before.
            val encrypted = EncryptedKeysetProto.parseFrom(
                source.readEncrypted().toByteArray(),
                com.google.crypto.tink.shaded.protobuf.n_2.a(),
            )
            // A keyset with no ciphertext bytes is rejected before decryption.
            if (encrypted.encryptedKeyset.size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset: KeyData
            try {
                // Decrypts with zero-length associated data, so the keyset must have been
                // encrypted with the same. A decryption failure passes up unchanged.
                keyset = KeyData.parseFrom(
                    cipher.decrypt(encrypted.encryptedKeyset.toByteArray(), ByteArray(0)),
                    com.google.crypto.tink.shaded.protobuf.n_2.a(),
                )
                // This GeneralSecurityException escapes the catch below, which only handles parse
                // errors.
                if (keyset.keyCount <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (e: InvalidProtocolBufferException) {
                // A plaintext that cannot be parsed becomes a GeneralSecurityException.
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return PagingEvent(keyset, 20)
        }
    }
}

/*
 * Implements several unrelated callback and factory interfaces in one class. Most methods stand
 * alone, and get() is the only one that reads variant. onMeResponse turns a JSON profile into an
 * AccountInfo stored as a temporary account. load hands encoding to a writer chosen by the
 * format's ordinal. The image-load callbacks log only successful fetches. getSharedInstance
 * creates a value on demand and caches it in c_2.c.
 */
package app.social

import account.AccountException
import account.AccountInfo
import account.AccountStore
import android.graphics.Path
import android.net.Uri
import barcode.CodeEncoder
import barcode.CodeFormat
import com.auth0.android.request.internal.c_2
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zzoe
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzpn
import common.Capability
import compact.CompactWriter
import image.LoadError
import image.LoadRequest
import image.LoadSuccess
import image.RequestListener
import linear.ArticleWriter
import linear.BarWriter
import linear.CodeWriter
import logging.Logger
import mapping.ValueExtractor
import matrix.BitGrid
import media.TrackFormat
import org.json.JSONObject
import profile.MeRequestCallback
import records.Record
import reflect.InstanceConstructor
import retail.RetailWriter
import shared.SharedWriter
import square.SquareWriter
import stacked.StackedWriter
import styling.StyledText
import subtitle.CueParser
import subtitle.ParserFactory
import supply.ValueSupplier
import threads.ThreadSwitcher
import timber.log.Timber
import java.util.TreeSet

class SocialProfileHandler(@JvmField val variant: Int) : ParserFactory, MeRequestCallback, InstanceConstructor,
    CodeEncoder, ValueExtractor, ValueSupplier, RequestListener, Capability
{
    constructor(kind: Int, interceptors: ArrayList<*>) : this(26)

    companion object {
        @JvmStatic
        fun makeLinePath(x1: Float, y1: Float, x2: Float, y2: Float) = Path().apply {
            moveTo(x1, y1)
            lineTo(x2, y2)
        }
    }

    override fun onMeResponse(me: JSONObject?){
        // A null response, or an id that is missing or empty, ends the call with a warning before
        // any account is built.
        val user_id = me?.optString("id")?.takeIf { it.isNotEmpty() }
        if (me == null || user_id == null) {
            Logger.warn("I", "No user ID returned on Me request")
            return
        }

        // optString without a fallback gives a non-null string even for a missing key, so
        // profile_uri is always parsed into a Uri. The picture uses a null fallback instead, so a
        // missing picture leaves its Uri null.
        val profile_uri = me.optString("link")
        val first_name = me.optString("first_name")
        val middle_name = me.optString("middle_name")
        val last_name = me.optString("last_name")
        val name = me.optString("name")
        val picture = me.optString("profile_picture", null)?.let { Uri.parse(it) }
        val account = AccountInfo(user_id, first_name, middle_name, last_name, name,
            profile_uri?.let { Uri.parse(it) }, picture)
        // The account goes to the AccountStore instance with true as its second argument.
        AccountStore.getInstance().addTemporaryAccount(account, true)
    }

    override fun onFlagged(json: TrackFormat): Boolean = false

    override fun extract(record: Record): Any? = record.value

    override fun onException(ex: AccountException){
        Logger.error("I", "Got unexpected exception: $ex")
    }

    override fun supportedFormats(mimeType: TrackFormat): Int {
        return 1
    }

    override fun createDecoder(format: TrackFormat): CueParser {
        // Every decoder request fails with IllegalStateException, whatever the format.
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }
    
    override fun onStart(request: LoadRequest) {}

    override fun onError(request: LoadRequest, error: LoadError) {}

    override fun onCancel(request: LoadRequest) {}

    override fun onSuccess(request: LoadRequest, result: LoadSuccess) {
        val data = request.data
        val source = result.source.name
        // Each successful load is logged at error level with the request data and the source name.
        // Start, error and cancel events do nothing.
        Timber.e("FETCHING $data FROM $source")
    }

    // Each call returns a new empty TreeSet with natural ordering, so elements added later must be
    // mutually Comparable.
    override fun construct(): Any = TreeSet<Any>()

    fun isStyledText(text: CharSequence): Boolean = text is StyledText

    override fun load(
        tag: String,
        schema: CodeFormat,
        bid: Int,
        dataLength: Int,
        callback: Map<*, *>?
    ) : BitGrid {
        // Picks the encoder by the format's ordinal
        val encoder: CodeEncoder = when (schema.ordinal) {
            // Ordinals 9, 12, 13 and any above 15 have no case and throw IllegalArgumentException.
            // For example, ordinal 3 selects CodeWriter(3) and ordinal 14 selects
            // RetailWriter(26).
            0 -> CompactWriter(7)
            1 -> BarWriter()
            2 -> CodeWriter(2)
            3 -> CodeWriter(3)
            4 -> CodeWriter(1)
            5 -> SharedWriter(17)
            6 -> ArticleWriter(1)
            7 -> ArticleWriter(0)
            8 -> CodeWriter(0)
            10 -> StackedWriter(19)
            11 -> SquareWriter(19)
            14 -> RetailWriter(26)
            15 -> ArticleWriter(2)
            else -> throw IllegalArgumentException("No encoder available for format $schema")
        }
        // A new writer is built on every call and receives all the original arguments unchanged.
        // Its BitGrid is returned directly.
        return encoder.load(tag, schema, bid, dataLength, callback)
    }

    fun getSharedInstance(): c_2 {
        // An unlocked read returns an existing value at once. Otherwise the code locks on this
        // handler and checks again, so a caller that waited on the same lock does not build a
        // second one. It then stores a new c_2 built with a ThreadSwitcher.
        return c_2.c ?: synchronized(this) {
            if (c_2.c == null) {
                c_2.c = c_2(ThreadSwitcher())
            }
            c_2.c!!
        }
    }

    override fun get(): Any {
        // Variants 8 to 15 each select one call, and 10, 12 and 13 convert their result to Int.
        // Every other variant falls through to zzng.zzaw(). For example, variant 12 returns
        // zzng.zzm().toInt().
        return when (variant) {
            8 -> zzpn.zzf()
            9 -> zzov.zzb()
            10 -> zzng.zzah().toInt()
            11 -> zzng.zzad()
            12 -> zzng.zzm().toInt()
            13 -> zzng.zzn().toInt()
            14 -> zzng.zzat()
            15 -> zzoe.zzb()
            else -> zzng.zzaw()
        }
    }

}

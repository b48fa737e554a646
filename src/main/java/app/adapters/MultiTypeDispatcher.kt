/*
 * Routes calls from many callback and function interfaces through one object, with the
 * constructor's kind choosing the branch inside each overridden method. The methods that switch on
 * kind compare it against fixed numbers and send every other value to an else branch. The
 * remaining overrides ignore kind and always do the same thing. Most branches cast the untyped
 * argument to a concrete type, then either pass it to a static helper or read one property, so a
 * value of the wrong type fails with ClassCastException at the cast. kind is fixed at
 * construction, so one instance always takes the same branch in a given method.
 */
package app.adapters

import collect.BaseList
import collect.ListDefaults
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.util.Pair

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.MessageContentView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.BaseMessageHolder
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Reaction
import com.dordavel.channel.plugin.android.model.rest.SupportBotButton
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback
import com.dordavel.channel.plugin.android.util.AlarmCenter
import com.dordavel.channel.plugin.android.util.ParseUtils
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.annimon.stream.function.Predicate
import com.dordavel.okhttp3.MediaType
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Func1
import com.dordavel.rx.functions.Func2
import com.dordavel.rx.functions.Func3

import app.settings.ErrorLogger
import bundling.Block
import bundling.RequestHandler
import bundling.RequestResult
import callbacks.ValueListener
import data.ValuePair
import functional.Consumer2
import items.ReadItem
import mapping.ItemMapper
import player.TrackSource
import app.ui.filter.FieldWriter
import app.ui.filter.ResponseWritable
import safety.CrashGuard
import text.TextOptions
import tracking.TrackingState
import util.BundleUtil

import io.channel.plugin.android.model.entity.Entity

/** One callback object for many interfaces; [kind] selects what each call does. */
class MultiTypeDispatcher(
    val kind: Int,
) : RequestHandler, com.google.common.base.Function<Any?, Any?>, OnSuccessListener<Any?>, ResponseWritable,
    ValueListener, Predicate<Any?>, Consumer2, LibraryVersionComponent.VersionExtractor<Any?>,
    Deferred.DeferredHandler<Any?>, ItemMapper, Function<Any?, Any?>, Func2<Any?, Any?, Any?>,
    Consumer<Any?>, Func1<Any?, Any?>, Func3<Any?, Any?, Any?, Any?>, MapStateCallback<Any?, Any?>,
    Action1<Any?> {

    /**
     * This ignores kind. It casts the three arguments to the lounge, user chats and user chat
     * repos, in that order, and returns what Api.g yields; a non-null argument of another type
     * throws at its cast.
     */
    override fun call(o0: Any?, o1: Any?, o2: Any?): Any? {
        return Api.g(o0 as LoungeRepo?, o1 as UserChatsRepo?, o2 as UserChatRepo?)
    }

    /**
     * Rebuilds a result from a Bundle. Kind 0 gives a BookingFormState, kind 1 gives a ReadItem,
     * and every other kind gives a TextOptions. Each branch reads its keys from constants on the
     * type it builds.
     */
    override fun fromBundle(bundle: Bundle): RequestResult {
        return when (kind) {
            0 -> {
                // A missing list key gives ListDefaults.EMPTY, so the state gets a zero-length
                // Block array rather than null.
                val botButtons: BaseList = bundle.getParcelableArrayList<Parcelable>(BookingFormState.FIELD_ITEMS)
                    ?.let { list ->
                        BundleUtil.fromBundleList(
                            Block.CREATOR,
                            list
                        )
                    }
                    ?: ListDefaults.EMPTY

                // An absent id reads as the empty string. toArray with a zero-length array returns
                // a new array sized to the list, so three parceled Blocks give a Block array of
                // length 3.
                BookingFormState(
                    bundle.getString(BookingFormState.FIELD_ID, ""),
                    botButtons.toArray(arrayOfNulls<Block>(0)),
                )
            }

            1 -> {
                // Absent keys fall back to neutral values: the time reads as 0 from getLong, the
                // counts and offset become 0, and the flag becomes false. The int, Uri and long
                // arrays become empty arrays, so ReadItem never gets a null array.
                ReadItem(
                    bundle.getLong(ReadItem.KEY_TIME),
                    bundle.getInt(ReadItem.KEY_COUNT, 0),
                    bundle.getInt(ReadItem.KEY_EXTRA_COUNT, 0),
                    bundle.getIntArray(ReadItem.KEY_STATES) ?: intArrayOf(),
                    bundle.getParcelableArrayList<Uri>(ReadItem.KEY_URIS)?.toTypedArray()
                        ?: emptyArray(),
                    bundle.getLongArray(ReadItem.KEY_DURATIONS) ?: longArrayOf(),
                    bundle.getLong(ReadItem.KEY_OFFSET, 0),
                    bundle.getBoolean(ReadItem.KEY_FLAG, false),
                )
            }

            else -> {
                // When a key is missing, each optional number gets a sentinel: -Float.MAX_VALUE
                // for floats and Int.MIN_VALUE for ints. The angle instead defaults to 0f and the
                // color to Color.BLACK, while the text, alignments and bitmap stay null. Offset
                // and size need both their value key and their type key. For example, FIELD_OFFSET
                // set to 2.5 without FIELD_OFFSET_TYPE yields -Float.MAX_VALUE and Int.MIN_VALUE.
                TextOptions(
                    bundle.getCharSequence(TextOptions.FIELD_TEXT),
                    bundle.getSerializable(TextOptions.FIELD_ALIGNMENT) as Layout.Alignment?,
                    bundle.getSerializable(TextOptions.FIELD_SECOND_ALIGNMENT) as Layout.Alignment?,
                    bundle.getParcelable<Bitmap>(TextOptions.FIELD_BITMAP),
                    if (bundle.containsKey(TextOptions.FIELD_OFFSET) && bundle.containsKey(TextOptions.FIELD_OFFSET_TYPE)) bundle.getFloat(
                        TextOptions.FIELD_OFFSET
                    ) else -Float.MAX_VALUE,
                    if (bundle.containsKey(TextOptions.FIELD_OFFSET) && bundle.containsKey(TextOptions.FIELD_OFFSET_TYPE)) bundle.getInt(
                        TextOptions.FIELD_OFFSET_TYPE
                    ) else Int.MIN_VALUE,
                    if (bundle.containsKey(TextOptions.FIELD_OFFSET_ANCHOR)) bundle.getInt(TextOptions.FIELD_OFFSET_ANCHOR) else Int.MIN_VALUE,
                    if (bundle.containsKey(TextOptions.FIELD_POSITION)) bundle.getFloat(TextOptions.FIELD_POSITION) else -Float.MAX_VALUE,
                    if (bundle.containsKey(TextOptions.FIELD_POSITION_ANCHOR)) bundle.getInt(TextOptions.FIELD_POSITION_ANCHOR) else Int.MIN_VALUE,
                    if (bundle.containsKey(TextOptions.FIELD_SIZE) && bundle.containsKey(TextOptions.FIELD_SIZE_TYPE)) bundle.getInt(
                        TextOptions.FIELD_SIZE_TYPE
                    ) else Int.MIN_VALUE,
                    if (bundle.containsKey(TextOptions.FIELD_SIZE) && bundle.containsKey(TextOptions.FIELD_SIZE_TYPE)) bundle.getFloat(
                        TextOptions.FIELD_SIZE
                    ) else -Float.MAX_VALUE,
                    if (bundle.containsKey(TextOptions.FIELD_WIDTH)) bundle.getFloat(TextOptions.FIELD_WIDTH) else -Float.MAX_VALUE,
                    if (bundle.containsKey(TextOptions.FIELD_HEIGHT)) bundle.getFloat(TextOptions.FIELD_HEIGHT) else -Float.MAX_VALUE,
                    // the color only counts as set when both the flag and the value are present
                    bundle.getBoolean(
                        TextOptions.FIELD_COLOR_SET,
                        false
                    ) && bundle.containsKey(TextOptions.FIELD_COLOR),
                    if (bundle.containsKey(TextOptions.FIELD_COLOR)) bundle.getInt(
                        TextOptions.FIELD_COLOR
                    ) else Color.BLACK,
                    if (bundle.containsKey(TextOptions.FIELD_VERTICAL_TYPE)) bundle.getInt(TextOptions.FIELD_VERTICAL_TYPE) else Int.MIN_VALUE,
                    if (bundle.containsKey(TextOptions.FIELD_ANGLE)) bundle.getFloat(TextOptions.FIELD_ANGLE) else 0f,
                )
            }
        }
    }

    /**
     * For every kind, the provider is accepted and not used.
     */
    override fun handle(p0: Provider<Any?>) {
    }

    /**
     * Kind 9 passes the raw value to the error logger, and kind 19 casts it to MessageContentView
     * for BaseMessageHolder.b. Every other kind, including 0, casts it to Message for
     * MessagesRepo.a.
     */
    override fun accept(value: Any?) {
        when (kind) {
            9 -> {
                ErrorLogger.INSTANCE.invoke(value)
            }

            19 -> {
                BaseMessageHolder.b(value as MessageContentView?)
            }

            else -> {
                MessagesRepo.a(value as Message?)
            }
        }
    }

    /**
     * Maps one value according to kind. Any kind not listed, such as 0 or 4, passes the raw,
     * uncast value to ParseUtils.a. The branches that cast to a non-null type, such as ValuePair,
     * User or Message, throw on null as well as on a wrong type.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            // Each track group is mapped through DispatchAdapter(4), and apply returns the
            // ImmutableList.copyOf result directly.
            3 -> {
                // Lists.transform gives a lazy view that calls the mapper on every access. Copying
                // it at once applies DispatchAdapter(4) a single time per group and detaches the
                // result from the source list.
                val results =
                    Lists.transform((value as TrackSource).trackGroups.groups, DispatchAdapter(4))
                // The explicit return leaves apply from inside the when; the other branches give
                // their value as the when's result.
                return ImmutableList.copyOf(results)
            }

            5 -> (value as ValuePair).first
            12 -> (value as MessagingClientEventExtension).toByteArray()
            13 -> (value as User).popUpChatId
            14 -> ChatActivity.j0(value as Intent?)
            16 -> ChatActivity.B0(value as Intent?)
            17 -> ReactionsDialog.g(value as Reaction?)
            18 -> (value as SupportBotButton).text
            20 -> (value as Message).webPage
            25 -> MediaType.parse(value as String?)
            26 -> (value as User).id
            else -> ParseUtils.a(value)
        }
    }

    /**
     * The appends go to the writer's builder after each startField. This yields
     * "{accessToken,expiresAt}" after the first field and "{code,field,message}" after the second.
     */
    override fun writeUserErrors(writer: FieldWriter) {
        // Keep the startField calls and the append chains in this order. Each brace group must
        // follow the field it was written for, so swapping the steps would attach a selection to
        // the wrong field.
        writer.startField("customerAccessToken")
        val appendable = writer.builder.append('{').append("accessToken").append(',')
            .append("expiresAt").append('}')
        writer.startField("customerUserErrors")
        appendable.append('{').append("code").append(',').append("field").append(',').append("message")
            .append('}')
    }

    /**
     * Kind 15 pairs two Integers into an android.util.Pair, so 3 and 7 give Pair(3, 7). Every
     * other kind passes the lounge and user chats repos to Api.h.
     */
    override fun call(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            15 -> Pair(p0 as Int?, p1 as Int?)
            else -> Api.h(p0 as LoungeRepo?, p1 as UserChatsRepo?)
        }
    }

    /**
     * This ignores kind and unboxes the argument to Int, so a null argument throws before
     * AlarmCenter.a runs.
     */
    override fun call(p0: Any?) {
        AlarmCenter.a(p0 as Int)
    }

    /**
     * This ignores kind and hands the argument, cast to LoungeRepo, to Api.e.
     */
    override fun call(p0: Any?): Any? {
        return Api.e(p0 as LoungeRepo?)
    }

    /**
     * This returns FirebaseCommonRegistrar.d's result for the given context, the same for every
     * kind.
     */
    override fun extract(p0: Any?): String? {
        return FirebaseCommonRegistrar.d(p0 as Context?)
    }

    /**
     * Keys each entity by its id; a null or non-Entity argument throws at the cast.
     */
    override fun getKey(p0: Any?): Any? {
        return (p0 as Entity).id
    }

    /**
     * Both branches write the flag only while CrashGuard has not disabled TrackingState. Any
     * Throwable from the write goes to CrashGuard.handle instead of reaching the caller.
     */
    override fun onCompleted(enabled: Boolean) {
        // the flag is only touched while the crash guard allows the class
        if (enabled) {
            if (!CrashGuard.isDisabled(TrackingState::class.java)) {
                try {
                    TrackingState.enabled.set(true)
                } catch (e: Throwable) {
                    CrashGuard.handle(TrackingState::class.java, e)
                }
            }
        } else {
            if (!CrashGuard.isDisabled(TrackingState::class.java)) {
                try {
                    TrackingState.enabled.set(false)
                } catch (e: Throwable) {
                    CrashGuard.handle(TrackingState::class.java, e)
                }
            }
        }
    }

    /**
     * This only casts the result to Void?, so a non-null value of another type throws and nothing
     * else happens.
     */
    override fun onSuccess(p0: Any?) {
        p0 as Void?
    }

    /**
     * Keeps only files whose isVideo is true; a null or non-File argument throws.
     */
    override fun test(p0: Any?): Boolean {
        return (p0 as File).isVideo
    }

}

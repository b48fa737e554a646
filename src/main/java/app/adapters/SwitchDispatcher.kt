/*
 * Serves many callback and function interfaces from one object, and the fixed kind picks the
 * branch in the methods that switch on it. The single-argument call, accept, apply, extract and
 * the Action1 call compare kind against constants and send all other values to an else branch.
 * fromBundle, write, test and the two-argument call behave the same for every kind. Arguments
 * arrive untyped and are cast where they are used, so a wrong type throws there.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.telephony.TelephonyManager

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.dordavel.channel.plugin.android.ChannelActionHandler
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.MessageContentView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsHostMessageHolder
import com.dordavel.channel.plugin.android.activity.chat.viewholder.BaseMessageHolder
import com.dordavel.channel.plugin.android.enumerate.SocketStatus
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.LifecycleController
import com.dordavel.channel.plugin.android.global.PrefSupervisor
import com.dordavel.channel.plugin.android.model.repo.LoungeChatsRepo
import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.Reaction
import com.dordavel.channel.plugin.android.store.callback.StateCallback
import com.dordavel.channel.plugin.android.store.state.EnumState
import com.dordavel.channel.plugin.android.util.AlarmCenter
import com.dordavel.channel.plugin.android.util.io.FilenameUtils
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.annimon.stream.function.Predicate
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Func1
import com.dordavel.rx.functions.Func2

import app.network.result.ApiResult
import bundling.RequestHandler
import bundling.RequestResult
import data.ValuePair
import events.EventCallback
import player.EventHolder
import app.ui.filter.FieldWritable
import app.ui.filter.FieldWriter
import util.BundleUtil

import io.channel.plugin.android.model.api.Channel

/** One callback object for many interfaces; [kind] selects what each call does. */
class SwitchDispatcher(
    val kind: Int,
) : RequestHandler, OnCompleteListener<Any?>, EventCallback, OnFailureListener,
    com.google.common.base.Function<Any?, Any?>, FieldWritable, OnSuccessListener<Any?>, Predicate<Any?>,
    LibraryVersionComponent.VersionExtractor<Any?>, Continuation<Any?, Any?>, Action1<Any?>,
    Function<Any?, Any?>, Consumer<Any?>, Func1<Any?, Any?>,
    Func2<Any?, Any?, Any?>, StateCallback<Any?> {

    /**
     * Kind 20 passes the argument as a lounge repo to Api.f; every other kind casts it to
     * UserChatsRepo for Api.d.
     */
    override fun call(p0: Any?): Any? {
        return when (kind) {
            20 -> Api.f(p0 as LoungeRepo?)
            else -> Api.d(p0 as UserChatsRepo?)
        }
    }

    /**
     * It appends "{field,message}" right after the
     * userErrors field.
     */
    override fun write(writer: FieldWriter) {
        // The brace group is appended straight onto writer.builder after startField, so it belongs
        // to the field just started.
        writer.startField("userErrors")
        writer.builder.append('{').append("field").append(',').append("message").append('}')
    }

    /**
     * Returns an empty BookingFormStateList when the list key is absent. Otherwise it rebuilds
     * each parceled entry through BookingFormState.CREATOR, so two entries give an array of length
     * 2.
     */
    override fun fromBundle(bundle: Bundle): RequestResult {
        // The second lookup repeats this one on the same bundle after it has passed the null
        // check, which is what lets the !! below hold.
        return if (bundle.getParcelableArrayList<Parcelable>(BookingFormStateList.FIELD_ITEMS) != null) {
            BookingFormStateList(
                BundleUtil.fromBundleList(
                    BookingFormState.CREATOR,
                    bundle.getParcelableArrayList<Parcelable>(BookingFormStateList.FIELD_ITEMS)!!
                ).toArray(arrayOfNulls<BookingFormState>(0))
            )
        } else {
            BookingFormStateList()
        }
    }

    /**
     * Kind 3 only touches the holder's target. Every other kind casts the value to
     * MessageContentView for BaseMessageHolder.a.
     */
    override fun accept(value: Any?) {
        when (kind) {
            3 -> {
                // fails fast when the holder has no target
                (value as EventHolder).target.javaClass
            }
            else -> {
                BaseMessageHolder.a(value as MessageContentView?)
            }
        }
    }

    /**
     * Any kind not listed, including 0, treats the value as a TelephonyManager and returns its
     * simCountryIso. Kind 5 reads the second ValuePair element, kind 17 reads the reaction count,
     * and kind 25 reads the context's content resolver.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            5 -> (value as ValuePair).second
            13 -> (value as Channel).id
            14 -> ChatActivity.K0(value as Intent?)
            15 -> ChatActivity.k0(value as Intent?)
            16 -> ChatActivity.y0(value as Intent?)
            17 -> (value as Reaction).count
            18 -> AbsHostMessageHolder.d(value as String?)
            24 -> FilenameUtils.getExtension(value as String?)
            25 -> (value as Context).contentResolver
            26 -> PrefSupervisor.getJwt(value as Context?)
            else -> (value as TelephonyManager).simCountryIso
        }
    }

    /**
     * Kind 9 uses FirebaseCommonRegistrar.c and every other kind uses FirebaseCommonRegistrar.a.
     * The cast lets a null context through to the helper.
     */
    override fun extract(p0: Any?): String? {
        val context = (p0 as Context?)
        return when (kind) {
            9 -> FirebaseCommonRegistrar.c(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * This only casts the result to ApiResult, so a non-null value of another type throws and
     * nothing else happens.
     */
    override fun onSuccess(p0: Any?) {
        p0 as ApiResult<*>?
    }

    override fun onComplete(p0: Task<Any?>) {
    }

    override fun onFailure(p0: Exception) {
    }

    /**
     * Keeps only files whose isImage is true; a null or non-File argument throws.
     */
    override fun test(p0: Any?): Boolean {
        return (p0 as File).isImage
    }

    /**
     * Kind 12 forwards a SocketStatus, and kind 23 unboxes a Long, so null throws there. Every
     * other kind treats the argument as a Throwable for AlarmCenter.b.
     */
    override fun call(p0: Any?) {
        when (kind) {
            12 -> ChannelActionHandler.c(p0 as SocketStatus?)
            23 -> LifecycleController.a(p0 as Long)
            else -> AlarmCenter.b(p0 as Throwable?)
        }
    }

    /**
     * For every kind, each call builds a new LoungeChatsRepo from the two repos.
     */
    override fun call(p0: Any?, p1: Any?): Any? {
        return LoungeChatsRepo(p0 as LoungeRepo?, p1 as UserChatsRepo?)
    }

    /**
     * As a task continuation, the finished task goes to FcmBroadcastProcessor.d, and whatever that
     * returns becomes the continuation's result.
     */
    override fun then(p0: Task<Any?>): Any? {
        return FcmBroadcastProcessor.d(p0)
    }

    /**
     * Casts the previous and new values to enums and returns EnumState.a's Boolean unchanged.
     */
    override fun updated(p0: Any?, p1: Any?): Boolean {
        return EnumState.a(p0 as Enum<*>?, p1 as Enum<*>?)
    }

}

/*
 * One class implements many single-method callback interfaces, and the integer kind given at
 * construction picks which branch runs in the methods that several interfaces share (test, accept,
 * apply and the one-argument call). Methods that belong to only one interface ignore kind. Each
 * branch casts its argument to the type that branch expects, then either forwards it to another
 * method or reads a property. A kind paired with an argument of the wrong type therefore fails
 * with ClassCastException. The class also writes brace-delimited field selections into a
 * FieldWriter, rebuilds a ReadResult from a Bundle, and offers a static bitmap decoder that
 * reports failures through one exception type.
 */
package app.adapters

import app.login.ScreenLambda
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.activity.chat.view.attachment.AttachmentsLayout
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo
import com.dordavel.channel.plugin.android.model.repo.PluginRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.network.ProgressRequestBody
import com.dordavel.channel.plugin.android.network.UserAgentInterceptor
import com.dordavel.channel.plugin.android.store.callback.StateCallback
import com.dordavel.channel.plugin.android.store.state.BooleanState
import com.dordavel.channel.plugin.android.store.state.ExpirableEntityMapState
import com.dordavel.channel.plugin.android.util.AssetUtils
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.annimon.stream.function.Predicate
import com.dordavel.com.annimon.stream.function.ToIntFunction
import com.dordavel.rx.Subscription
import com.dordavel.rx.functions.Func1
import com.dordavel.rx.functions.Func2
import io.channel.plugin.android.model.api.ParamDefinition
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.response.ChannelOperationsResponse
import io.channel.plugin.android.model.response.OperatorsResponse
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import app.ui.filter.FieldWriter
import app.ui.filter.FieldWritable
import app.ui.filter.ResponseWritable
import items.ReadItem
import app.ui8.ReadResult
import functional.Consumer2
import java.io.IOException
import bitmaps.BitmapDecoder
import components.ComponentHolder
import androidx.media3.exoplayer.image.ImageDecoderException
import bundling.RequestHandler
import bundling.RequestResult
import kotlin.Unit
import androidx.media3.common.ParserException
import androidx.media3.common.TrackGroup

/**
 * One adapter for many callback interfaces; [kind] selects what the shared methods do.
 */
class DispatchAdapter(
    val kind: Int,
) : RequestHandler,
    com.google.common.base.Function<Any?, Any?>,
    OnSuccessListener<Void?>,
    FieldWritable,
    ResponseWritable,
    Consumer2,
    Predicate<Any?>,
    LibraryVersionComponent.VersionExtractor<Any?>,
    ComponentRegistrarProcessor,
    Continuation<Any?, Any?>,
    Function<Any?, Any?>,
    ToIntFunction<Any?>,
    Func1<Any?, Any?>,
    Func2<Any?, Any?, Any?>,
    StateCallback<Any?>,
    Consumer<Any?> {
    /**
     * The builder taken before the second startField is reused for the userErrors selection, so
     * both selections go into that one builder in call order: "{accessToken,expiresAt}" first,
     * then "{field,message}".
     */
    override fun write(writer: FieldWriter) {
        writer.startField("customerAccessToken")
        val builder = writer.builder.append('{').append("accessToken").append(',').append("expiresAt").append('}')
        writer.startField("userErrors")
        builder.append('{').append("field").append(',').append("message").append('}')
    }

    /**
     * Ignores kind. Both arguments are cast before the call, so null or another type fails here
     * rather than inside Api.k.
     */
    override fun call(param1: Any?, operatorsResponse: Any?) = Api.k(param1 as ChannelOperationsResponse, operatorsResponse as OperatorsResponse)

    /**
     * Appends "{code,field,message}" right after the customerUserErrors field name.
     */
    override fun writeUserErrors(writer: FieldWriter) {
        writer.startField("customerUserErrors")
        writer.builder.append('{').append("code").append(',').append("field").append(',').append("message").append('}')
    }

    /**
     * Kinds 9, 14 and 24 each cast to their own type. Every other kind treats the argument as a
     * String.
     */
    override fun test(o: Any?) =
        when (kind) {
            9 -> AttachmentsLayout.a(o as File)
            14 -> (o as ParamDefinition).getRequired()
            24 -> MessagesRepo.b(o as Message)
            else -> AssetUtils.b(o as String)
        }

    /**
     * Kind 8 passes the value to the error logger unchanged, and kind 0 releases the holder's
     * resource. Every other kind casts the value to Subscription and hands it to
     * ExpirableEntityMapState.a.
     */
    override fun accept(o: Any?) {
        when (kind) {
            8 -> {
                ScreenLambda.LOG_ERROR.invoke(o)
            }

            0 -> (o as ReleasableHolder).resource.release()
            else -> ExpirableEntityMapState.a(o as Subscription)
        }
    }

    /**
     * Ignores kind and forwards the old and new values as Booleans. A null value fails the cast.
     */
    override fun updated(o: Any?, o2: Any?) = BooleanState.a(o as Boolean, o2 as Boolean)

    // FcmBroadcastProcessor's lambda is private in the served jar: its stand-in.
    override fun then(task: Task<Any?>) = FcmBroadcastProcessorStand.c(task)

    /**
     * Accepts the success signal and does nothing with it.
     */
    override fun onSuccess(result: Void?) = Unit

    /**
     * Each kind returns a value derived from its own argument type. Any kind not listed treats the
     * argument as a Context.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            13 -> {
                return (o as PluginRepo).user
            }

            15 -> {
                return ChatActivity.O0(o as Bundle)
            }

            16 -> {
                return ChatActivity.f0(o as Intent)
            }

            17 -> {
                return ChatActivity.t0(o as Intent)
            }

            25 -> {
                return ProgressRequestBody.a(o as String)
            }

            4 -> {
                // The track group's type: MultiTypeDispatcher kind 3 maps a track group list
                // through this kind.
                return (o as TrackGroup).type
            }

            3 -> {
                // Gives only the simple class name, so an implementation of class a.b.Foo yields
                // "Foo".
                return (o as ComponentHolder).underlyingImplementation.javaClass.simpleName
            }

            19 -> {
                return (o as ProfileEntity).name
            }

            20 -> {
                return (o as Message).id
            }

            else -> {
                return UserAgentInterceptor.a(o as Context)
            }
        }
    }

    // FirebaseCommonRegistrar's extractor is private in the served jar: its stand-in.
    override fun extract(o: Any?) = FirebaseCommonRegistrarStand.b(o as Context)

    /**
     * Kind 21 expects a UserChatsRepo. Every other kind expects a UserChatRepo.
     */
    override fun call(o: Any?) =
        when (kind) {
            21 -> Api.b(o as UserChatsRepo)
            else -> Api.m(o as UserChatRepo)
        }

    /**
     * Returns the registrar's component list without filtering it.
     */
    override fun processRegistrar(registrar: ComponentRegistrar) = registrar.components

    /**
     * A missing item list gives an empty array. Otherwise each nested Bundle is decoded in order,
     * so two item bundles give a two-element ReadItem array. A missing oldest-clean value or
     * queued count reads as 0.
     */
    override fun fromBundle(bundle: Bundle): RequestResult {
        val itemsArray = bundle.getParcelableArrayList<Bundle>(ReadResult.KEY_ITEMS)
        return ReadResult(
            itemsArray?.let { array ->
                Array(array.size) { i: Int ->
                    ReadItem.CREATOR.fromBundle(array[i]) as ReadItem
                }
            } ?: arrayOf(),
            bundle.getLong(ReadResult.KEY_OLDEST_CLEAN, 0L),
            // Long.MIN_VALUE + 1 marks an unset value
            bundle.getLong(ReadResult.KEY_OLDEST_DIRTY, -9223372036854775807L),
            bundle.getInt(ReadResult.KEY_MORE_QUEUED, 0),
        )
    }

    /**
     * Unboxes the value. Null or a non-Int value throws.
     */
    override fun applyAsInt(o: Any?) = (o as Int).toInt()

    companion object {
        // Decodes data with BitmapDecoder, passing entries through unchanged, and returns the
        // Bitmap. Decoder failures surface only as ImageDecoderException.
        @JvmStatic
        @Throws(ImageDecoderException::class)
        fun decodeBitmap(
            entries: Int,
            data: ByteArray,
        ): Bitmap =
            try {
                // Both failure types become ImageDecoderException, with the first cause kept, so
                // callers handle only one exception type.
                BitmapDecoder.decode(entries, data)
            } catch (e: ParserException) {
                // The message records both sizes. A 1024-byte array with entries 512 reads
                // "(data.length = 1024, input length = 512)".
                throw ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.size + ", input length = " + entries + ")", e)
            } catch (e_: IOException) {
                // An IOException is wrapped with no added message, so only its cause describes the
                // failure.
                throw ImageDecoderException(e_)
            }
    }
}

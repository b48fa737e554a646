/*
 * Holds many unrelated roles in one class: the int a names the role and b holds the object that
 * role works on. Most methods cast b to the type they need, so calling one on an instance built
 * for another role throws ClassCastException. The roles cover JSON list adapting and encoding,
 * task success callbacks, ID3 tag peeking, executor control, menu panel closing, ContentInfo
 * building, EnumMap creation, an int max-heap and pattern matching. The list-backed methods h, s,
 * m, n and q form a stack builder: q reads one token per call, pushes containers and names, and
 * hands finished values to m and n.
 */
package androidx.lifecycle

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.ContentInfo
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.auth.internal.zzh
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

import accessibility.ViewCommand
import audio.AudioEventTask
import audio.AudioRenderer
import androidx.media3.common.util.ParsableByteArray as ParsableBytes
import checks.Failures
import app.login.MultiActionListener
import enums.EnumOrdinals
import androidx.media3.extractor.ExtractorInput as PeekableInput
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.ValueAdapter
import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate as FrameFilter
import androidx.media3.extractor.metadata.id3.Id3Decoder as TagDecoder
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import keyproto.KeyTemplateMessage
import com.google.crypto.tink.proto.OutputPrefixType
import logging.Logger
import matching.NumberPattern
import androidx.media3.common.Metadata as MediaTags
import menu.MenuCallback
import androidx.appcompat.view.menu.MenuBuilder
import platform.ContentInfoWrapper
import reflection.ObjectFactory
import storage.DatabaseHelper
import support.PanelState
import support.PatternCache
import support.WindowDelegate
import androidx.emoji2.viewsintegration.EmojiTextViewHelper as TextViewHelper
import viewcompat.ContentBuilder
import viewcompat.ContentPayload
import viewcompat.InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot

import java.io.EOFException
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class U_2 : InsetsListener, OnSuccessListener<Any?>, ContentBuilder, io.sentry.N_2, MenuCallback, ObjectFactory, DataEncoder, ValueAdapter, ViewCommand
{
    // Role selector fixed at construction. onSuccess branches on 4. The constructors either set 7,
    // 23, 25, 26 or 29 themselves or take the value from the caller.
    @JvmField
    val a: Int;

    // Role-dependent delegate. It stays null for type 20, and since it is a public var it can be
    // reassigned after construction.
    @JvmField
    var b: Any? = null;

    // Pairs any delegate with a caller-chosen role. g uses it with role 2 for a key template, and
    // role 4 expects a TaskCompletionSource for onSuccess.
    constructor (delegate: Any?, type: Int)
    {
        a = type;
        b = delegate;
    }

    constructor (function: (Any?) -> Any?)
    {
        // Role 23: onSuccess falls to its else branch and calls this function with the result.
        a = 23;
        b = function;
    }

    constructor (wrappedAdapter: ValueAdapter)
    {
        // Role 25: read, write and u use b as the adapter for each list element.
        a = 25;
        b = wrappedAdapter;
    }

    constructor (databaseHelper: DatabaseHelper)
    {
        a = 29;
        b = databaseHelper;
    }

    // Creates its own delegate for the given role. Any type not listed gets a 10-byte
    // ParsableBytes, the size of the header r peeks.
    constructor (type: Int)
    {
        a = type;
        when (type)
        {
            9 -> b = CopyOnWriteArrayList<Any?>()
            // Types 10 and 19 give the ArrayList that h, s, m, n and q cast b to, and that d and t
            // use as a heap.
            10 -> b = ArrayList<Any?>()
            // Type 11 is the executor behind isClosed, k, submit and schedule.
            11 -> b = Executors.newSingleThreadScheduledExecutor(io.sentry.w_2(1))
            12 -> b = io.sentry.util.d_2(com.dordavel.channel.plugin.android.util.e_2(24))
            // Type 15 is the pattern cache used by o, holding up to the size given here.
            15 -> b = PatternCache(100)
            16 -> b = HashSet<Any?>()
            19 -> b = ArrayList<Any?>()
            // no delegate for this type
            20 -> {}
            else -> b = ParsableBytes(10)
        }
    }

    constructor (view: TextView)
    {
        a = 26;
        b = TextViewHelper(view);
    }

    constructor (clip: ClipData, source: Int)
    {
        // Role 7: b comes from a helper given the clip and source. setLinkUri, setFlags, setExtras
        // and build then cast it to ContentInfo.Builder.
        a = 7;
        b = com.google.android.material.bottomsheet.a_2.h(clip, source);
    }

    companion object
    {
        @JvmStatic
        fun g(typeUrl: String, value: ByteArray): U_2
        {
            val builder = KeyTemplateMessage.newBuilder();
            builder.c();
            KeyTemplateMessage.setTypeUrl(builder.b as KeyTemplateMessage, typeUrl);
            // Passes the whole value array, offset 0 and length value.size, to be converted for
            // setValue.
            val valueBytes = com.google.crypto.tink.shaded.protobuf.h_2.h(0, value.size, value);
            builder.c();
            KeyTemplateMessage.setValue(builder.b, valueBytes);
            val ordinal = EnumOrdinals.ordinalOf(1);
            // Any ordinal outside 0 to 3 throws IllegalArgumentException before the template is
            // finished.
            val prefix: OutputPrefixType = when (ordinal)
            {
                0 -> OutputPrefixType.TINK
                1 -> OutputPrefixType.LEGACY
                2 -> OutputPrefixType.RAW
                3 -> OutputPrefixType.CRUNCHY
                else -> throw IllegalArgumentException("Unknown output prefix type")
            }
            builder.c();
            KeyTemplateMessage.setOutputPrefixType(builder.b, prefix);
            return U_2(builder.a() as KeyTemplateMessage, 2);
        }
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?)
    {
        // Delegates to u. A value that is not a List throws ClassCastException here.
        u(writer, customScalarAdapters, value as List<*>);
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any
    {
        // Reads one JSON array and decodes every element with the wrapped adapter in order. An
        // empty array gives an empty list.
        reader.beginArray();
        val list = ArrayList<Any?>();
        while (reader.hasNext())
            list.add((b as ValueAdapter).read(reader, customScalarAdapters))
        reader.endArray();

        return list;
    }

    // Writes the list as a JSON array, element by element through the wrapped adapter, with null
    // elements passed through as well.
    fun u(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<*>)
    {
        writer.beginArray();
        for (o in value)
            (b as ValueAdapter).write(writer, customScalarAdapters, o);
        writer.endArray();
    }

    @Throws(IOException::class)
    override fun encode(data: Any, writer: Writer)
    {
        // The builder's encoders and settings are private to it; the encoder it builds writes data
        // with them and flushes the writer.
        (b as JsonDataEncoderBuilder).build().encode(data, writer);
    }

    // String form of the two-argument encode, using an in-memory writer.
    override fun encode(data: Any): String
    {
        val stringWriter = StringWriter();
        try
        {
            encode(data, stringWriter);
        }
        catch (e: IOException)
        {
            // Do nothing
        }
        // If an IOException was caught, this returns whatever text was written before it.
        return stringWriter.toString();
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?)
    {
        // Role 4 expects a String result and completes b's task with a credential built from it.
        // Every other role treats b as a one-argument function and calls it with the result.
        when(a)
        {
            4 ->
            {
                val builder = com.google.firebase.auth.internal.h_2();
                builder.c = result as String;
                val credential = builder.zza();

                (b as TaskCompletionSource<zzh>).setResult(credential);
            }
            else ->
            {
                (b as Function1<Any?, Any?>).invoke(result);
            }
        }
    }

    // Logs an audio sink error, then hands it to the renderer's event dispatcher. With no handler,
    // the error is only logged.
    fun p(audioSinkError: Exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
        val eventDispatcher = (this.b as AudioRenderer).eventDispatcher;
        val handler = eventDispatcher.handler as Handler?;
        if (handler != null) {
            // The task is posted rather than run, so listeners see the error on the handler's
            // thread, not the caller's.
            handler.post(AudioEventTask(eventDispatcher, audioSinkError, 6));
        }
    }

    // Finds the panel that owns the root menu and closes it. For a submenu, the close is first
    // dispatched with the root menu, then the panel is closed with true. For the root menu,
    // closeAll is passed through. With no matching panel, or a null panel array, nothing happens.
    override fun updateList(menu: MenuBuilder, closeAll: Boolean)
    {
        val root = menu.getRootMenu();
        val isSubMenu = root !== menu;
        val toolbarMenu =  if (isSubMenu) root else menu;
        val windowDelegate = b as WindowDelegate;
        val panels = windowDelegate.panels;
        val count = panels?.size ?: 0;
        var panel: PanelState? = null;

        for (index in 0 until count)
        {
            // Panels are compared by identity with the root menu, and null slots are skipped. The
            // first match wins.
            val candidate = panels!![index];
            if (candidate != null && candidate.menu === toolbarMenu)
            {
                panel = candidate;
                break;
            }
        }

        if(panel != null)
        {
            if(isSubMenu)
            {
                windowDelegate.dispatchPanelClosed(panel.featureId, panel, root);
                windowDelegate.closePanel(panel, true);
            }
            else
            {
                windowDelegate.closePanel(panel, closeAll);
            }
        }
    }

    override fun onCloseMenu(menu: MenuBuilder): Boolean
    {
        // Only a root menu reaches the window callback. The call also needs the action bar
        // enabled, a callback present and the delegate not destroyed. The method returns true in
        // every case.
        if(menu === menu.getRootMenu())
        {
            val windowDelegate = b as WindowDelegate;

            if(windowDelegate.actionBarEnabled)
            {
                val callback = windowDelegate.window.callback;

                if(callback != null && !windowDelegate.destroyed)
                    callback.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    // Peeks each consecutive ID3 tag at the current position and decodes only the first into
    // metadata. It leaves the peek position just after the last tag so the caller can peek what
    // follows. Needs b to be a buffer of at least 10 bytes, as the default role of the int
    // constructor gives.
    fun r(input: PeekableInput, frameFilter: FrameFilter): MediaTags?
    {
        val buffer = this.b as ParsableBytes;
        val headerSize = 10;
        var position = 0;
        var metadata: MediaTags? = null;
        while (true) {
            try {
                // Running out of input before a full 10-byte header ends the scan. Tags already
                // seen still count toward position.
                input.peekFully(buffer.data, 0, headerSize, false)
            } catch (unused: EOFException) {
                break
            }
            buffer.setPosition(0)
            // "ID3" tag header
            if (buffer.readUnsignedInt24() != 0x494433) {
                break
            }
            // Skips the 3 bytes between the 3-byte marker and the 4-byte size, which together fill
            // the 10-byte header.
            buffer.skipBytes(3)
            // The size uses 7 bits per byte, so size bytes 00 00 02 01 give 2*128+1 = 257 frame
            // bytes and a 267-byte tag.
            val framesLength = buffer.readSynchSafeInt()
            val tagLength = headerSize + framesLength
            if (metadata == null) {
                // The header already peeked is copied in front, so the decoder gets the whole tag
                // while only the frames are peeked here.
                val id3Data: ByteArray = ByteArray(tagLength)
                System.arraycopy(buffer.data, 0, id3Data, 0, headerSize)
                input.peekFully(id3Data, headerSize, framesLength, false)
                metadata = TagDecoder(frameFilter).decode(id3Data, tagLength)
            } else {
                // Later tags are skipped, not decoded, but their length is still added to
                // position.
                input.advancePeekPosition(framesLength, false)
            }
            position += tagLength
        }

        // Resetting then advancing by the total leaves the peek position at the end of the tags.
        // With no tag found, position is 0 and the peek position returns to the start.
        input.resetPeekPosition()
        input.advancePeekPosition(position, false)

        return metadata;
    }

    // Locks on the executor as k does, so this waits while k is shutting it down.
    override fun isClosed(): Boolean = synchronized(b as ScheduledExecutorService)
    {
        (b as ScheduledExecutorService).isShutdown
    }

    // Stops accepting tasks and waits up to timeoutMillis for running ones, cancelling the rest if
    // they don't finish in time. A call after shutdown does nothing.
    override fun k(timeoutMillis: Long)
    {
        synchronized(b as ScheduledExecutorService)
        {
            if(!(b as ScheduledExecutorService).isShutdown)
            {
                (b as ScheduledExecutorService).shutdown();

                try
                {
                    if(!(b as ScheduledExecutorService).awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS))
                        (b as ScheduledExecutorService).shutdownNow();
                }
                catch (ignored: InterruptedException)
                {
                    (b as ScheduledExecutorService).shutdownNow();
                    // Restores the interrupt flag cleared by the InterruptedException so callers
                    // up the stack still see it.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    override fun submit(runnable: Runnable): Future<*>
    {
        // Once k has shut the executor down, the executor rejects submit and schedule calls with
        // RejectedExecutionException.
        return (b as ScheduledExecutorService).submit(runnable);
    }

    override fun schedule(runnable: Runnable, delayMillis: Long): Future<*>
    {
        // The delay is in milliseconds.
        return (b as ScheduledExecutorService).schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    // Gives null for an empty list. Otherwise it returns an element taken from the list by a
    // helper and cast; m, n and q treat it as the current container or name.
    fun h(): io.sentry.b0_2?
    {
        val list = b as ArrayList<*>;
        if (list.isEmpty())
            return null;

        return io.intercom.android.sdk.survey.a_2.e(1, list) as io.sentry.b0_2?;
    }

    // Removes the last element. An empty list is left as is.
    fun s()
    {
        if((b as ArrayList<*>).isEmpty())
            return

        (b as ArrayList<*>).removeAt((b as ArrayList<*>).size - 1);
    }

    // Closes the current container and adds its value to the enclosing one; true once only the root is left.
    fun m(): Boolean
    {
        // Size 1 means only the root is on the list, so nothing is closed and q stops.
        if ((b as ArrayList<*>).size == 1) {
            return true
        }
        val token = h()
        s()
        // A name holder under the closed container is removed, and the closed value is stored
        // under that name in the map below it. Under a list, the value is appended instead. If
        // either side is null, the value is dropped.
        if (h() is io.sentry.e0_2)
        {
            val nextName = h() as io.sentry.e0_2;
            s()
            val pop = h() as io.sentry.d0_2?;
            if (token != null && pop != null) {
                pop.a[nextName.a] = token.value
            }
        }
        else if(h() is io.sentry.c0_2)
        {
            val nextValue = h() as io.sentry.c0_2?
            if (token != null && nextValue != null) nextValue.a.add(token.value)
        }
        return false;
    }

    // Adds a value to the current container; true when it is a top-level value.
    @Suppress("UNCHECKED_CAST")
    fun n(valueReader: io.sentry.a0_2): Boolean
    {
        // The list being empty marks a top-level value: it is pushed wrapped in f0_2, and true
        // ends q's loop. A null top-level value matches no branch, so it is not stored and false
        // is returned.
        val value = valueReader.f();
        if(h() == null && value != null)
        {
            val sentryStringScalar = io.sentry.f0_2(value);
            (b as ArrayList<Any?>).add(sentryStringScalar);
            return true;
        }
        // Under a name, the name is removed and the value is put under it in the map below. Under
        // a list, the value is appended. In both cases reading goes on.
        if (h() is io.sentry.e0_2)
        {
            val nextName = h() as io.sentry.e0_2
            s()
            val pop = h() as io.sentry.d0_2
            pop.a[nextName.a] = value;
        } else if (h() is io.sentry.c0_2)
        {
            val nextValue = h() as io.sentry.c0_2
            nextValue.a.add(value);
        }
        return false;
    }

    // Reads tokens until the document is complete.
    @Suppress("UNCHECKED_CAST")
    fun q(g0: io.sentry.g0_2)
    {
        // Peeks the next token kind and dispatches on its ordinal. Ordinals 0 and 2 push a new
        // list or map container, 1 and 3 close one via m, and 4 pushes the member name. Ordinals 5
        // to 8 store a scalar via n, and 9 stops. Each token costs one recursive call, so stack
        // depth grows with the token count.
        val ordinal = (g0.b as io.sentry.vendor.gson.stream.a_2).j0().ordinal;
        val tokens = b as ArrayList<Any?>;
        val reader = g0.b;
        val empty: Boolean;

        when (ordinal)
        {
            0 -> {
                reader.i()
                tokens.add(io.sentry.c0_2())
                empty = false
            }
            1 -> {
                reader.A()
                empty = m()
            }
            2 -> {
                g0.m()
                tokens.add(io.sentry.d0_2())
                empty = false
            }
            3 -> {
                g0.x()
                empty = m()
            }
            4 -> {
                tokens.add(io.sentry.e0_2(reader.nextName()))
                empty = false
            }
            5 -> empty = n(io.sentry.Y_2(g0, 0))
            6 -> empty = n(MultiActionListener(28, this, g0))
            7 -> empty = n(io.sentry.Y_2(g0, 1))
            8 -> {
                reader.nextNull()
                empty = n(com.dordavel.channel.plugin.android.util.message.a_2(22))
            }
            // Ordinal 9 ends reading without touching the list, leaving whatever it holds.
            9 -> empty = true
            else -> empty = false
        }
        if (!empty) {
            q(g0);
        }
    }

    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val toolbar = b as AppBarLayout

        // Insets are kept only when the bar fits system windows; otherwise the stored insets are
        // cleared. Draw settings and layout are updated only when the stored insets actually
        // change. AppBarLayout keeps them private, so its own handler does this.
        return com.google.android.material.appbar.AppBarInsets.onWindowInsetChanged(toolbar, insets)
    }

    // Pages back by one with a smooth scroll, but only while user input is enabled on b's pager.
    // The index comes from the view passed in, while the move goes to the pager held by b, so page
    // 3 leads to page 2. Returns true even when nothing moves.
    override fun perform(view: View): Boolean
    {
        val viewpager = view as ViewPager2
        val currentItem = viewpager.currentItem - 1

        val prevRecyclerView = (this.b as pager.PageAccessibility).viewPager
        if (prevRecyclerView.isUserInputEnabled) {
            prevRecyclerView.setCurrentItem(currentItem, true)
        }
        return true
    }

    override fun setLinkUri(uri: Uri)
    {
        // b must be the ContentInfo.Builder set by the role-7 constructor; setFlags and setExtras
        // rely on the same.
        com.google.android.material.bottomsheet.a_2.w(b as ContentInfo.Builder, uri);
    }

    override fun setFlags(flags: Int)
    {
        com.google.android.material.bottomsheet.a_2.v(b as ContentInfo.Builder, flags);
    }

    override fun build(): ContentPayload
    {
        // Each call wraps a new ContentInfo from the builder, so later setters don't change an
        // earlier payload.
        return ContentPayload(ContentInfoWrapper((b as ContentInfo.Builder).build()));
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any
    {
        // Makes an empty EnumMap keyed by the first type argument of b; for EnumMap<Color, String>
        // the key class is Color. A raw type, or a first argument that is not a plain Class,
        // throws com.google.gson.u_2 naming the type.
        val elementType = b as Type;

        if (elementType !is ParameterizedType)
            throw com.google.gson.u_2("Invalid EnumMap type: $elementType");

        val elementTypeAsClass = elementType.actualTypeArguments[0];

        if (elementTypeAsClass !is Class<*>)
            throw com.google.gson.u_2("Invalid EnumMap type: $elementType");

        return EnumMap<Nothing, Any?>(elementTypeAsClass as Class<Nothing>)
    }

    override fun setExtras(extras: Bundle?)
    {
        com.google.android.material.bottomsheet.a_2.x(b as ContentInfo.Builder, extras);
    }

    // Adds a value to the max-heap.
    @Suppress("UNCHECKED_CAST")
    fun d(i: Int)
    {
        // Keeps the list as a binary max-heap: the new value is added at the end and moved up past
        // each smaller parent. It is not added when it equals the root or the value the helper f
        // returns for the list.
        val arrayList = b as MutableList<Int>;

        if (arrayList.isNotEmpty())
        {
            if (arrayList[0] == i)
                return

            if ((io.intercom.android.sdk.survey.a_2.f(1, arrayList) as Number).toInt() == i)
                return
        }

        var hole = arrayList.size;
        arrayList.add(i)

        while (hole > 0)
        {
            // Parent index is ((hole+1) >>> 1) - 1, so hole 4 gives 1, hole 3 gives 1 and hole 1
            // gives 0.
            val parent = (hole + 1 ushr 1) - 1;
            val value = arrayList[parent]

            // An equal parent stops the climb, so a new value never moves above an equal one.
            if (i > value)
            {
                arrayList[hole] = value
                hole = parent
            }
            else
            {
                break
            }
        }

        // The value is written once, at its final slot, instead of being swapped at each level.
        arrayList[hole] = i
    }

    // Removes the largest value from the max-heap together with all its copies.
    @Suppress("UNCHECKED_CAST")
    fun t(): Int
    {
        // Takes the root and keeps removing roots while they equal it, so all copies of the
        // largest value go at once. For [9, 9, 4] it returns 9 and leaves [4]. Each removal moves
        // the last element to the root and sifts it down.
        val array = b as MutableList<Int>;
        val size: Int = array.size;

        // An empty heap reports a failure and then throws.
        if (size <= 0)
        {
            Failures.fail("Set is empty");
            throw NullPointerException()
        }

        val result = array[0];

        while (array.isNotEmpty())
        {
            if (array[0] != result)
                break;

            array[0] = array.last();
            array.removeAt(array.size - 1)

            val top = array.size;
            // Only positions below size/2 have a left child; with 5 elements, positions 0 and 1
            // are checked.
            val median = (array.size ushr 1).toInt();

            var pos = 0;
            while (pos < median)
            {
                val value = array[pos];

                val leftIdx = 2 * (pos + 1) - 1
                val left = array[leftIdx]

                val rightIdx = leftIdx + 1
                if (rightIdx < top)
                {
                    val right = array[rightIdx]
                    // The larger child is chosen. On a tie the left one is used, since right must
                    // be strictly greater.
                    if (right > left) {
                        if (right > value) {
                            array[pos] = right
                            array[rightIdx] = value
                            pos = rightIdx
                        } else {
                            break
                        }
                        // Skips the left-child check below after a swap with the right child.
                        continue
                    }
                }
                if (left > value) {
                    array[pos] = left
                    array[leftIdx] = value
                    pos = leftIdx
                } else break
            }
        }
        return result
    }

    // True only when the whole sequence matches the pattern; lookingAt first rejects sequences
    // whose start doesn't match. An empty pattern string gives false without touching the cache.
    fun o(sequence: CharSequence, numberPattern: NumberPattern): Boolean
    {
        val raw = numberPattern.pattern;

        if (raw.isEmpty())
            return false

        val matcher = (b as PatternCache).getPattern(raw).matcher(sequence);
        return if (matcher.lookingAt()) matcher.matches() else false;
    }
}

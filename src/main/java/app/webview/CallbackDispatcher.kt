/*
 * Routes callbacks from many libraries through one class that holds three untyped captured values
 * and an integer tag. Each interface method casts first, second and third to the types its call
 * site expects and forwards them, and methods shared by several call sites branch on tag. The
 * largest method, apply, serves an SQLite event store: tag 14 writes one event with its payload
 * and metadata, tag 15 reads event rows back and reassembles chunked payloads, and any other tag
 * turns dropped-event counts into a metrics object. execute builds a tag 14 instance and hands it
 * to the store's x method, so the write logic is defined in this class too. Other methods update
 * Sentry frame measurements and session state, send a GraphQL mutation, launch the Play review
 * flow and continue a Firebase Messaging token task. Any cast throws ClassCastException when the
 * captured values do not match the branch the tag selects.
 */
package app.webview

import al.C_2
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.util.Log
import app.adapters.DispatchAdapter
import app.adapters.SwitchDispatcher
import app.auth.AuthRepository
import app.auth.GraphResultHandler
import app.config2.ShopifyClientProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.dordavel.channel.plugin.android.activity.chat.listener.contentview.OnAttachmentContentActionListener
import com.dordavel.channel.plugin.android.activity.chat.model.ChatMessageItem
import com.dordavel.channel.plugin.android.activity.chat.view.attachment.AttachmentGroupGridLayout
import com.dordavel.channel.plugin.android.activity.chat.view.attachment.AttachmentGroupLinearLayout
import com.dordavel.channel.plugin.android.activity.download.DownloadPresenter
import com.dordavel.channel.plugin.android.model.repo.MessageRepo
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.network.ApiCaller
import com.dordavel.channel.plugin.android.selector.UserSelector
import com.dordavel.channel.plugin.android.util.message.MessageParser
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.com.annimon.stream.function.IndexedConsumer
import com.dordavel.okhttp3.ResponseBody
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Action2
import com.dordavel.rx.functions.Func1
import app.ui.filter.d0_2
import io.channel.plugin.android.feature.chat.ChatPresenter
import io.channel.plugin.android.model.entity.Form
import io.sentry.F1_2
import io.sentry.H1_2
import io.sentry.I1_2
import io.sentry.J1_2
import io.sentry.L1_2
import io.sentry.c1_2
import io.sentry.h1_2
import io.sentry.v_2
import io.sentry.w1_2
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback holding up to three captured values; [tag] selects the branch
 * where one interface method serves several call sites.
 */
class CallbackDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val tag: Int
) : OnCompleteListener<Any?>, oi.c_2, IndexedConsumer<Any?>, Consumer<Any?>, bl.n_2, SuccessContinuation<Any?, Any?>,
    Func1<ResponseBody?, Any?>, ApiCaller.SuccessFunction<Any?>, L1_2, m7.b_2<Any?>, Action1<Any?>, l7.f_2<Any?, Any?> {

    /**
     * Receives each file together with its position and passes the index straight to
     * AttachmentGroupGridLayout.a with the captured layout, string and listener, so one instance
     * serves a whole indexed iteration.
     */
    override fun accept(index: Int, value: Any?) {
        val file = value as File?
        AttachmentGroupGridLayout.a(first as AttachmentGroupGridLayout?, second as String?, third as OnAttachmentContentActionListener?, index, file)
    }

    /**
     * Maps a downloaded response body through DownloadPresenter.b with the captured presenter and
     * two strings, and returns whatever that call produces as the mapped value.
     */
    override fun call(body: ResponseBody?): Any? {
        return (DownloadPresenter.b(first as DownloadPresenter?, second as String?, third as String?, body))
    }

    override fun accept(value: Any?) {
        // Only tags 3 and 7 have their own cases; every other tag falls to the TextMessageView
        // branch, so a new tag needs its own case before it reaches this method.
        when (tag) {
            3 -> {
                val file = value as File?
                AttachmentGroupLinearLayout.a(first as AttachmentGroupLinearLayout?, second as String?, third as OnAttachmentContentActionListener?, file)
            }
            7 -> {
                val text = value as String?
                MessageParser.e(first as MessageParser?, second as MessageParser.Tag?, third as String?, text)
            }
            else -> {
                val text = value as String?
                TextMessageView.b(first as TextMessageView?, second as Block?, third as List<*>?, text)
            }
        }
    }

    override fun call(value: Any?) {
        // Tags 8 and 9 go to ChatPresenter; any other tag is handled as the UserSelector case,
        // with two AtomicInteger values and an Action2 as its captured values.
        when (tag) {
            8 -> {
                val list = value as List<*>?
                ChatPresenter.d(first as Message?, second as ChatPresenter?, third as String?, list)
            }
            9 -> {
                val messageRepo = value as MessageRepo?
                ChatPresenter.J(first as Form?, second as ChatPresenter?, third as ChatMessageItem?, messageRepo)
            }
            else -> {
                val user = value as User?
                UserSelector.a(first as AtomicInteger?, second as AtomicInteger?, third as Action2<*, *>?, user)
            }
        }
    }

    override fun apply(input: Any?): Any? {
        // Read once here because both the size-limit check of tag 14 and reason code 2 of the
        // dropped-event branch use it.
        val cacheFull = h7.c_2.CACHE_FULL
        val tag = this.tag
        
        // Tag 14 receives the SQLiteDatabase and returns the new event row id, or -1 when the
        // store is already at its size limit.
        if (tag == 14) {
            val db = input as SQLiteDatabase
            val backend = first as l7.h_2
            val pageCount = backend.i().compileStatement("PRAGMA page_count").simpleQueryForLong()
            val pageSize = backend.i().compileStatement("PRAGMA page_size").simpleQueryForLong()
            // Store size is page size times page count, for example 4096 * 250 = 1,024,000 bytes;
            // both values are queried through backend.i() rather than through db.
            val dbSizeBytes = pageSize * pageCount
            
            val priority = third as e7.j_2
            val event = second as e7.i_2
            val backendName = event.a
            val context = priority
            
            // Once the size reaches backend.d.a nothing is written: backend.A records one drop for
            // the event's name with cacheFull, and the caller gets -1 instead of a row id.
            if (dbSizeBytes >= backend.d.a) {
                backend.A(1L, cacheFull, backendName)
                return (-1L)
            }
            
            // Reuses the transport_contexts row that l7.h_2.m finds for this context; otherwise it
            // inserts one with next_request_ms 0, and with extras only when context.b is non-null,
            // Base64 encoded with flags 0.
            var contextId = l7.h_2.m(db, context)
            if (contextId == null) {
                val contentValues = ContentValues().apply {
                    put("backend_name", context.a)
                    put("priority", o7.a_2.a(context.c))
                    put("next_request_ms", 0)
                    if (context.b != null) {
                        put("extras", android.util.Base64.encodeToString(context.b, 0))
                    }
                }
                contextId = db.insert("transport_contexts", null, contentValues)
            }
            
            val enc = event.c
            val bytes = enc.b
            // Payloads of up to backend.d.e bytes are stored in the events row itself; larger ones
            // leave an empty payload there with inline false, which tag 15 checks to decide
            // whether it must read event_payloads.
            val inline = bytes.size <= backend.d.e
            val contentValues = ContentValues().apply {
                put("context_id", contextId)
                put("transport_name", backendName)
                put("timestamp_ms", event.d)
                put("uptime_ms", event.e)
                put("payload_encoding", enc.a.a)
                put("code", event.b)
                put("num_attempts", 0)
                put("inline", inline)
                put("payload", if (inline) bytes else ByteArray(0))
            }
            
            val eventId = db.insert("events", null, contentValues)
            // payloads too large to inline are stored in numbered chunks
            if (!inline) {
                // Chunk count is the size divided by backend.d.e, rounded up: 2500 bytes with a
                // limit of 1000 gives 3 chunks covering 0-1000, 1000-2000 and 2000-2500, with
                // sequence_num 1, 2 and 3, and minOf clamps the last one.
                val offsets = kotlin.math.ceil(bytes.size.toDouble() / backend.d.e).toInt()
                for (i in 1..offsets) {
                    val start = (i - 1) * backend.d.e
                    val end = minOf(i * backend.d.e, bytes.size)
                    val bytesRow = java.util.Arrays.copyOfRange(bytes, start, end)
                    
                    val payloadCv = ContentValues().apply {
                        put("event_id", eventId)
                        put("sequence_num", i)
                        put("bytes", bytesRow)
                    }
                    db.insert("event_payloads", null, payloadCv)
                }
            }
            
            // Each metadata pair becomes its own event_metadata row keyed by the new event id; an
            // empty map adds no rows.
            val metadata = java.util.Collections.unmodifiableMap(event.f)
            for ((k, v) in metadata) {
                val metaCv = ContentValues().apply {
                    put("event_id", eventId)
                    put("name", k as String?)
                    put("value", v as String?)
                }
                db.insert("event_metadata", null, metaCv)
            }
            
            return (eventId)
        } else if (tag == 15) {
            val cursor = input as Cursor
            val backend = first as l7.h_2
            val events = second as java.util.ArrayList<Any?>
            val priority = third as e7.j_2?
            
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // Column layout read below: 0 id, 1 transport name, 2 and 3 the two time values, 4
                // encoding name, 5 inline payload, 6 optional code, 7 inline flag.
                val inline = cursor.getInt(7) != 0
                
                val builder = Dj.e_2(5).apply {
                    this.g = java.util.HashMap<Any?, Any?>()
                    // A null transport name stops the whole read with NullPointerException instead
                    // of building a partial event.
                    this.b = cursor.getString(1) ?: throw NullPointerException("Null transportName")
                    this.e = cursor.getLong(2)
                    this.f = cursor.getLong(3)
                }
                
                if (inline) {
                    val encName = cursor.getString(4)
                    // A null encoding name falls back to l7.h_2.f; the chunked branch below
                    // applies the same rule.
                    val enc = if (encName == null) l7.h_2.f else b7.c_2(encName)
                    builder.d = e7.l(enc, cursor.getBlob(5))
                } else {
                    val encName = cursor.getString(4)
                    val enc = if (encName == null) l7.h_2.f else b7.c_2(encName)
                    var totalSize = 0
                    val chunks = java.util.ArrayList<ByteArray>()
                    
                    // Chunks are ordered by sequence_num, so joining them restores the byte order
                    // that tag 14 wrote.
                    val payloadCursor = backend.i().query(
                        "event_payloads",
                        arrayOf("bytes"),
                        "event_id = ?",
                        arrayOf(id.toString()),
                        null, null,
                        "sequence_num"
                    )
                    try {
                        while (payloadCursor.moveToNext()) {
                            val chunk = payloadCursor.getBlob(0)
                            chunks.add(chunk)
                            totalSize += chunk.size
                        }
                    } finally {
                        // Closed in finally so the chunk cursor is released even when a read
                        // throws.
                        payloadCursor.close()
                    }
                    
                    // The total is summed first so that one array of exact length can be filled;
                    // chunks of 1000, 1000 and 500 bytes yield a 2500-byte blob.
                    val blob = ByteArray(totalSize)
                    var pos = 0
                    for (chunk in chunks) {
                        System.arraycopy(chunk, 0, blob, pos, chunk.size)
                        pos += chunk.size
                    }
                    builder.d = e7.l(enc, blob)
                }
                
                // Code is set only when column 6 holds a value; otherwise the builder keeps its
                // default.
                if (!cursor.isNull(6)) {
                    builder.c = cursor.getInt(6)
                }
                
                val event = builder.x()
                events.add(l7.b_2(id, priority, event))
            }
            return null
        } else {
            // dropped-event counts per log source, collected into client metrics
            val cursor = input as Cursor
            val backend = first as l7.h_2
            val map = second as java.util.HashMap<String?, java.util.ArrayList<h7.d_2>>
            
            // Each row carries a log source name, a numeric reason and a count; rows with the same
            // name accumulate in one list in the captured map.
            while (cursor.moveToNext()) {
                val targetBackendName = cursor.getString(0)
                val reasonInt = cursor.getInt(1)
                var reason = h7.c_2.REASON_UNKNOWN
                
                // Codes 0 to 6 map to fixed reasons; any other code is logged through L8.g_2.G and
                // keeps REASON_UNKNOWN, so its count is still reported.
                when (reasonInt) {
                    0 -> reason = h7.c_2.REASON_UNKNOWN
                    1 -> reason = h7.c_2.MESSAGE_TOO_OLD
                    2 -> reason = cacheFull
                    3 -> reason = h7.c_2.PAYLOAD_TOO_BIG
                    4 -> reason = h7.c_2.MAX_RETRIES_REACHED
                    5 -> reason = h7.c_2.INVALID_PAYLOD
                    6 -> reason = h7.c_2.SERVER_ERROR
                    else -> L8.g_2.G(
                        reasonInt, "SQLiteEventStore",
                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN"
                    )
                }
                val count = cursor.getLong(2)
                var entries = map[targetBackendName]
                if (entries == null) {
                    entries = java.util.ArrayList()
                    map[targetBackendName] = entries
                }
                entries.add(h7.d_2(count, reason))
            }
            
            val groups = third as y4.n_2
            // Each map entry becomes one h7.e_2 group appended to groups.b; group order follows
            // the HashMap's iteration order, not the cursor order.
            val entry = map.entries.iterator()
            while (entry.hasNext()) {
                val mapEntry = entry.next()
                val auxGroup = h7.e_2(mapEntry.key, java.util.Collections.unmodifiableList(mapEntry.value))
                (groups.b as java.util.ArrayList<Any?>).add(auxGroup)
            }
            
            val callDetailedCounts = backend.b.b()
            // groups.a is set to what backend.x returns for an l7.e_2 wrapping backend.b.b().
            groups.a = backend.x(l7.e_2(callDetailedCounts)) as h7.g_2?
            
            val pageCount = backend.i().compileStatement("PRAGMA page_count").simpleQueryForLong()
            val pageSize = backend.i().compileStatement("PRAGMA page_size").simpleQueryForLong()
            val currentDbSize = pageSize * pageCount
            
            val storedCount = l7.a_2.f.a
            // Current size is computed as in tag 14, page size times page count, and paired with
            // l7.a_2.f.a.
            groups.c = h7.b_2(h7.f_2(currentDbSize, storedCount))
            
            groups.d = backend.e.get() as String?
            
            return h7.a_2(
                groups.a as h7.g_2?,
                java.util.Collections.unmodifiableList(groups.b as java.util.ArrayList<Any?>),
                groups.c as h7.b_2?,
                groups.d as String?
            )
        }
    }

    /**
     * First passes the transaction to the captured L1_2 when one was given, then records frame
     * counts for the tracked activity, and finally stores scopes.q.g(scopes) in the captured
     * reference when scopes.q is set.
     */
    override fun b(transaction: J1_2) {
        val scopes = first as F1_2
        val options = second as L1_2?
        val resultRef = third as AtomicReference<Any?>

        if (options != null) {
            options.b(transaction)
        }

        val frameMetricsCollector = scopes.r.h
        if (frameMetricsCollector != null) {
            val activityFramesTracker = frameMetricsCollector.a
            val weakActivityRef = frameMetricsCollector.b
            val cacheKey = frameMetricsCollector.c

            // The activity is held weakly; once it has been collected nothing is measured, and a
            // warning naming cacheKey is logged only if a logger exists.
            val activity = weakActivityRef.get() as Activity?
            if (activity != null) {
                val performanceCollectionData = activityFramesTracker.q
                val finalCacheKey = scopes.a
                // Holding the lock on the shared collector keeps removing the start snapshot and
                // writing the measurement together as one step.
                synchronized(performanceCollectionData) {
                    if (performanceCollectionData.S()) {
                        
                        val endTime = io.sentry.android.core.b_2(performanceCollectionData, activity, 1)
                        var finalFrameData: io.sentry.android.core.c_2? = null
                        performanceCollectionData.Z(endTime, null)
                        
                        // Removing the start snapshot means it is used at most once; when none was
                        // stored, finalFrameData stays null and nothing is recorded.
                        val startFrameData = (performanceCollectionData.e as WeakHashMap<Any?, Any?>)
                            .remove(activity) as io.sentry.android.core.c_2?

                        if (startFrameData != null) {
                            val endFrameData = performanceCollectionData.o()
                            if (endFrameData != null) {
                                // Each count is end minus start: start (100, 5, 1) and end (160,
                                // 8, 1) give 60 total, 3 slow and 0 frozen frames.
                                finalFrameData = io.sentry.android.core.c_2(
                                    endFrameData.a - startFrameData.a,
                                    endFrameData.b - startFrameData.b,
                                    endFrameData.c - startFrameData.c
                                )
                            }
                        }

                        // only record measurements when some frames were counted
                        if (finalFrameData != null && (finalFrameData.a != 0 || finalFrameData.b != 0 || finalFrameData.c != 0)) {
                            val totalFrames = io.sentry.protocol.i_2("none", finalFrameData.a)
                            val slowFrames = io.sentry.protocol.i_2("none", finalFrameData.b)
                            val frozenFrames = io.sentry.protocol.i_2("none", finalFrameData.c)
                            
                            // The three values carry the unit string none and are stored under
                            // scopes.a, replacing any earlier entry for that key.
                            val data = HashMap<String, io.sentry.protocol.i_2>()
                            data["frames_total"] = totalFrames
                            data["frames_slow"] = slowFrames
                            data["frames_frozen"] = frozenFrames
                            
                            (performanceCollectionData.d as ConcurrentHashMap<Any?, Any?>).put(finalCacheKey, data)
                        }
                    }
                }
            } else {
                val logger = activityFramesTracker.d
                if (logger != null) {
                    logger.getLogger().h(h1_2.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.", cacheKey)
                }
            }
        }

        val ttffTimeData = scopes.q
        if (ttffTimeData != null) {
            resultRef.set(ttffTimeData.g(scopes))
        }
    }

    /**
     * Updates the given session from the captured event and hint; a null session only produces an
     * INFO log through the scope's logger.
     */
    fun applySession(session: I1_2?) {
        val scope = first as D4.b_2
        
        if (session != null) {
            val event = second as c1_2
            val crashedLastRun = event.b() != null
            val status = if (crashedLastRun) H1_2.Crashed else null
            // An event counts as errored when it carries a crash or when event.c() is true; only
            // the crash also sets the status to Crashed.
            val errored = H1_2.Crashed == status || event.c()
            
            // The user agent is read only when the event's d.f map exists and has the user-agent
            // key; otherwise null is passed on.
            val ua = if (event.d != null && event.d.f != null && event.d.f.containsKey("user-agent")) {
                event.d.f["user-agent"] as String?
            } else null
            
            var statusVal = status
            var reason: String? = null
            val sessionHint = E6.l.g0(third as v_2?)
            
            // A hint of type io.sentry.hints.a_2 replaces the status with Abnormal and supplies
            // the reason, even for a crashed event.
            if (sessionHint is io.sentry.hints.a_2) {
                reason = sessionHint.e()
                statusVal = H1_2.Abnormal
            }
            
            // session.b(U8.c_2.K()) runs only when session.c reports true and the session's status
            // is no longer Ok.
            if (session.c(statusVal, ua, errored, reason) && session.g != H1_2.Ok) {
                session.b(U8.c_2.K())
            }
        } else {
            (scope.b as w1_2).getLogger().h(h1_2.INFO, "Session is null on scope.withSession")
        }
    }

    /**
     * The tag 14 dispatcher built below takes its values in the order its apply expects: store
     * first, event second, context third.
     */
    override fun execute(): Any? {
        val prioritizedEvent = first as j7.a_2
        
        val store = prioritizedEvent.d as l7.h_2
        val context = second as e7.j_2
        val event = third as e7.i_2
        
        val tag = "TRuntime.SQLiteEventStore"
        // The debug message is built only when this tag is loggable at DEBUG.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "Storing event with priority=${context.c}, name=${event.a} for destination ${context.a}")
        }
        
        // persist the event inside a database transaction
        store.x(CallbackDispatcher(store, event, context, 14))
        // prioritizedEvent.a.a is called with the context, 1 and false, and only after x has
        // returned.
        prioritizedEvent.a.a(context, 1, false)
        return null
    }

    /**
     * Only Zk.l nodes are checked; those that pass filter.a against the captured root are added to
     * the captured C_2, and all other nodes are ignored.
     */
    override fun f(node: Zk.q_2, depth: Int) {
        if (node is Zk.l) {
            val element = node
            val filter = first as bl.m_2
            val root = second as Zk.l?
            
            if (filter.a(root, element)) {
                val elements = third as C_2
                elements.add(element)
            }
        }
    }

    /**
     * Wraps a StringBuilder that already holds mutation { so that requestBuilder.f can write the
     * body from U6.b_2(email, password); the closing brace is appended after f so the body ends up
     * inside it.
     */
    override fun g(emitter: xi.a_2) {
        val email = first as String
        val password = second as String
        val repository = third as AuthRepository
        
        val variablesJson = U6.b_2(email, password)
        
        val builder = StringBuilder("mutation")
        builder.append(" {")
        val requestBuilder = d0_2(builder)

        // DispatchAdapter(7) is passed along with the variables; results reach the emitter only
        // through the GraphResultHandler(emitter, 1) attached after s(requestBuilder).
        requestBuilder.f(variablesJson, DispatchAdapter(7))

        builder.append('}')
        
        (repository.clientProvider as ShopifyClientProvider).a()
            .s(requestBuilder)
            .b(GraphResultHandler(emitter, 1))
    }

    /**
     * Reads the captured request task, not the task argument; a failed request does nothing, and a
     * successful one is expected to yield a Q9.b_2.
     */
    override fun onComplete(task: Task<Any?>) {
        val request = first as Task<*>
        val manager = second as y4.l
        val fragment = third as ReviewFragment
        
        if (request.isSuccessful) {
            val result = request.result as Q9.a_2?
            val activity = fragment.requireActivity()
            val reviewInfo = result as Q9.b_2
            
            val newTask: Task<Void?>
            // When reviewInfo.b is set, no dialog is started and a task already completed with
            // null is used instead.
            if (reviewInfo.b) {
                newTask = Tasks.forResult(null)
            } else {
                // Otherwise PlayCoreDialogWrapperActivity is started with the confirmation intent,
                // the window's system UI flags and a Q9.c_2 receiver built from manager.c and the
                // TaskCompletionSource, whose task becomes newTask.
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.a)
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val tcs = TaskCompletionSource<Void?>()
                intent.putExtra("result_receiver", Q9.c_2(manager.c as Handler?, tcs))
                activity.startActivity(intent)
                newTask = tcs.task
            }
            // Both paths end by attaching SwitchDispatcher(2) to newTask.
            newTask.addOnCompleteListener(SwitchDispatcher(2))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        val token = result as String?
        return FirebaseMessaging.b(
            first as FirebaseMessaging?,
            second as String?,
            third as com.google.firebase.messaging.r?,
            token
        ) as Task<Any?>
    }
}

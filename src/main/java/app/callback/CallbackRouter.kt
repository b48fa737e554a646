/*
 * Routes callbacks from many listener and functional interfaces to one target object. The integer
 * kind picks which cast and call to make when several kinds share one interface method. Most
 * methods just cast target and forward their arguments. setFile reads a binary weights file,
 * renames its tensors through the rule set's key mapping, builds a RuleSet, and then gives each
 * entry in the target list its own rule file, either downloaded first or loaded at once.
 * sendRequest posts a gzip-compressed JSON upload and turns the HTTP outcome into a RetryPolicy,
 * while then turns a messaging response bundle into a token or an IOException.
 */
package app.callback

import androidx.media3.common.TrackGroup

import app.loyalty.ui.RetryWithDelay

import app.keys.NavigationEvent


import com.google.common.collect.ImmutableList
import containers.PayloadHolder
import containers.PayloadMapping
import containers.UserErrorsResult
import containers.UserErrorsState

import trackselection.TrackOptionFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import selection.FieldValue

import android.content.Intent
import android.os.Bundle
import android.util.Log

import app.ui9.MainActivityCallback

import com.facebook.appevents.ml.MTensor as RuleArray
import fileio.FileWorker as RuleEntry
import rules.RuleSet
import com.facebook.appevents.ml.Utils as RuleStore

import transport.BackendConfig
import transport.UploadRequest

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.A_2
import com.google.firebase.messaging.C_2
import com.hbb20.CountryCodePicker
import com.dorravex.android.ui.account.AddressView
import com.dordavel.channel.plugin.android.activity.chat.dialog.OnReactionsTabChangeListener
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.SupportBotButtonView
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.UserMessageTextView
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Action4
import com.dordavel.rx.functions.Action7

import com.google.android.datatransport.cct.internal.LogResponse

import mutations.CustomerCreateInput
import app.ui.filter.GraphQlRequestBuilder
import app.ui.filter.MutationScope

import fileevents.FileReadyListener

import io.channel.plugin.android.feature.chat.binder.ChatTitleBinder
import io.channel.plugin.android.feature.lounge.screens.home.binder.AppMessengerBinder
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.color.BubbleColorSet

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.text.Charsets

import app.adapters.RetryPolicy

import app.ui.compose.UiHelpers

import safety.CrashReporter

import downloads.PagingSourceFactory
import downloads.RuleDownloadTask

import app.logging.BooleanHasher

import app.login.MultiActionListener

import io.reactivex.rxjava3.core.Observable

import org.json.JSONObject

import com.google.common.base.Function

import functional.Consumer2
import functional.Mapper


import logging.TransportLog

import json.JsonElement

import io.sentry.instrumentation.file.SentryFileInputStream

import events.EventCallback

/**
 * Holds the target and the kind selector. Target's real type depends on which interface method is
 * invoked and, for call, accept, apply and onComplete, on kind, so a mismatched pairing fails with
 * ClassCastException at the cast.
 */
class CallbackRouter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function<Any?, Any?>,
    Action7<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Mapper,
    TrackOptionFactory,
    MutationScope,
    Action4<Any?, Any?, Any?, Any?>,
    CountryCodePicker.OnCountryChangeListener,
    OnSuccessListener<Any?>,
    Consumer2,
    PagingSourceFactory,
    FileReadyListener,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    OnReactionsTabChangeListener,
    Action1<Any?> {
    /**
     * Kind 28 sends the bubble color set to SupportBotButtonView. Every other kind assumes target
     * is a UserMessageTextView, so a wrong kind fails at the cast instead of doing nothing.
     */
    override fun call(value: Any?) {
        when (kind) {
            28 -> SupportBotButtonView.a(target as SupportBotButtonView?, value as BubbleColorSet?)
            else -> UserMessageTextView.c(target as UserMessageTextView?, value as BubbleColorSet?)
        }
    }

    override fun call(
        channel: Any?,
        map: Any?,
        collection: Any?,
        language: Any?,
    ) {
        // Four-argument form: target is taken as the binder whatever kind holds, and the arguments
        // keep their order.
        AppMessengerBinder.a(
            target as AppMessengerBinder?,
            channel as Channel?,
            map as Map<*, *>?,
            collection as Collection<*>?,
            language as Language?,
        )
    }

    /**
     * All seven parameters are Any?, so swapping two maps at a call site still compiles and only
     * misbehaves later. The order here must match ChatTitleBinder.a exactly.
     */
    override fun call(
        channel: Any?,
        firstMap: Any?,
        secondMap: Any?,
        thirdMap: Any?,
        collection: Any?,
        fourthMap: Any?,
        language: Any?,
    ) {
        ChatTitleBinder.a(
            target as ChatTitleBinder?,
            channel as Channel?,
            firstMap as Map<*, *>?,
            secondMap as Map<*, *>?,
            thirdMap as Map<*, *>?,
            collection as Collection<*>?,
            fourthMap as Map<*, *>?,
            language as Language?,
        )
    }

    /**
     * Runs in three stages: parse the weights file, rename the keys, build the RuleSet. Each stage
     * leaves its result null on failure, so the later stages are skipped. The target entries are
     * processed only when a RuleSet exists.
     */
    override fun setFile(file: File) {
        @Suppress("UNCHECKED_CAST")
        val slaves = target as ArrayList<RuleEntry>
        var weights: HashMap<String, RuleArray>? = null
        // When the crash reporter has flagged RuleStore, parsing is skipped entirely and weights
        // stays null.
        if (!CrashReporter.isCrashing(RuleStore::class.java)) {
            try {
                try {
                    val fileInputStream = SentryFileInputStream.Factory.create(FileInputStream(file), file)
                    // available() is taken as the file size, and the whole file is read into one
                    // in-memory buffer.
                    val numBytes = fileInputStream.available()
                    val dataInputStream = DataInputStream(fileInputStream)
                    val buffer = ByteArray(numBytes)
                    dataInputStream.readFully(buffer)
                    dataInputStream.close()
                    // Layout: little-endian JSON length, JSON of tensor shapes, then the float data.
                    if (numBytes >= 4) {
                        val bb = ByteBuffer.wrap(buffer, 0, 4)
                        bb.order(ByteOrder.LITTLE_ENDIAN)
                        // Example: header bytes 20 00 00 00 give jsonLength 32, so the JSON fills
                        // bytes 4 to 35 and the float data starts at offset 36.
                        val jsonLength = bb.int
                        var offset = jsonLength + 4
                        // A file shorter than header plus JSON is not parsed, and weights stays
                        // null.
                        if (numBytes >= offset) {
                            val json = JSONObject(String(buffer, 4, jsonLength, Charsets.UTF_8))
                            val names = json.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (i in 0 until length) {
                                keys[i] = names.getString(i)
                            }
                            // Sorting means the tensor blocks are consumed in alphabetical key
                            // order, so the float data in the file must be laid out in that same
                            // order.
                            if (length > 1) {
                                Arrays.sort(keys)
                            }
                            val rules = HashMap<String, RuleArray>()
                            var complete = true
                            for (keyStr in keys) {
                                if (keyStr == null) {
                                    continue
                                }
                                val ruleIndexes = json.getJSONArray(keyStr)
                                val indexes = IntArray(ruleIndexes.length())
                                // The product of the shape dimensions is the element count.
                                // Example: shape [3, 4] gives ruleSize 12 and ruleDataLength 48
                                // bytes. An empty shape leaves ruleSize at 1.
                                var ruleSize = 1
                                for (i in indexes.indices) {
                                    indexes[i] = ruleIndexes.getInt(i)
                                    ruleSize *= indexes[i]
                                }
                                val ruleDataLength = ruleSize * 4
                                val end = offset + ruleDataLength
                                // A tensor that would run past the buffer marks the whole parse
                                // incomplete, so a partial map is never published.
                                if (end > numBytes) {
                                    complete = false
                                    break
                                }
                                val outBb = ByteBuffer.wrap(buffer, offset, ruleDataLength)
                                outBb.order(ByteOrder.LITTLE_ENDIAN)
                                val rule = RuleArray(indexes)
                                // Floats are copied little-endian straight into the tensor's data
                                // array, and offset then moves to the start of the next tensor's
                                // block.
                                outBb.asFloatBuffer().get(rule.data, 0, ruleSize)
                                rules[keyStr] = rule
                                offset = end
                            }
                            if (complete) {
                                weights = rules
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } catch (e: Throwable) {
                // Ordinary Exceptions are swallowed by the inner catch and just leave weights
                // null. Only other Throwables reach here and are reported against RuleStore.
                CrashReporter.report(RuleStore::class.java, e)
            }
        }
        var idKey: HashMap<String, RuleArray>? = null
        val loaded = weights
        if (loaded != null) {
            val renamed = HashMap<String, RuleArray>()
            // The key mapping is fetched only while RuleSet is not flagged as crashing. A failure
            // is reported and treated as having no mapping, so the keys stay unchanged.
            val keyMapping: Map<String, String>? = if (!CrashReporter.isCrashing(RuleSet::class.java)) {
                try {
                    RuleSet.keyMapping
                } catch (e: Throwable) {
                    CrashReporter.report(RuleSet::class.java, e)
                    null
                }
            } else {
                null
            }
            var valid = true
            for (entry in loaded.entries) {
                var key: String = entry.key
                // Keys absent from the mapping keep their own name. A key present but mapped to
                // null stops renaming, so idKey stays null and no RuleSet is built.
                if (keyMapping != null && keyMapping.containsKey(entry.key)) {
                    val mappedKey = keyMapping[entry.key]
                    if (mappedKey == null) {
                        valid = false
                        break
                    }
                    key = mappedKey
                }
                // If two source keys map to the same name, whichever is iterated later overwrites
                // the other.
                renamed[key] = entry.value
            }
            if (valid) {
                idKey = renamed
            }
        }
        var ruleSet: RuleSet? = null
        if (idKey != null) {
            ruleSet = try {
                // Construction errors are swallowed. They only skip the per-entry step below.
                RuleSet(idKey)
            } catch (e: Exception) {
                null
            }
        }
        if (ruleSet != null) {
            for (ruleEntry in slaves) {
                // The file name is derived from the entry's name and suffix plus "_rule", so each
                // entry gets its own file under the ML directory.
                val fileName = BooleanHasher.buildMessage(
                    StringBuilder().append(ruleEntry.name).append('_'),
                    ruleEntry.suffix,
                    "_rule",
                )
                // Each entry gets one listener carrying both the entry and the shared rule set. It
                // is used whether the file is downloaded first or already present.
                val ruleLoadedListener = MultiActionListener(8, ruleEntry, ruleSet)
                val ruleFile = File(RuleStore.getMlDir(), fileName)
                val url = ruleEntry.url
                // A download happens only when the entry has a URL and the file is missing. The
                // task is given the listener, so loading continues once the download finishes, and
                // continue avoids loading the absent file now. An entry without a URL goes
                // straight to setFile even if its file does not exist.
                if (url != null && !ruleFile.exists()) {
                    RuleDownloadTask(url, ruleFile, ruleLoadedListener).execute()
                    continue
                }
                ruleLoadedListener.setFile(ruleFile)
            }
        }
    }

    override fun accept(value: Any?) {
        // Kinds 12 to 15 go to the splash callbacks (app.ui9 SplashCallbacks.kt) and 16 and 21 go
        // to NavigationEvent. Any other kind falls through to EventCallback.
        when (kind) {
            12,
            13,
            14,
            15,
            -> (target as (Any?) -> Unit).invoke(value)
            16,
            21,
            -> (target as NavigationEvent).invoke(value)
            else -> (target as EventCallback).invoke(value)
        }
    }

    /**
     * Kind 1 pairs the value with the stored errors state. Kinds other than 1 and 4 assume target
     * is RetryWithDelay and return its Observable.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            1 -> {
                // Holder.mapping must be a PayloadMapping whose state is a UserErrorsState. Any
                // other shape throws ClassCastException here.
                val state = ((target as PayloadHolder).mapping as PayloadMapping).state as UserErrorsState
                UserErrorsResult(state, value)
            }
            4 -> {
                // callbacks2.SwitchLambda (left out: nothing builds it) is a one-argument function.
                (target as (Any?) -> Any?).invoke(value)
                throw NullPointerException()
            }
            else -> (target as RetryWithDelay).invoke(value) as Observable<*>?
        }
    }

    /**
     * Builds one FieldValue per track in the group. Every FieldValue shares the renderer index,
     * the group and the selector parameters, and carries its own track's support value.
     */
    override fun createTrackSelections(
        index: Int,
        group: TrackGroup,
        supports: IntArray?,
    ): ImmutableList<*> {
        val builder = ImmutableList.builder<Any?>()
        for (itemIndex in 0 until group.length) {
            // supports is declared nullable but dereferenced with !!, so it must be non-null and
            // at least group.length long. An empty group returns an empty list without touching
            // it.
            val support = supports!![itemIndex]
            val source = target as DefaultTrackSelector.Parameters
            builder.add(
                FieldValue(index, group, itemIndex, source, support),
            )
        }
        return builder.build()
    }

    /**
     * Copies the picker's displayed country name into the text field first, then reconfigures the
     * address view from the country's name code.
     */
    override fun onCountrySelected() {
        val addressView = target as AddressView
        val binding = addressView.binding
        val selectedCountryName = binding.countryPicker.selectedCountryName
        binding.countryEditText.setText(selectedCountryName)
        val pickerBinding = addressView.binding
        val selectedCountryNameCode = pickerBinding.countryPicker.selectedCountryNameCode
        addressView.setupForCountry(selectedCountryNameCode)
    }

    /**
     * Writes the customerCreate mutation text straight into the request builder. Email and
     * password are always written quoted. Each optional field is written only when defined, as a
     * quoted string or as a literal null. Example: email and password set, plus lastName defined
     * as null, gives input:{email:…,password:…,lastName:null}.
     */
    override fun writeCustomerCreateMutation(request: GraphQlRequestBuilder) {
        request.startOperation("customerCreate")
        val query = request.builder
        query.append("(input:")
        val input = target as CustomerCreateInput
        query.append('{')
        query.append("")
        query.append("email:")
        JsonElement.appendQuoted(query, input.email.toString())
        query.append(",")
        query.append("password:")
        JsonElement.appendQuoted(query, input.password.toString())
        // Commas are written before each optional field, so the output stays valid whichever
        // subset is defined, because password always comes first.
        if (input.firstName.defined) {
            query.append(",")
            query.append("firstName:")
            val firstName = input.firstName.value
            if (firstName != null) {
                JsonElement.appendQuoted(query, firstName.toString())
            } else {
                query.append("null")
            }
        }
        if (input.lastName.defined) {
            query.append(",")
            query.append("lastName:")
            val lastName = input.lastName.value
            if (lastName != null) {
                JsonElement.appendQuoted(query, lastName.toString())
            } else {
                query.append("null")
            }
        }
        if (input.phone.defined) {
            query.append(",")
            query.append("phone:")
            val phone = input.phone.value
            if (phone != null) {
                JsonElement.appendQuoted(query, phone.toString())
            } else {
                query.append("null")
            }
        }
        // acceptsMarketing is appended without quoting, in its toString form, unlike the string
        // fields.
        if (input.acceptsMarketing.defined) {
            query.append(",")
            query.append("acceptsMarketing:")
            val acceptsMarketing = input.acceptsMarketing.value
            if (acceptsMarketing != null) {
                query.append(acceptsMarketing)
            } else {
                query.append("null")
            }
        }
        // Closes the input object and the argument list, then selects the customer's id, email,
        // firstName and lastName, plus field, message and code from customerUserErrors. These
        // braces must balance with those opened above.
        query.append('}').append(')').append('{').append("customer").append('{').append("id").append(',')
            .append("email").append(',').append("firstName").append(',').append("lastName").append('}')
            .append(',').append("customerUserErrors").append('{').append("field").append(',')
            .append("message").append(',').append("code").append('}').append('}')
    }

    @Throws(IOException::class)
    override fun sendRequest(request: Any?): RetryPolicy {
        val uploadRequest = request as UploadRequest
        val backend = target as BackendConfig
        val url = uploadRequest.url
        val logTag = "CctTransportBackend"
        val tRuntime = "TRuntime."
        val taggedName = tRuntime + logTag
        // Level 4 is the platform's Log.INFO, so the URL is logged only when info logging is
        // enabled for the tag.
        if (Log.isLoggable(taggedName, 4)) {
            Log.i(
                taggedName,
                String.format(
                    "Making request to: %s",
                    url,
                ),
            )
        }
        val httpURLConnection = uploadRequest.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend config.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.readTimeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically, so 301, 302 and 307 can be returned below
        // along with their Location.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = uploadRequest.apiKey
        if (apiKey != null) {
            httpURLConnection.setRequestProperty(
                "X-Goog-Api-Key",
                apiKey,
            )
        }
        try {
            // use closes the gzip stream and the connection's output stream before the response
            // code is read.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipStream ->
                    backend.encoder.encode(
                        uploadRequest.body,
                        BufferedWriter(OutputStreamWriter(gzipStream)),
                    )
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are caught before the broader IOException.
            // Network failures therefore map to 500, while encoding and other write errors map to
            // 400.
            TransportLog.error(
                logTag,
                "Couldn't open connection, returning with 500",
                e,
            )
            return RetryPolicy(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error(
                logTag,
                "Couldn't open connection, returning with 500",
                e,
            )
            return RetryPolicy(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error(
                logTag,
                "Couldn't encode request, returning with 400",
                e,
            )
            return RetryPolicy(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error(
                logTag,
                "Couldn't encode request, returning with 400",
                e,
            )
            return RetryPolicy(400, null, 0L)
        }
        // Reading responseCode is where the request is actually completed, and an IOException here
        // escapes the method.
        val code = httpURLConnection.responseCode
        val statusTag = tRuntime + logTag
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", code))
        }
        TransportLog.debug(httpURLConnection.getHeaderField("Content-Type"), logTag, "Content-Type: %s")
        TransportLog.debug(httpURLConnection.getHeaderField("Content-Encoding"), logTag, "Content-Encoding: %s")
        // Any status other than 200 and the three redirect codes returns that code with no wait.
        // Example: 503 yields RetryPolicy(503, null, 0).
        if (code != 302 && code != 301 && code != 307) {
            if (code != 200) {
                return RetryPolicy(code, null, 0L)
            }
            val response = httpURLConnection.inputStream.use { inputStream ->
                val responseStream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                responseStream.use { stream ->
                    val nextRequestMillis =
                        LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                    RetryPolicy(code, null, nextRequestMillis)
                }
            }
            return response
        }
        val location = httpURLConnection.getHeaderField("Location")
        // For a redirect, the Location header becomes the new URL, with no wait.
        return RetryPolicy(code, URL(location), 0L)
    }

    /**
     * The completed task itself is ignored. Kind 24 passes the target as an Intent to A_2.b. Kind
     * 25 completes the target's b task with a null result through trySetResult, which leaves an
     * already-completed task alone. Any other kind cancels the target future without interrupting
     * it.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            24 -> A_2.b(target as Intent?)
            25 -> (target as C_2)
                .b
                .trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Forwards the success result to the target callback, whatever kind holds.
     */
    override fun onSuccess(result: Any?) {
        (target as MainActivityCallback).invoke(result)
    }

    override fun onTabChanged(position: Int) {
        // Forwards the new tab position with target as the dialog.
        ReactionsDialog.f(target as ReactionsDialog?, position)
    }

    /**
     * Turns a messaging registration bundle into a token string. registration_id is preferred,
     * then unregistered. When neither is present, the error field decides which IOException is
     * thrown.
     */
    override fun then(task: Task<Any?>): Any? {
        // getResult rethrows an IOException from a failed task unchanged. A null bundle is treated
        // as the service being unavailable.
        val resultBundle = task.getResult(IOException::class.java) as Bundle?
        if (resultBundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        } else {
            var token = resultBundle.getString("registration_id")
            if (token == null) {
                token = resultBundle.getString("unregistered")
                if (token == null) {
                    val error = resultBundle.getString("error")
                    // The error value RST maps to INSTANCE_ID_RESET, and any other non-null error
                    // becomes the exception message. A bundle with none of the three keys is
                    // logged as a warning and reported as SERVICE_NOT_AVAILABLE.
                    if ("RST" == error) {
                        throw IOException("INSTANCE_ID_RESET")
                    } else {
                        if (error != null) {
                            throw IOException(error)
                        } else {
                            val messageBuilder =
                                StringBuilder("Unexpected response: ")
                            messageBuilder.append(resultBundle)
                            UiHelpers.logWarning(
                                "FirebaseMessaging",
                                messageBuilder.toString(),
                                Throwable(),
                            )
                            throw IOException("SERVICE_NOT_AVAILABLE")
                        }
                    }
                }
            }
            return token
        }
    }
}

/*
 * Runs one of many small actions from a single invoke, picked by kind, with each branch casting
 * target to the type it needs, so a mismatched target throws ClassCastException. The branches
 * produce view model store owners and stores, run a Compose child layout pass, go back in
 * fragments, fetch input services, make an HTTP request with error mapping, build a database
 * helper and invalidate nodes. Kinds 8 and 27 take another h0 as target and invoke it, so
 * instances chain. Any kind outside 0 to 28 falls through to resolving a DrawerModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import app.adapter2.MultiAdapter
import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation.AnimationDefaults
import auth.ParameterBuilder
import channels.ChannelHolder
import channels.NullableHolder
import com.google.gson.TypeAdapter
import com.dorravex.android.ui.SplashActivity
import app.coroutines.CoroutineLauncher
import database.DatabaseHelper
import database.DatabaseHolder
import descriptors.MainOwner
import drawer.AppDispatchers
import drawer.DrawerModel
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils as ErrorFactory
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind as ErrorKind
import androidx.compose.ui.geometry.Offset
import http.ClientHolder
import input.ContextHolder
import androidx.compose.ui.text.input.TextInputServiceAndroid as InputHolder
import lazyinit.LazyHolder
import node.DeferredRoot
import node.DeferredState
import node.DeferredTask
import app.deferred.FocusNode
import node.NodeInvalidation
import node.deferredTask
import node.placeOrder
import node.requireNode
import app.dispatch3.OrderFragment
import requests.RetryHolder
import app.ui9.ConciergeFragment
import app.ui9.SplashReleaseAction
import app.ui9.StreamingFragment
import app.core5.LoyaltyRepository
import app.core5.SdkHelper
import app.plp.search.SearchCallbacks
import androidx.compose.runtime.State as StateValue
import text.FocusHolder
import text.TextFocusHolder
import types.CollectionWrapper
import types.ProviderHolder
import types.SharedPrefsHolder
import types.TypeFactory
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

// Shared body for several small lambdas; [kind] selects which one runs on [target].
class h0(val target: Any?, val kind: Int): Function0<Any?>  {
    override fun invoke(): Any? {
        // Loop index for the final pass of kind 3 only.
        var x = 0
        when (kind) {
            0 -> {
                val owner = (target as ViewModelStoreOwner)
                // Kind 0 is the initializer of SavedStateHandlesProvider.handlesProvider.
                return g0_2.i(owner)
            }
            1 -> {
                val thisRef = (target as androidx.room.z_2)
                return androidx.room.z_2.`_access$createNewStatement`(thisRef)
            }
            2 -> {
                // Compose UI's markChildrenDirty: the measure pass's and any lookahead pass's child
                // delegates are marked dirty (the library keeps those flags to itself).
                (target as FocusNode).layoutDelegate.markChildrenDirty()
                return Unit
            }
            3 -> {
                // First pass: resets the child counter and, for each child, saves index into
                // previousIndex, sets index to Int.MAX_VALUE, clears placed and moves placeState 2
                // to 3.
                val root = (target as DeferredTask)
                root.state.childCounter = 0
                val q = root.state.node.children()
                val n = q.size
                if (n > 0) {
                    val cs = q.items
                    for (i in 0 until n) {
                        val child = (cs[i] as FocusNode).deferredTask()
                        child.previousIndex = child.index
                        child.index = Int.MAX_VALUE
                        child.placed = false
                        if (child.placeState == 2) {
                            child.placeState = 3
                        }
                    }
                }
                // Every pass reads children() again instead of reusing the earlier list.
                val q1 = root.state.node.children()
                val n1 = q1.size
                if (n1 > 0) {
                    val cs = q1.items
                    for (i in 0 until n1) {
                        (cs[i] as FocusNode).requireNode().primary.alignments.current = false
                    }
                }
                // Runs between the reset passes and the check below, so the check sees the indices
                // left after this call.
                root.innerCoordinator().result().execute()

                val q2 = root.state.node.children()
                val n2 = q2.size
                if (n2 > 0) {
                    val cs = q2.items
                    for (i in 0 until n2) {
                        val c = cs[i] as FocusNode
                        // A child whose order changed, for example previousIndex 2 with placeOrder
                        // 0, makes the parent node request relayout and remeasure.
                        if (c.deferredTask().previousIndex != c.placeOrder())
                        {
                            root.state.node.requestRelayout()
                            root.state.node.requestRemeasure()

                            // A placeOrder still at Int.MAX_VALUE, the marker written in the first
                            // pass, marks the child unplaced.
                            if (c.placeOrder() == Int.MAX_VALUE) {
                                c.deferredTask().markUnplaced();
                            }
                        }
                    }
                }

                val q3 = root.state.node.children()
                val n3 = q3.size
                if (n3 > 0) {
                    val cs = q3.items

                    // A do-while always runs once, so the n3 > 0 check keeps it from reading cs[0]
                    // of an empty list; each child's current alignment flag is copied into
                    // previous.
                    do {
                        val c = cs[x] as FocusNode
                        val s =  c.requireNode().primary.alignments
                        s.previous = s.current

                        x++
                    } while (x < n3)
                }
                return Unit
            }
            4 -> {
                val thisRef = (target as DeferredState)
                val actualOwner = thisRef.owner()
                // Hands pendingValue to the owner returned by owner().
                actualOwner.submit(thisRef.pendingValue)
                return Unit
            }
            5 -> {
                val thisRef = (target as DeferredRoot)
                val actualOwner = thisRef.wrapped
                // With no wrapped object, nothing is invalidated.
                if (actualOwner != null) {
                    actualOwner.invalidate()
                }
                return Unit
            }
            6 -> {
                // Kinds 6, 7 and 8 all yield a ViewModelStoreOwner: by calling a function, by
                // returning target, or by invoking a nested h0.
                val owner = (target as () -> Any?)
                return owner.invoke() as ViewModelStoreOwner
            }
            7 -> {
                return target as ViewModelStoreOwner
            }
            8 -> {
                val owner = (target as h0)
                return owner.invoke() as ViewModelStoreOwner
            }
            9 -> {
                val thisRef = (target as ConciergeFragment)
                // A null router throws the same exception a lateinit read would.
                val actualOwner = thisRef.router
                    ?: throw UninitializedPropertyAccessException("lateinit property router has not been initialized")
                actualOwner.goBack()
                return Unit
            }
            10 -> {
                val thisRef = (target as StreamingFragment)
                // Same pattern as kind 9, using streamingHelper.
                val actualOwner = thisRef.streamingHelper
                    ?: throw UninitializedPropertyAccessException("lateinit property router has not been initialized")
                actualOwner.goBack()
                return Unit
            }
            11 -> {
                val splashActivity = (target as SplashActivity)
                // Launches a SplashReleaseAction for the activity through CoroutineLauncher,
                // passing g0_2.h(splashActivity) as the first argument.
                CoroutineLauncher.launch(g0_2.h(splashActivity), null, null, SplashReleaseAction(splashActivity, null), 3)
                return Unit
            }
            12 -> {
                val host = (target as SharedPrefsHolder)
                val collectionsType = host.values()
                return CollectionWrapper(collectionsType)
            }
            13 -> {
                val task = (target as ProviderHolder)

                // The owner must be a MainOwner or the cast throws.
                val parent = task.owner as MainOwner
                return TypeFactory.create(parent)
            }
            14 -> {
                val repository = (target as LoyaltyRepository)
                // Builds an error type of kind CANNOT_COMPUTE_ERASED_BOUND, using the repository's
                // toString as its argument.
                val caller = ErrorKind.CANNOT_COMPUTE_ERASED_BOUND
                val k = repository.toString()
                return ErrorFactory.createErrorType(caller, k)
            }
            15 -> {
                val holder = (target as ContextHolder)
                // The host must be a View; its Context supplies the input method service, and a
                // null service makes the non-null cast throw.
                val androidContext = (holder.host as View).context
                val input = androidContext.getSystemService(Context.INPUT_METHOD_SERVICE)
                return input as InputMethodManager
            }
            16 -> {
                val view =  (target as InputHolder).view
                // Passing false makes the connection not a full editor.
                return BaseInputConnection(view, false)
            }
            17 -> {
                val fn = (target as ChannelHolder)
                // Cancels the job with a null cause.
                CoroutineLauncher.cancel(fn.job, null)
                return Unit
            }
            18 -> {
                val holder = (target as NullableHolder)
                holder.current = null
                return Unit
            }
            19 -> {
                // Calls the callbacks with false.
                val param = false
                (target as SearchCallbacks).invoke(param)
                return Unit
            }
            20 -> {
                val initializer = (target as LazyHolder).computation
                // A null computation returns null; a result that is not a List throws
                // ClassCastException.
                return initializer?.invoke() as List<*>?
            }
            21 -> {
                val worker = (target as RetryHolder)
                // All four worker fields are cast up front, so a wrong type fails before any
                // request is made.
                val errorAdapter = (worker.errorAdapter as ParameterBuilder<*>)

                val httpClient = (worker.client as ClientHolder)

                val url = (worker.url as String)
                val body = (worker.options as SdkHelper)

                val response = try {
                    // I/O failures are rethrown as the ParameterBuilder error built from the
                    // exception.
                    httpClient.execute(url, body)
                } catch (ex: IOException) {
                    throw ParameterBuilder.fromException(ex)
                }
                // use closes the reader on every path, including the error throws inside it.
                val reader = InputStreamReader(response.body, StandardCharsets.UTF_8)
                // Non-2xx responses become errors; otherwise the body is parsed.
                reader.use {
                    val code = response.statusCode
                    // Status 204 goes on to parsing, while 199 or 300 takes the error path.
                    if (200 > code || code >= 300) {
                        val error = try {
                            // JSON error bodies go through errorAdapter; other bodies are read
                            // whole as text and combined with the headers.
                            if (response.isJson()) {
                                errorAdapter.fromReader(reader)
                            } else {
                                val text = reader.readText()
                                ParameterBuilder.fromText(text, response.headers)
                            }
                        } catch (ex: Exception) {
                            // If building the error fails, that failure becomes the thrown error.
                            ParameterBuilder.fromException(ex)
                        }
                        throw error
                    }
                    try {
                        val parser = (worker.parser as com.auth0.android.request.internal.c_2<*>)
                        // Parses the success body with the TypeAdapter held in the parser's field
                        // a; a parse failure is wrapped like the other errors.
                        return (parser.a as TypeAdapter<*>).fromJson(reader)
                    } catch (ex: Exception) {
                        throw ParameterBuilder.fromException(ex)
                    }
                }
            }
            22 -> {
                val holder = (target as FocusHolder)
                // Kinds 22 and 23 clear a cached value, then invalidate semantics, measurement and
                // draw, and return true.
                holder.cache = null
                NodeInvalidation.invalidateSemantics(holder)
                NodeInvalidation.invalidateMeasurement(holder)
                NodeInvalidation.invalidateDraw(holder)
                return true
            }
            23 -> {
                val holder = (target as TextFocusHolder)
                holder.layoutCache = null
                NodeInvalidation.invalidateSemantics(holder)
                NodeInvalidation.invalidateMeasurement(holder)
                NodeInvalidation.invalidateDraw(holder)
                return true
            }
            24 -> {
                val instantiation = (target as DatabaseHolder)
                // Only a non-null name with useNoBackupDirectory set places the file under
                // noBackupFilesDir as an absolute path; otherwise the name is passed through
                // unchanged. Both paths apply the writeAheadLogging setting to the new helper.
                if (instantiation.name != null && instantiation.useNoBackupDirectory) {
                    val  absolutePath = File(instantiation.context.noBackupFilesDir, instantiation.name).absolutePath
                    return DatabaseHelper(instantiation.context, absolutePath, MultiAdapter(25), instantiation.callback, instantiation.allowDataLoss).also { helper -> helper.setWriteAheadLoggingEnabled(instantiation.writeAheadLogging) }
                } else {
                    return DatabaseHelper(instantiation.context, instantiation.name, MultiAdapter(25), instantiation.callback, instantiation.allowDataLoss)
                        .also { ins -> ins.setWriteAheadLoggingEnabled(instantiation.writeAheadLogging) }
                }
            }
            25 -> {
                // Returns a fixed string and ignores target.
                return "SDKDebugger_1.2.0_DebuggerViewModelFactory create(): "
            }

            26 -> {
                val spec = AnimationDefaults.spec
                // The State's value must be an Offset; a new Offset is built from its packed
                // value.
                val offset  = (target as StateValue<*>).value as Offset
                return Offset(offset.packedValue)
            }
            27 -> {
                val owner = (target as h0)
                return (owner.invoke() as ViewModelStoreOwner).viewModelStore
            }
            28 -> {
                val fr =  (target as OrderFragment)
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return fr.requireActivity()
            }
        }

        // Every kind not matched above ends here: target must be a DrawerModel, and the resolved
        // model is combined with AppDispatchers.standard.
        return DrawerModel.resolve(target as DrawerModel).combine(AppDispatchers.standard)
    }
}

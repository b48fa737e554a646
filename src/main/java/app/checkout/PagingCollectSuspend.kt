/*
 * Acts as one suspending two-argument function whose body is picked by kind, so one class can
 * serve as the transform, collect and combine block for several flows. Most branches cast value to
 * a FlowCollector and extra to the incoming item, then collect into or emit to that collector.
 * payload carries the owning view model, scope, controller or function for the branch, and handler
 * is read only by branch 2. Branch 4 returns a U_2, and branch 5 takes a U_2 as extra.
 */
package app.checkout

import O.j0
import O.k
import O.n_2
import O.u_2
import Q3.J_2
import Q3.U_2
import Q3.W_2
import Q3.Z_2
import app.paging.PagingState as v0_2
import android.util.Log
import androidx.paging.PagingData
import androidx.paging.PagingState
import animation.SwitchingCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import app.category.ProductListViewModel
import app.product.state.categoryListUpdate
import app.product.state.ProductPageViewModel
import app.flow.E_2
import app.flow.ThrowingCollector
import com.dorravex.model.api.order.Order

/**
 * Two-argument suspending block shared by several flow operators; [kind] picks the body that runs.
 */
class PagingCollectSuspend(
    val kind: Int,
    val payload: Any?,
    val handler: Any? = null,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Nothing checks a cast against kind, so an argument or payload of the wrong type for the
     * chosen branch fails with ClassCastException at its first cast, before anything is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?, extra: Any?): Any? {
        // Any kind not listed, such as 9 or -1, falls through to the two-input combiner at the
        // end.
        when (kind) {
            0 -> {
                val downstream = value as FlowCollector<Any?>
                val pagingFlowState = extra as PagingData<Any>
                val viewModel = payload as PagingViewModel
                // The emitter holds the cached PagingData and the view model, and the flow built
                // next calls forward only when it is collected, so nothing is produced before
                // downstream collects.
                val pagingEmitter = OrderSummaryEmitter(pagingFlowState as PagingData<Order>, viewModel)
                val builder = flow<PagingData<OrderState>> { pagingEmitter.forward(this) }
                // When the collector is a ThrowingCollector, its throwable is thrown before any
                // value is collected.
                if (downstream is ThrowingCollector) throw downstream.throwable
                builder.collect(downstream)
                return Unit
            }

            1 -> {
                val downstream = value as FlowCollector<Any?>
                val state = extra as PagingData<Any>
                val viewModel = payload as ProductListViewModel
                // Each basket emission goes to a SwitchingCollector that also holds this
                // PagingData and the view model, so the page is paired with every basket update;
                // the same ThrowingCollector check runs first.
                val source = viewModel.basketRepository.observeItems()
                if (downstream is ThrowingCollector) throw downstream.throwable
                source.collect(SwitchingCollector(downstream, state, viewModel, 3))
                return Unit
            }

            2 -> {
                val event = value as u_2
                val args = payload as n_2
                // The request is built from the arguments and the event, then passed to the
                // handler given at construction, which this branch requires to be set.
                val request = k(args, event, 1)
                val handler =
                    this.handler as j0
                handler.invoke(request)
                return Unit
            }

            3 -> {
                val downstream = value as FlowCollector<Any?>
                val flowState = extra as PagingData<Any>
                val scope = payload as CoroutineScope
                val pagingEmitter = J_2(scope, flowState)
                // Exactly one J_2 is emitted for each incoming PagingData, tied to the given
                // scope.
                downstream.emit(pagingEmitter)
                return Unit
            }

            4 -> {
                val wrapper = value as U_2?
                val controller = payload as Z_2
                val pagingSource = Z_2.a(controller, wrapper?.a?.b)
                var loadResult: PagingState<Any, Any>? =
                    if (wrapper == null) null else wrapper.a.e()
                val pages = loadResult?.pages
                // Without loaded pages in the current snapshot, reuse the previous generation's state
                if ((pages == null || pages.isEmpty()) && wrapper != null) {
                    val previousState = wrapper.b
                    if (previousState != null && previousState.pages.isNotEmpty()) {
                        loadResult = previousState
                    }
                }
                // A state without an anchor position is replaced by the previous one when that one
                // has an anchor, even if it holds fewer pages; for example, a current state with
                // pages but a null anchor and a previous anchor of 15 yields the previous state.
                if (loadResult?.anchorPosition == null) {
                    if (wrapper?.b?.anchorPosition != null) {
                        loadResult = wrapper.b
                    }
                }
                // With no usable state, the controller's b becomes the next key; otherwise the new
                // paging source derives a refresh key from the chosen state.
                val next: Any? = if (loadResult == null) {
                    controller.b
                } else {
                    val key = pagingSource.getRefreshKey(loadResult)
                    // The check means the message is built only when debug logging for the Paging
                    // tag is on.
                    if (Log.isLoggable("Paging", Log.DEBUG)) {
                        val message = "Refresh key $key returned from PagingSource $pagingSource"
                        Log.d("Paging", message, null)
                    }
                    key
                }
                if (wrapper != null) {
                    // The previous wrapper is cancelled only after its state has been read above,
                    // because the refresh key is computed from it.
                    wrapper.a.j.cancel(null)
                }
                if (wrapper != null) {
                    wrapper.c.cancel(null)
                }
                return U_2(
                    v0_2(next, pagingSource, controller.c, controller.e.b as Flow<Unit>, loadResult, controller::refresh),
                    loadResult,
                    pk.J_2.c()
                )
            }

            5 -> {
                val downstream = value as FlowCollector<Any?>
                val wrapper = extra as U_2
                val controller = payload as Z_2
                var policy = W_2(2, null)
                val first = E_2(wrapper.a.k, policy)
                val previous = controller.e
                val second = y4.e_2_b(controller, previous)
                val third = app.adapter2.MultiAdapter(wrapper.a) // the snapshot's hint receiver: MultiAdapter kind 10
                // Exactly one value is emitted for each U_2 received.
                downstream.emit(
                    // PagingData's constructor and receivers are internal to Paging: PagingDataStand holds them
                    PagingDataStand(
                        first,
                        second,
                        third,
                        Q3.F0_2.b
                    )
                )
                return Unit
            }

            6 -> {
                // userId stays fixed for the whole collection, and each emitted item is cast to a
                // Result of a list before being passed on.
                val userId = value as String
                val users = extra as Flow<Any?>
                val service = payload as ProductPageViewModel
                // collectLatest cancels the previous categoryListUpdate run whenever a new value
                // arrives.
                users.collectLatest { categoryListUpdate(service, userId, it as Result<List<Any?>>) }
                return Unit
            }

            7 -> {
                val downstream = value as FlowCollector<Any?>
                val users = payload as suspend (Any?) -> Any?
                val res: Any? = extra
                // The payload function maps extra, and its result is emitted once.
                val output = users.invoke(res)
                downstream.emit(output)
                return Unit
            }

            8 -> {
                val downstream = value as FlowCollector<Any?>
                val inputs = extra as Array<Any?>
                // Only indices 0 to 2 are read, so a shorter array throws
                // ArrayIndexOutOfBoundsException and extra elements are ignored.
                val combiner = payload as suspend (Any?, Any?, Any?) -> Any?
                val output = combiner.invoke(inputs[0], inputs[1], inputs[2])
                downstream.emit(output)
                return Unit
            }

            else -> {
                val downstream = value as FlowCollector<Any?>
                val inputs = extra as Array<Any?>
                // Only indices 0 and 1 are read, so the array needs at least two elements.
                val combiner = payload as suspend (Any?, Any?) -> Any?
                val output = combiner.invoke(inputs[0], inputs[1])
                downstream.emit(output)
                return Unit
            }
        }
    }
}

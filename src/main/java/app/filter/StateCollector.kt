/*
 * Implements one FlowCollector whose handling of each value is chosen by the integer kind fixed at
 * construction. Each branch casts the target and the value to the types that kind expects, then
 * updates a view model's state, forwards the value to a channel or shared flow, or calls into the
 * target. Kinds 0, 1, 2 and 8 write new state copies with update, and kind 9 adds products to a
 * basket. Any kind above 11 takes the last branch, which counts emissions down and suspends the
 * collector once the count runs out.
 */
package app.filter

import android.os.Build
import android.view.View
import app.loyalty.LoyaltyWalletViewModel
import app.checkout.PagingViewModel
import app.lock.LockScreenViewModel
import app.network.result.ApiResult
import app.network.result.Success
import app.basket2.BasketAction
import app.webview.WebViewModel
import com.dorravex.model.api.LockStatus
import com.dorravex.model.api.lock.LockHeaderStatus
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.paging.PagingData
import androidx.paging.CombinedLoadStates

/**
 * Flow collector whose behaviour for each emitted value is selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class StateCollector(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Builds a kind-4 collector that forwards each value into the given channel.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 4)

    /**
     * Used by kind 5, where a closed channel drops the event instead of ending the collection.
     */
    private suspend fun collectChannel(event: Q3.T_2) {
        try {
            (target as Q3.h1_2).a.send(event)
        } catch (e: ClosedSendChannelException) {
            // No op
        }
    }

    /**
     * Used by kind 2, where the half-second delay holds back the next upstream value until the
     * message is cleared.
     */
    private suspend fun refreshAfterDelay(pagingData: PagingData<Any>) {
        val vm = target as LoyaltyWalletViewModel
        vm.pagingDataUpdates.post(pagingData)
        delay(500)
        vm.mutableViewState.update { it.copy(message = null) }
    }

    /**
     * Used by kind 3, which emits to the shared flow first and only then passes the same value to
     * B.
     */
    private suspend fun collectIndexed(indexedValue: IndexedValue<*>) {
        val clearer = target as D4.b_2
        (clearer.c as MutableSharedFlow<Any?>).emit(indexedValue)
        (clearer.b as A0.H_2).B(indexedValue)
    }

    /**
     * Each cast is checked only here, so a wrong target or value type for a kind fails with
     * ClassCastException at the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val groups = value as List<FilterGroup2>
                val vm = target as FilterViewModel
                vm.state.update { it.copy(isLoading = false, filterGroups = groups) }
            }
            1 -> {
                val pagingData = value as PagingData<Any>
                val viewModel = target as PagingViewModel
                viewModel.mutableState.update {
                    it.copy(
                        isLoading = false,
                        ordersPagingState = flow { emit(pagingData) }
                    )
                }
            }
            2 -> refreshAfterDelay(value as PagingData<Any>)
            3 -> collectIndexed(value as IndexedValue<*>)
            // send suspends while the channel cannot accept the value, which holds the upstream
            // flow back.
            4 -> (target as SendChannel<Any?>).send(value)
            5 -> collectChannel(value as Q3.T_2)
            6 -> (target as rk.i_2).c(value as Unit)
            7 -> (target as R3.c_2).e.value = value as CombinedLoadStates
            8 -> {
                val status = value as LockHeaderStatus
                val viewModel = target as LockScreenViewModel
                // Only switches between LOCKED and UNLOCKED, and any other combination of header
                // and current status leaves the state unchanged.
                if (status == LockHeaderStatus.unlocked && viewModel.lockState.value.lockStatus == LockStatus.LOCKED) {
                    viewModel.lockStateFlow.update { it.copy(lockStatus = LockStatus.UNLOCKED) }
                } else if (status == LockHeaderStatus.locked && viewModel.lockState.value.lockStatus == LockStatus.UNLOCKED) {
                    viewModel.lockStateFlow.update { it.copy(lockStatus = LockStatus.LOCKED) }
                }
            }
            9 -> {
                val res = value as ApiResult<*>
                // Failed results and null data are ignored.
                if (res is Success<*>) {
                    (res.data as List<*>?)?.let { prods ->
                        val viewModel = target as WebViewModel
                        prods.map { item ->
                            val p = item as Product
                            // Each product goes in with its first variation's id, and first()
                            // throws NoSuchElementException when a product has no variations.
                            viewModel.basketRepository.addToBasket(p, p.variations.first().variationId)
                        }
                        // Emits Reset once after all products have been added, and tryEmit does
                        // not suspend.
                        viewModel.eventFlow.tryEmit(BasketAction.Reset)
                    }
                }
            }
            10 -> {
                val b = target as c0.t_2
                // Runs only on API level 34 and above.
                if (Build.VERSION.SDK_INT >= 34) {
                    c0.h_2.a.a(b.P(), b.b as View)
                }
            }
            // Accepts any Number and converts it to Float.
            11 -> (target as c1.w0_2).a.i((value as Number).toFloat())
            else -> {
                val countdownLatch = target as wk.f_2
                countdownLatch.e.onNext(value)
                // Decrements the shared counter atomically, and at zero or below parks the
                // collector by storing its continuation in g.
                if (wk.f_2.f.decrementAndGet(countdownLatch) <= 0L) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        wk.f_2.g.set(countdownLatch, cont)
                    }
                } else {
                    // Otherwise throws CancellationException if c is no longer active.
                    countdownLatch.c.ensureActive()
                }
            }
        }
    }
}

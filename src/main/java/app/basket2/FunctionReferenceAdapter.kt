/*
 * One function object that dispatches on kind to call a method on receiver with the single
 * argument p1. Each branch casts receiver and p1 to the types it expects, so a mismatched kind
 * throws ClassCastException. Most branches return Unit. The discount branch starts a coroutine and
 * returns at once, and unknown kinds defer to CheckoutCoroutineHandler, whose result is returned
 * as is.
 */
package app.basket2

import androidx.lifecycle.viewModelScope
import app.basket3.TabsViewModel
import app.checkout.CheckoutCoroutineHandler
import app.filter.FilterGroup2
import app.filter.FilterViewModel
import app.network.result.Success
import com.dorravex.android.ui.basket.QuantityPickerView
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.launch
import pk.m0_2

internal class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : o_2(arity, flags, owner, receiver, name, signature),
    (Any?) -> Any? {
    /**
     * Kinds 0, 1 and 6 add an upsell and kinds 2 and 5 save for later, so different call sites can
     * share the same behaviour.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val product = p1 as ProductState
                (receiver as BasketViewModel).addUpsellToBasket(product)
                return Unit
            }
            1 -> {
                val product = p1 as ProductState
                (receiver as BasketViewModel).addUpsellToBasket(product)
                return Unit
            }
            2 -> {
                val product = p1 as ProductState
                (receiver as BasketViewModel).saveForLater(product)
                return Unit
            }
            3 -> {
                val code = p1 as String
                val vm = receiver as BasketViewModel
                // The discount request runs in viewModelScope, so its fields change some time
                // after invoke has returned Unit.
                vm.viewModelScope.launch {
                    val result = vm.discountService.applyDiscount(code)
                    when (result) {
                        is Success -> {
                            val successData = result.data
                            if (successData != null) {
                                // A positive totalDiscount wins; otherwise basketTotal is stored.
                                // For example, totalDiscount 5.0 gives 5.0, while totalDiscount
                                // 0.0 or null stores basketTotal instead.
                                vm.discountValue =
                                    if (successData.totalDiscount != null && successData.totalDiscount!! > 0.0)
                                        successData.totalDiscount
                                    else
                                        successData.basketTotal
                            } else {
                                vm.discountValue = null
                            }
                            val errors = successData?.errors
                            // Even a Success can carry errors: the first error is shown and the
                            // entered code is cleared, but discountValue keeps what was set above.
                            if (!errors.isNullOrEmpty()) {
                                vm.discountError = errors[0]
                                vm.discountCode = ""
                            }
                        }
                        else -> {
                            // A failed call clears both the code and the value, and the error text
                            // may be null if apiError is absent.
                            vm.discountCode = ""
                            vm.discountValue = null
                            vm.discountError = result.apiError?.errorMessage
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val multipliers = p1 as TierPointMultipliers
                (receiver as BasketViewModel).calculateBasketTotalEarnPoints(multipliers)
                return Unit
            }
            5 -> {
                val product = p1 as ProductState
                (receiver as BasketViewModel).saveForLater(product)
                return Unit
            }
            6 -> {
                val product = p1 as ProductState
                (receiver as BasketViewModel).addUpsellToBasket(product)
                return Unit
            }
            7 -> {
                // Number.toInt truncates, so a Double of 2.7 sets the quantity to 2.
                val quantity = (p1 as Number).toInt()
                (receiver as QuantityPickerView).setQuantity(quantity)
                return Unit
            }
            8 -> {
                val error = p1 as Throwable
                (receiver as m0_2).a(error)
                return Unit
            }
            9 -> {
                val position = (p1 as Number).toInt()
                (receiver as TabsViewModel).selectTab(position)
                return Unit
            }
            10 -> {
                val group = p1 as FilterGroup2
                (receiver as FilterViewModel).setGroupSelected(group)
                return Unit
            }
            11 -> {
                val group = p1 as FilterGroup2
                (receiver as FilterViewModel).setGroupSelected(group)
                return Unit
            }
            // The argument is the continuation of a bound suspend function reference
            else -> return CheckoutCoroutineHandler.perform(
                receiver as CheckoutCoroutineHandler,
                p1 as Continuation<Any?>
            )
        }
    }
}

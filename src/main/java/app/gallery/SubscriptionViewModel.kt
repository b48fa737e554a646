/*
 * Loads the signed-in customer's subscriptions, pairs each with its product state, and exposes the
 * result as a selector mode that later cancel and refresh calls update. Loading runs once in init,
 * and only when the config enables subscriptions. A missing customer id yields COMPACT, an empty
 * result or a failure yields DEFAULT, and a non-empty list yields Ready. Cancel and refresh
 * rebuild the caller's current list after the network call. Every change also reschedules one
 * uniquely named WorkManager reminder, so the most recent successful scheduleReminder call decides
 * when it fires.
 */
package app.gallery

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.bridge.ServiceHolder
import app.category.ProductStateFactory
import app.network.StoreApi
import app.network.Subscription2
import app.network.SubscriptionManagementRequest
import app.prefs.VennConfig
import app.product.paging.ProductsRepository
import app.repository.AuthPrefs
import app.wishlist.WishlistRepository
import com.dorravex.android.ui.product.SubscriptionReminderWorker
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SubscriptionViewModel(
    private val productsService: ProductsRepository,
    private val vennEndpoint: ServiceHolder,
    private val shopifySharedPreferences: AuthPrefs,
    private val productStateMapper: ProductStateFactory,
    private val bookmarksRepository: WishlistRepository,
    vennConfig: VennConfig,
    application: Application
): AndroidViewModel(application) {
    /**
     * Starts as SingleSelectorMode.INSTANCE and stays there when subscriptions are disabled, since
     * init then never writes it.
     */
    val queryLength: MutableState<SelectorMode> = mutableStateOf(SingleSelectorMode.INSTANCE)

    init {
        if (vennConfig.getInfoConfig().usesSubscriptions) {
            viewModelScope.launch {
                // Null and empty customer ids are both treated as signed out.
                if (shopifySharedPreferences.getCustomerId().isNullOrEmpty()) {
                    queryLength.value = MultiSelectorMode.COMPACT
                    return@launch
                }

                shopifySharedPreferences.getCustomerId()?.let { customerId ->
                    try {
                        // The !! turns a null response into a NullPointerException, which the
                        // catch below maps to DEFAULT.
                        val subscriptions = vennEndpoint.value.getSubscriptions(customerId)!!
                        // Only the exact status string CANCELLED is dropped; any other status,
                        // including other casing, is kept.
                        val activeSubscriptions = ArrayList(subscriptions.subscriptions.filter {
                            it.status != "CANCELLED"
                        })
                        val shopifyIds = activeSubscriptions.map { it.shopifyProductId.toString() }
                        // Products for all active subscriptions are requested in one call, then
                        // matched back to subscriptions by id below.
                        val products = productsService.loadMissingProducts(shopifyIds, null)

                        val packedSubscriptions = ArrayList<PackedSubscription>()
                        activeSubscriptions.forEach { subscription ->
                            scheduleReminder(subscription)
                            // A subscription whose product is not returned still gets an entry,
                            // with a null product.
                            val product = products.find {
                                it.id == subscription.shopifyProductId.toString()
                            }
                            packedSubscriptions.add(
                                PackedSubscription(
                                    subscription = subscription,
                                    product = product?.let {
                                        // The product state records whether this product id is
                                        // already in the wishlist.
                                        productStateMapper.createProductState(
                                            it,
                                            bookmarksRepository.containsProduct(
                                                subscription.shopifyProductId.toString()
                                            )
                                        )
                                    }
                                )
                            )
                        }

                        // If every subscription was CANCELLED, the list is empty and DEFAULT is
                        // shown rather than an empty Ready.
                        queryLength.value =
                            when (packedSubscriptions.isNotEmpty()) {
                                true -> Ready(
                                    data = packedSubscriptions
                                )
                                false -> MultiSelectorMode.DEFAULT
                            }
                    } catch (e: Exception) {
                        Timber.e(e)
                        queryLength.value = MultiSelectorMode.DEFAULT
                    }
                }
            }
        }
    }

    /**
     * Deletes the subscription named by handle, then rebuilds the shown list from the caller's
     * copy instead of reloading it from the server.
     */
    fun cancelSubscription(
        handle: String,
        subscriptions: List<PackedSubscription>?
    ) {
        viewModelScope.launch {
            try {
                val response = vennEndpoint.value.deleteManagedSubscription(
                    subscriptionManagementRequest = SubscriptionManagementRequest(
                        subscriptionId = handle
                    )
                )
                // Only status 200 counts as success; any other code, for example 204, yields
                // ALTERNATE and leaves the reminder untouched.
                if (response.code() == 200) {
                    // A single shared reminder serves every subscription, so a cancel removes it
                    // and the first subscription left, if any, schedules it again.
                    WorkManager.getInstance(
                        getApplication<Application>()
                    ).cancelUniqueWork("SubscriptionReminderWorker")
                    // Entries are matched by comparing the id's string form to handle; a null list
                    // stays null and is shown as DEFAULT.
                    val newList = subscriptions?.filter { it.subscription.id.toString() != handle }
                    newList?.firstOrNull()?.let { scheduleReminder(it.subscription) }
                    queryLength.value =
                        if (newList.isNullOrEmpty()) {
                            MultiSelectorMode.DEFAULT
                        } else {
                            Ready(
                                data = ArrayList(newList)
                            )
                        }
                } else queryLength.value = MultiSelectorMode.ALTERNATE
            } catch (e: Exception) {
                Timber.e(e)
                queryLength.value = MultiSelectorMode.ALTERNATE
            }
        }
    }

    /**
     * Sends handle with id as the updated date, then swaps the returned subscription into the
     * caller's list while keeping each entry's product.
     */
    fun refreshSubscription(
        handle: String,
        id: String,
        subscriptions: List<PackedSubscription>?
    ) {
        viewModelScope.launch {
            try {
                // The !! makes a null response throw, which ends in ALTERNATE.
                val subscription = vennEndpoint.value.updateManagedSubscription(
                    subscriptionManagementRequest = SubscriptionManagementRequest(
                        subscriptionId = handle,
                        updatedDate = id
                    )
                )!!.subscription
                // The shared reminder is replaced using the updated charge date.
                scheduleReminder(subscription)

                // With a null list the reminder is still rescheduled, but the shown state is left
                // unchanged.
                subscriptions?.let { certainList ->
                    val newList = ArrayList(certainList.map {
                        // Entries are matched on the returned subscription's id, so only that
                        // entry is replaced and the rest keep their identity.
                        when (it.subscription.id == subscription.id) {
                            true -> PackedSubscription(subscription, it.product)
                            else -> it
                        }
                    })
                    queryLength.value =
                        Ready(
                            data = newList
                        )
                }
            } catch (e: Exception) {
                Timber.e(e)
                queryLength.value = MultiSelectorMode.ALTERNATE
            }
        }
    }

    // Schedules a periodic reminder, repeating every charge interval in days, starting at the next charge
    private fun scheduleReminder(
        subscription: Subscription2
    ) {
        // Parse and scheduling errors are logged and swallowed, so callers still go on to update
        // their state.
        try {
            // The string must be an ISO local date-time with no zone offset. Both it and now()
            // carry no zone, so the delay is measured against the device's local clock.
            val nextCharge = LocalDateTime.parse(subscription.nextChargeScheduledAt)
            // A null or non-numeric frequency schedules nothing and leaves any existing reminder
            // in place; "7" gives a 7-day period.
            subscription.chargeIntervalFrequency?.let { frequency ->
                frequency.toLongOrNull()?.let { displacement ->
                    WorkManager.getInstance(
                        getApplication<Application>()
                    ).enqueueUniquePeriodicWork(
                        "SubscriptionReminderWorker",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        PeriodicWorkRequest.Builder(
                            SubscriptionReminderWorker::class.java,
                            displacement,
                            TimeUnit.DAYS
                        ).setInitialDelay(
                            Duration.between(LocalDateTime.now(), nextCharge)
                        ).build()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

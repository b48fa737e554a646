/*
 * Keeps the device's Firebase topic subscriptions in line with the handles of products the
 * signed-in user has bought. doWork reads the config flag, the stored email and the purchases tag;
 * if any of them is missing, it unsubscribes from the topics stored in preferences and reports
 * success. Otherwise it fetches the products on the IO dispatcher, unsubscribes from the old
 * topics, stores the new handle list and subscribes to each handle.
 */
package com.dorravex.android.application

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.config2.InfoConfigRepository
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import app.shared.ui.AppHelpers
import com.google.firebase.messaging.FirebaseMessaging
import com.dorravex.model.api.product.Product
import app.orderproducts.OrderProductsRepository as OrdersProductsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushNotificationTopicSubscriptionWorker(
    context: Context,
    params: WorkerParameters,
    private val ordersProductsRepository: OrdersProductsRepository,
    private val vennSharedPreferences: VennSharedPreferences,
    private val vennConfig: VennConfig
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // This cast sits outside the try, so a config of another type ends the work with an
        // exception instead of Result.failure().
        val shouldRegister = (vennConfig as InfoConfigRepository)
            .getInfoConfig()
            .registerPurchasedProductHandlesAsPushTopics

        val email = (vennSharedPreferences as AppPrefs).getEmail()

        val purchasesTag: String? = vennConfig.getInfoConfig().productsFromOrders?.purchasesTag

        val firebaseMessaging = FirebaseMessaging.getInstance()
        if (!shouldRegister || email.isBlank() || (purchasesTag.isNullOrBlank())) {
            AppHelpers.getStringListPref(
                vennSharedPreferences.sharedPreferences,
                "subscribedProductsFromOrdersNotificationTopics"
            ).forEach { subscribedTopic ->
                firebaseMessaging.unsubscribeFromTopic(subscribedTopic)
            }
            return Result.success()
        }

        // The fetch runs before any unsubscription, so if it throws, the old subscriptions and the
        // stored list stay as they were and the work returns failure.
        return try {
            val shopProducts = withContext(Dispatchers.IO) {
                ordersProductsRepository.getShopProductsByOrders(email, purchasesTag)
            }

            AppHelpers.getStringListPref(
                vennSharedPreferences.sharedPreferences,
                "subscribedProductsFromOrdersNotificationTopics"
            ).forEach { subscribedTopic ->
                firebaseMessaging.unsubscribeFromTopic(subscribedTopic)
            }

            val topics: List<String> = shopProducts.map { product: Product -> product.getHandle() }

            // Topic names are stored before subscribing so the next run knows what to unsubscribe;
            // the returned Tasks are not awaited, so success does not mean the subscriptions have
            // finished.
            AppHelpers.putStringListPref(
                vennSharedPreferences.sharedPreferences,
                "subscribedProductsFromOrdersNotificationTopics",
                topics
            )

            topics.forEach { topic: String ->
                firebaseMessaging.subscribeToTopic(topic)
            }

            Result.success()
        } catch (_: Exception) {
            Result.failure()
        }
    }
}

package app.config2

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import app.analytics.AnalyticsRepository
import app.bridge.ServiceHolder
import app.cache2.AbandonedBasketScheduler
import app.cache2.ProductIdCache
import app.cache2.SessionResultCache
import app.cart.CartRepository
import app.constants.AppConstants
import app.filter3.FilterApi
import app.filter3.FilterRepository
import app.graphql.GraphQlClient
import app.locale.ProductPriceResolver
import app.network.StoreApi
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.product.paging.ProductRepository
import app.product.paging.ProductRepository2
import app.product.paging.ProductsRepository
import app.product4.ProductTypeParser
import app.repository.AndroidKeyStoreStandIn
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.repository.LocalePrefs
import app.tags.TagGroupRepository
import backend.StoreBackend
import backend.redirectingClient
import barcode.render.DispatcherProvider
import com.dorravex.model.config.LocalPushSettings
import com.dorravex.model.config.PushSettingType
import com.dorravex.model.shared.getDefaultJson
import dagger.Lazy
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The local pushes set as alarms: the daily reminders of the remote config's push settings and
 * the abandoned basket push once the basket holds something. Each alarm's broadcast is for
 * ScheduledPushNotificationBroadcastReceiver, which posts the notification (not in the build yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduledPushAlarmsTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val vennConfig = InfoConfigRepository(InfoConfigFileCache(context))
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val alarms = shadowOf(alarmManager)
    private val receiver = "com.dorravex.android.application.ScheduledPushNotificationBroadcastReceiver"

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun storeApi(): StoreApi = StoreClient.create(context, backend.redirectingClient()).create(StoreApi::class.java)

    /** The remote config as the splash screen fetches it. */
    private fun fetchRemoteConfig() {
        val scheduler = PushNotificationScheduler(context, AppConstants(context), vennConfig, prefs)
        InfoConfigRepository2(ServiceHolder(storeApi()), vennConfig, InfoConfigFileCache(context), Lazy { scheduler }, scheduler)
            .fetchConfig().blockingFirst()
    }

    /** The basket as the graph makes it (see BasketTest). */
    private fun cart(): CartRepository {
        val http = backend.redirectingClient()
        val retrofit = StoreClient.create(context, http)
        val api = retrofit.create(StoreApi::class.java)
        val endpoint = ServiceHolder(api)
        val graphQl = GraphQlClient(context, vennConfig, http)
        val products = ProductRepository2(
            ProductsRepository(
                FilterRepository(vennConfig, TagGroupRepository(api), retrofit.create(FilterApi::class.java), ProductTypeParser),
                ProductRepository(endpoint, vennConfig), endpoint, DispatcherProvider(), vennConfig, prefs,
                ProductIdCache(graphQl, prefs), SessionResultCache(graphQl),
            ),
            endpoint,
        )
        val locale = LocalePrefs(context)
        val currency = CurrencyService(vennConfig, prefs, locale)
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, _, _ -> null } as AnalyticsRepository
        return CartRepository(
            vennConfig, prefs, analytics, AbandonedBasketScheduler(context, AppConstants(context), vennConfig, prefs), AuthPrefs(context),
            products, ProductPriceResolver(currency, PriceFormatter(vennConfig, currency), prefs, locale, vennConfig),
        )
    }

    /** What the alarm's broadcast hands the receiver: receiver, title, message, channel, deeplink. */
    private fun broadcast(operation: PendingIntent): List<String?> {
        val intent = shadowOf(operation).savedIntent
        return listOf(
            intent.component?.className, intent.getStringExtra("NOTIFICATION_TITLE_EXTRA"), intent.getStringExtra("NOTIFICATION_MESSAGE_EXTRA"),
            intent.getStringExtra("NOTIFICATION_CHANNEL_ID_EXTRA"), intent.getStringExtra("NOTIFICATION_DEEPLINK"),
        )
    }

    @Test
    fun theConfigsMorningReminderRepeatsDailyAtSevenUnlessTheUserTurnedItOff() {
        fetchRemoteConfig()

        val alarm = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(listOf(7, 0, 1), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE], at[Calendar.SECOND]))
        assertTrue(alarm.triggerAtMs > System.currentTimeMillis())
        assertEquals(
            listOf(receiver, "Good morning", "Time for your morning routine", "${context.packageName}.notifications", "calendar"),
            broadcast(alarm.operation!!),
        )

        // The user's own setting wins over the config: switched off, nothing new is set and the
        // reminder's broadcast is cancelled, so the alarm delivers nothing.
        prefs.prefs.edit().putString("localPushSettingsList", getDefaultJson().encodeToString(
            listOf(LocalPushSettings(PushSettingType.MorningReminder, false, "Morning reminder", "")),
        )).commit()
        fetchRemoteConfig()
        assertEquals(listOf(alarm), alarms.scheduledAlarms)
        assertTrue(shadowOf(alarm.operation).isCanceled)
    }

    @Test
    fun aFilledBasketSetsTheAbandonedBasketPushForTheConfiguredDelay() = runBlocking {
        fetchRemoteConfig()
        alarms.scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }
        val cotton = ServiceHolder(storeApi()).fetchItem("102")!!

        val before = System.currentTimeMillis()
        cart().addToBasket(cotton, "1021", 1)

        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(alarm.triggerAtMs in before + 3_600_000..System.currentTimeMillis() + 3_600_000)
        assertEquals(
            listOf(receiver, "Dorravex", "Your basket is waiting for you", "${context.packageName}.notifications", "deeplink://basket"),
            broadcast(alarm.operation!!),
        )
    }
}

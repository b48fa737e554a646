package app.init

import app.dispatch.RegionRegistry
import app.logging.Logger as Logger3
import app.bridge2.AppCompatDelegateHelper
import app.bridge2.AppCompatDelegateImplHelper
import app.bridge2.LocaleManagerHelper
import app.bridge2.LocaleListHolderHelper
import app.config2.ShopifyClientProvider
import app.reports.BatchRunnable
import app.reports.CartState
import app.reports.CoroutineLauncherHelper
import app.tasks2.Job
import app.localecompat.LocaleListCompat
import app.localecompat.LocaleListWrapper
import app.localecompat.LocaleSupport
import app.ui.compose.LocaleStorage
import app.lifecycle.BasketRepository
import app.init.FcmTokenLog
import app.state.LoadingState
import app.push.PushLogMessages
import pelrotro.PelroTroHandlerHolder as PelroTroManager
import app.runner.ActionLambdaHolder
import app.bus.AppBus
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.adjust.sdk.AdjustInstance
import com.moengage.core.internal.push.PushManager
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runnable whose work is picked by taskType: 0 to 6 each run one fixed task, and any other value
 * runs the app-locale sync branch.
 */
class StartupTask(val context: Context, val taskType: Int) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                Logger3.print(message = StartupLogMessages.initialiseStart)
                ShopifyClientProvider.initialise(context)
            }
            1 -> {
                val context = context
                try {
                    Logger3.print(message = CartState.batchDataStart)
                    // Each region gets its own BATCH_DATA job on its own task handler. A throw
                    // while enqueuing stops the remaining regions and is logged once.
                    RegionRegistry.instances.values.forEach { regionSpecific ->
                        regionSpecific.taskHandler.execute(
                            Job(
                                "BATCH_DATA",
                                true,
                                BatchRunnable(regionSpecific, context)
                            )
                        )
                    }
                } catch (th: Throwable) {
                    Logger3.print(1, th, message = CartState.batchDataFailed)
                }
            }
            2 -> {
                val context = context
                // Branches 2 and 3 share BasketRepository.lock, so the enabled check and the open
                // or background work cannot interleave with each other.
                synchronized(BasketRepository.lock) {
                    if (LoadingState.enabled) {
                        Logger3.print(message = FcmTokenLog.TOKEN_APP_BACKGROUND)
                        CoroutineLauncherHelper.onAppOpen(context)
                        // A throw in one onAppOpen call skips the later ones in this try, but
                        // initialiseModule and the push-amp setup below still run.
                        try {
                            PushManager.pushBaseHandler?.onAppOpen(context)
                            PushManager.fcmHandler?.registerForPushToken(context)
                            PushManager.pushKitHandler?.onAppOpen(context)
                        } catch (th: Throwable) {
                            Logger3.print(1, th, message = PushLogMessages.onAppOpenFailed)
                        }
                        PushManager.fcmHandler?.initialiseModule(context)
                        PelroTroManager.handler?.initialise(context)
                        Logger3.print(message = FcmTokenLog.MODULE_APP_BACKGROUND)
                    }
                }
            }
            3 -> {
                val context = context
                synchronized(BasketRepository.lock) {
                    // Mirror of branch 2: this runs only while LoadingState.enabled is false.
                    if (!LoadingState.enabled) {
                        Logger3.print(message = FcmTokenLog.REGISTER_FOR_PUSH_START)
                        CoroutineLauncherHelper.onAppClose(context)
                        BasketRepository.onAppBackground(context)
                        Logger3.print(message = FcmTokenLog.REGISTER_FOR_PUSH_ATTEMPT)
                    }
                }
            }
            4 -> {
                // With core size 0, max 1 and zero keep-alive, one thread is started on demand and
                // ends once the queue is empty. The unbounded queue means execute never rejects.
                val executor = ThreadPoolExecutor(
                    0,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue()
                )
                val context = context
                executor.execute(StartupTask(context, 5))
            }
            5 -> {
                val actionHolder = ActionLambdaHolder(0)
                AppBus.dispatch(context, actionHolder, AppBus.callback, false)
            }
            6 -> {
                val context = context
                AdjustInstance.a(context)
            }
            else -> {
                // Below API 33 the locale sync is skipped and only the flag at the end is set.
                if (Build.VERSION.SDK_INT >= 33) {
                    val context = context
                    val component = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // The service's enabled state (1) serves as a done marker. The sync below runs
                    // while it is not enabled and stops once it is enabled at the end.
                    if (context.packageManager.getComponentEnabledSetting(component) != 1) {
                        val requestedAppLocales: LocaleListCompat
                        if (LocaleSupport.useSystemLocaleManager()) {
                            // Take the locale service from the first delegate that still has a context
                            var localeManager: Any? = null
                            for (ref in AppCompatDelegateHelper.activeDelegates) {
                                val delegate = ref.get() ?: continue
                                val delegateContext = (delegate as AppCompatDelegateImplHelper).context
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale")
                                    break
                                }
                            }
                            // If no delegate still has a context, this counts as no requested
                            // locales, so the stored ones are applied.
                            requestedAppLocales = if (localeManager != null) {
                                val list: LocaleList = LocaleManagerHelper.getApplicationLocales(localeManager)
                                LocaleListCompat(LocaleListWrapper(list))
                            } else {
                                LocaleListCompat.empty
                            }
                        } else {
                            requestedAppLocales = AppCompatDelegateHelper.requestedAppLocales ?: LocaleListCompat.empty
                        }
                        // Stored locales are pushed to the system only when no app locales are
                        // set, so an existing choice is kept.
                        if (requestedAppLocales.impl.localeList.isEmpty()) {
                            val storedLocales = LocaleStorage.readStoredLocales(context)
                            val localeManager = context.getSystemService("locale")
                            if (localeManager != null) {
                                LocaleManagerHelper.setApplicationLocales(
                                    localeManager,
                                    LocaleListHolderHelper.forLanguageTags(storedLocales)
                                )
                            }
                        }
                        // Set last, with flags 1 so the app is not killed. An earlier throw leaves
                        // the marker off, so the sync runs again next time.
                        context.packageManager.setComponentEnabledSetting(component, 1, 1)
                    }
                }
                // Set on every run of this branch, including below API 33 and when the sync was
                // already done.
                AppCompatDelegateHelper.isConfigurationUpdated = true
            }
        }
    }
}

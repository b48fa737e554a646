/*
 * Runs one of several MainActivity callbacks, chosen by kind, and casts the untyped value to what
 * that kind expects: a Boolean, an AppUpdateInfo or a nullable Throwable. The fallback branch sets
 * the content view and launches LockScreenLoader on the IO dispatcher. It hands the loader a new
 * kind-5 instance, so a Boolean passed back chooses between the store-password and lock-screen
 * fragments.
 */
package app.ui9

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.lock.LockScreenFragment
import app.navigation2.AppNavigator
import app.settings.ui.SettingsFragment
import app.settings.ui.SettingsType
import app.storepassword.StorePasswordFragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.dorravex.android.ui.MainActivity
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Callbacks used by [MainActivity]; [kind] selects which one runs.
 */
internal class MainActivityCallback(
  private val activity: MainActivity,
  private val kind: Int,
) : (Any?) -> Unit {

  /**
   * A value of the wrong type for its kind throws ClassCastException, and every kind other than 0
   * to 5 goes to the fallback branch.
   */
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // Picks the store for the detected clone-store country, falling back
        // to the default mapping.
        if (value as Boolean) {
          val viewModel = activity.pricingLocaleViewModel
          val configRepository = viewModel.vennConfig
          val countryMappings = configRepository.config.countryMappings
          val localePrefs = viewModel.localeSharedPreferences
          // The detected country is lowercased with Locale.ROOT before the lookup, so "DE" looks
          // up the key "de".
          val detectedCountry = (localePrefs.prefs.getString("cloneStoreDetected", "") ?: "")
            .lowercase(Locale.ROOT)
          val mappedStore = countryMappings[detectedCountry]
          val defaultStore = configRepository.config.countryMappings["default"]
          // defaultCountry is the first key other than "default" that shares the default entry's
          // value. With default→X, ab→X and cd→Y it is "ab". If no key shares that value, null is
          // saved.
          val defaultCountry = configRepository.config.countryMappings.entries
            .filter { it.key != "default" }
            .firstOrNull { it.value == defaultStore }
            ?.key
          val preferences = viewModel.vennSharedPreferences
          if (mappedStore == null) {
            preferences.setSelectedCloneStore(defaultCountry)
            activity.handleStartupNavigation()
          } else if (defaultStore == mappedStore) {
            preferences.setSelectedCloneStore(defaultCountry)
            activity.handleStartupNavigation()
          } else {
            val currentStore = localePrefs.storeKeyOverride
            // The store is switched only when the saved one differs from the mapped store. This
            // path calls clearCachedData instead of handleStartupNavigation.
            if (currentStore != mappedStore) {
              val country = (localePrefs.prefs.getString("cloneStoreDetected", "") ?: "")
                .lowercase(Locale.ROOT)
              preferences.setSelectedCloneStore(country)
              // Both preferences are written before reset() and clearCachedData(), so they are
              // already in place when those calls run.
              localePrefs.storeKeyOverride = mappedStore
              configRepository.reset()
              activity.clearCachedData()
            } else {
              activity.handleStartupNavigation()
            }
          }
        }
      }
      1 -> {
        // Starts an immediate update when the priority is high enough,
        // otherwise a flexible one.
        val info = value as AppUpdateInfo
        // The immediate flow needs an available update of priority 4 or more that allows it.
        // Otherwise the flexible flow is tried, and nothing starts if both checks fail.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
          info.updatePriority() >= 4 &&
          info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
        ) {
          // Both flows report back to the activity under APP_UPDATE_REQUEST_CODE, so the result
          // handling cannot tell an immediate update from a flexible one by the code alone.
          activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, MainActivity.APP_UPDATE_REQUEST_CODE)
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
          info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        ) {
          activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, MainActivity.APP_UPDATE_REQUEST_CODE)
        }
      }
      2 -> {
        if (value as Boolean) {
          activity.mainActivityRouter.showFragment(
            SettingsFragment().apply {
              arguments = V8.d_2.C("BUNDLE_TYPE" to SettingsType.FULL_SCREEN)
            },
            null,
            true,
          )
        }
      }
      // Any value, null included, leads to a restart. The router must be an AppNavigator or the
      // cast throws.
      3 -> {
        @Suppress("UNUSED_VARIABLE") val e = value as Throwable?
        (activity.router as AppNavigator).restartApp()
      }
      4 -> {
        val bottomShow = value as Boolean
        val listener = activity.navigationListener
        // true always hides the bottom bar. false shows it unless the listener's hidden flag is
        // set.
        if (bottomShow) listener.bottomNav.visibility = View.GONE
        else listener.bottomNav.visibility = if (listener.hidden) View.GONE else View.VISIBLE
      }
      // This kind is the callback given to the fallback branch's loader: true opens
      // StorePasswordFragment and false opens LockScreenFragment, each under its own tag.
      5 -> {
        if (value as Boolean) {
          activity.mainActivityRouter.showFragment(
            StorePasswordFragment(),
            "storePassword",
            true,
          )
        } else {
          activity.mainActivityRouter.showFragment(
            LockScreenFragment(),
            "lockscreen",
            true,
          )
        }
      }
      else -> {
        val e = value as Throwable?
        if (e == null) {
          // A null Throwable means success, and the binding root becomes the content view before
          // the loader starts.
          activity.setContentView(activity.binding.root as ConstraintLayout)
          val onLoaded = MainActivityCallback(activity, 5)
          val activityAccessor = MainActivityAccessor(activity, 0)
          activity.lifecycleScope.launch(Dispatchers.IO) {
            LockScreenLoader(activity, activityAccessor, onLoaded).load()
          }
        } else {
          // A non-null error is only logged: no content view is set and no loader starts.
          Timber.e(e)
        }
      }
    }
  }
}

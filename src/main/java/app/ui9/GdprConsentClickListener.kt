/*
 * Handles a button in the GDPR consent dialog. Mode 0 stores consent with all four GdprConsent
 * flags true, turns analytics on and starts AppsFlyer with full consent. Any other mode keeps only
 * the first flag, passes declined consent to AppsFlyer and turns analytics off. Both paths mark
 * the user as in a GDPR country in the shared preferences and dismiss the dialog. The clicked
 * button index is never read, so the mode fixed at construction decides the outcome.
 */
package app.ui9

import android.content.DialogInterface
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.shared.GdprConsent
import app.config2.InfoConfigRepository
import app.repository.AppPrefs
import app.shared.ui.AppHelpers as PrefsUtils

class GdprConsentClickListener(
    val activity: MainActivity,
    val mode: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface,
        index: Int,
    ) {
        when (mode) {
            0 -> {
                val appPrefs = (activity.vennSharedPreferences as AppPrefs)
                val gdprConsent = GdprConsent(true, true, true, true)
                appPrefs.setGdprConsent(gdprConsent)
                PrefsUtils.putBooleanPref(
                    (activity.vennSharedPreferences as AppPrefs).prefs,
                    "userInGdprCountry",
                    true,
                )

                // AppsFlyer receives consent and is started here only when the loaded config has
                // an AppsFlyer section.
                if ((activity.configRepo as InfoConfigRepository).infoConfig.appsFlyerConfig != null) {
                    val appsFlyerConsent =
                        AppsFlyerConsent.forGDPRUser(
                            true,
                            true,
                        )
                    AppsFlyerLib.getInstance().setConsentData(appsFlyerConsent)
                    AppsFlyerLib.getInstance().start(activity)
                }

                FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true)
                dialogInterface.dismiss()
            }

            else -> {
                val appPrefs = (activity.vennSharedPreferences as AppPrefs)
                val gdprConsent = GdprConsent(true, false, false, false)
                appPrefs.setGdprConsent(gdprConsent)
                PrefsUtils.putBooleanPref(
                    (activity.vennSharedPreferences as AppPrefs).prefs,
                    "userInGdprCountry",
                    true,
                )
                // Consent data is set before start, so AppsFlyer starts with both GDPR flags
                // false.
                val appsFlyerConsent = AppsFlyerConsent.forGDPRUser(false, false)
                AppsFlyerLib.getInstance().setConsentData(appsFlyerConsent)
                AppsFlyerLib.getInstance().start(activity)
                FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(false)
                dialogInterface.dismiss()
            }
        }
    }
}

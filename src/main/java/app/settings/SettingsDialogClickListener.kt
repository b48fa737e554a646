/*
 * Dialog click handler for SettingsFragment that applies the chosen code according to its action
 * number. Action 0 dismisses the dialog, stores the code as the selected currency and refreshes
 * the router. Action 1 dismisses it, stores the code under "languageSelected", clears the cached
 * data if localeUtil reports that a language change is needed, and refreshes. Any other action
 * runs saveLanguageJob in the fragment's lifecycle scope.
 */
package app.settings

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.callbacks.CompletionCallbacks
import app.repository.AppPrefs
import app.shared.ui.AppHelpers
import kotlinx.coroutines.launch
import timber.log.Timber

class CountryPickerDialogListener(val settingsFragment: SettingsFragment, val code: String, val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, selectedPosition: Int) {
        when (action) {
            0 -> {
                dialog.dismiss()
                (settingsFragment.vennSharedPreferences as AppPrefs).setCurrencyCodeSelected(code)
                settingsFragment.router.refresh()
            }
            1 -> {
                dialog.dismiss()
                val localizationService = settingsFragment.localeUtil
                // Checked before the new code is written, so the check sees the previously stored
                // state.
                val languageChanged = localizationService.isLanguageChangeRequired(code)
                AppHelpers.putStringPref(localizationService.localeSharedPreferences.prefs, "languageSelected", code)
                if (languageChanged) {
                    Timber.e("Clearing language cache")
                    localizationService.cachedDataClearer.clear()
                }
                settingsFragment.router.refresh()
            }
            else -> {
                // On this path the dialog is not dismissed here; when the job finishes,
                // CompletionCallbacks receives the dialog and the fragment, and cancelling the
                // lifecycle scope also ends the job.
                settingsFragment.lifecycleScope.launch { settingsFragment.saveLanguageJob(code) }
                        .invokeOnCompletion(CompletionCallbacks(25, dialog, settingsFragment))
            }
        }
    }
}

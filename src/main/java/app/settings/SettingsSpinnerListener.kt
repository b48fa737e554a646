/*
 * Asks the user to confirm a settings change before it is applied when a settings spinner reports
 * a selection. The kind from SettingsFragment picks the branch; each maps the selection to a code
 * in items, checks that it differs from the current setting, and if so shows an AlertDialog whose
 * message uses the matching label. OK and Cancel hand the fragment and kind to
 * CountryPickerDialogListener and DialogActionClickListener, OK also getting the code. items and
 * labels must be equal in length and order, since one position indexes both.
 */
package app.settings

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import com.dorravex.android.R

// kind: 0 = currency, 1 = language, any other value = store location
class SettingsSpinnerListener(
    val items: List<String>,
    val fragment: SettingsFragment,
    val labels: ArrayList<String>,
    val kind: Int
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                // getOrNull skips positions outside items; the label lookup below relies on labels
                // having the same size.
                items.getOrNull(position)?.let { currency ->
                    if (currency != fragment.vennSharedPreferences.currencyCodeSelected) {
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle(R.string.changeCountry)
                            .setMessage(
                                fragment.getString(
                                    R.string.currencyChangeMessage,
                                    labels[position]
                                )
                            )
                            .setPositiveButton(
                                android.R.string.ok,
                                CountryPickerDialogListener(fragment, currency, 0)
                            )
                            .setNegativeButton(
                                android.R.string.cancel,
                                DialogActionClickListener(fragment, 0)
                            )
                            .show()
                    }
                }
            }

            1 -> {
                items.getOrNull(position)?.let { language ->
                    if (fragment.localeUtil.isLanguageChangeRequired(language)) {
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle(R.string.changeCountry)
                            .setMessage(
                                fragment.getString(
                                    R.string.languageChangeMessage,
                                    labels[position]
                                )
                            )
                            .setPositiveButton(
                                android.R.string.ok,
                                CountryPickerDialogListener(fragment, language, 1)
                            )
                            .setNegativeButton(
                                android.R.string.cancel,
                                DialogActionClickListener(fragment, 1)
                            )
                            .show()
                    }
                }
            }

            else -> {
                // Reads the spinner's selectedItemPosition instead of the position argument, while
                // the label below still uses position.
                items.getOrNull(fragment.binding.storeLocationSpinner.selectedItemPosition)
                    ?.let { location ->
                        if (fragment.localeUtil.isCountryChangeRequired(location)
                            && !fragment.ignoreNextSelection
                        ) {
                            AlertDialog.Builder(fragment.requireContext())
                                .setTitle(R.string.changeCountry)
                                .setMessage(
                                    fragment.getString(
                                        R.string.storeLocationChangeMessage,
                                        labels[position]
                                    )
                                )
                                .setPositiveButton(
                                    android.R.string.ok,
                                    CountryPickerDialogListener(fragment, location, 2)
                                )
                                .setNegativeButton(
                                    android.R.string.cancel,
                                    DialogActionClickListener(fragment, 2)
                                )
                                .show()
                        }
                    }
                // Cleared after every store-location callback, whether or not a dialog appeared,
                // so only the first one is suppressed.
                fragment.ignoreNextSelection = false
            }
        }
    }

    /**
     * Clearing the selection needs no action.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

}

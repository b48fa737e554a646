package com.dordavel.channel.plugin.android.view.dialog

import android.content.DialogInterface

/**
 * Stand-in for Channel.io's plugin class CountryCodeDialog (relocated), which no registry serves.
 * A country code chooser; choosing row [which] ([a]) hands that country to the listener and closes
 * the dialog.
 */
open class CountryCodeDialog {
    /** Told which country was chosen. */
    interface OnCountryCodeSelectListener {
        fun onCountryCodeSelect(country: Any?)
    }

    companion object {
        @JvmStatic fun a(listener: OnCountryCodeSelectListener, countries: List<*>, dialog: DialogInterface?, which: Int) {
            listener.onCountryCodeSelect(countries.getOrNull(which))
            dialog?.dismiss()
        }
    }
}

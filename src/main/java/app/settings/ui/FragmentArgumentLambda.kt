/*
 * Supplies values tied to a SettingsFragment through one no-argument function chosen by kind: kind
 * 0 navigates back and yields Unit, kind 1 yields the settings type, and any other kind yields the
 * fragment itself.
 */
package app.settings.ui

import android.os.BaseBundle

internal class FragmentArgumentLambda(val fragment: SettingsFragment, val kind: Int) : Function0<Any> {

    /**
     * Defaults to kind 1, the settings-type lookup.
     */
    constructor(fragment: SettingsFragment) : this(fragment, 1)

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                fragment.router.goBack()
                Unit
            }
            1 -> {
                // Reads the settings type from the fragment arguments, falling back to EMBEDDED.
                val arguments: BaseBundle? = fragment.arguments
                var type: Any? = arguments?.get("BUNDLE_TYPE")
                // A missing bundle, missing key or value of another type all give EMBEDDED; for
                // example, a String under BUNDLE_TYPE.
                if (type !is SettingsType) {
                    type = SettingsType.EMBEDDED
                }
                if (type == null) {
                    throw IllegalArgumentException("BUNDLE_TYPE")
                }
                type
            }
            2 -> fragment
            else -> fragment
        }
}

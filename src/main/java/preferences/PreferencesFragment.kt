package preferences

import androidx.fragment.app.Fragment

/**
 * The account menu's preferences screen, as account2.AccountActionHandler opens it for a
 * PreferencesItem: no menu builds that item, so no live path reaches it, and its screen exists
 * nowhere; only the class the handler names.
 */
class PreferencesFragment : Fragment()

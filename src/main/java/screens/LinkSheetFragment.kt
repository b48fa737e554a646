package screens

import androidx.fragment.app.Fragment
import app.navigation.Router
import app.prefs.ButtonLinker

/**
 * A sheet of links: a link opens through [buttonLinker] and the sheet then goes back through
 * [router] (deferred.SwitchLambda kind 7).
 */
class LinkSheetFragment : Fragment() {
    lateinit var buttonLinker: ButtonLinker
    lateinit var router: Router
}

package screens

import androidx.fragment.app.Fragment
import app.prefs.ButtonLinker

/** A screen whose links open through its [buttonLinker] (deferred.SwitchLambda kinds 4 and 5). */
class LinkFragment : Fragment() {
    lateinit var buttonLinker: ButtonLinker
}

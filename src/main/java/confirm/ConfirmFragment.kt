package confirm

import androidx.fragment.app.Fragment

/** A confirmation screen, whose view models take its default factory (deferred.SwitchLambda kind 21). */
class ConfirmFragment : Fragment()

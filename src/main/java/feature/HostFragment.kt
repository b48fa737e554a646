package feature

import androidx.fragment.app.Fragment

/** A screen hosting a feature, whose view models take its default factory (deferred.SwitchLambda kind 17). */
class HostFragment : Fragment()

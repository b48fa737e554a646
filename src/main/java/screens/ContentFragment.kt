package screens

import androidx.fragment.app.Fragment

/** A content screen whose view models take its default factory (deferred.SwitchLambda kind 6). */
class ContentFragment : Fragment()

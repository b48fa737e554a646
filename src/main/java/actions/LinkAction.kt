package actions

import com.dorravex.model.theme.base.LinkConfig

/** A tap on a configured [link] (deferred.SwitchLambda kind 22 hands it to the screen's action handler). */
class LinkAction(val link: LinkConfig)

package settings

/** A settings row that is not offered, so the screen hides it. */
object HideItem : ScreenComponents()

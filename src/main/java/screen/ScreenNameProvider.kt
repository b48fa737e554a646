package screen

/** A screen that gives the name it is tracked under; an empty name is not tracked. */
interface ScreenNameProvider {
    fun screenName(): String
}

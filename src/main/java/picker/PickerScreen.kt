package picker

/** A picker screen: the value picked in it goes to its [listener]. */
interface PickerScreen {
    fun listener(): PickerListener
}

/** Receives the [item] picked in a picker of [type]. */
interface PickerListener {
    fun onItemPicked(item: String, type: PickerType)
}

/** What a picker picks. */
enum class PickerType {
    COUNTRY,
}

package app.ui9

/**
 * The booking screen's special-requests field edit (BookingScreenContent builds it as [kind] 1):
 * the typed text becomes the booking's note.
 */
internal class SpecialRequestChange(
    private val fragment: BookingFragment,
    @Suppress("unused") private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.updateSelection(text)
    }
}

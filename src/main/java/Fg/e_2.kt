package Fg

/**
 * The content of AppHelpers.loyaltyNextTierRequirements' ConstraintLayout (R8 merged it into this
 * name). Only the never-built loyaltyNextTierModule path reaches it and its body exists nowhere, so
 * it draws nothing; it keeps what it is made with.
 */
class e_2(
    @Suppress("unused") private val remeasureTrigger: Any?,
    @Suppress("unused") private val layoutScope: Any?,
    @Suppress("unused") private val changed: Int,
    @Suppress("unused") private val onHelpersChanged: Any?,
    @Suppress("unused") private val viewModel: Any?,
    @Suppress("unused") private val nextTier: Any?,
    @Suppress("unused") private val state: Any?,
    @Suppress("unused") private val attributes: Any?,
    @Suppress("unused") private val typefaces: Any?,
    @Suppress("unused") private val onOpenButtonLinkerClicked: Any?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changedFlags: Any?) {}
}

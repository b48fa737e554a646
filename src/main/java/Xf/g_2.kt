package Xf

/**
 * AppUiUtils.menuItemIcon's check-change handler: the new checked state is not read, the row's
 * [onChange] is called. [kind] tells apart the cases of the class R8 merged it into (this one's is 0).
 */
class g_2(
    private val onChange: Function0<Unit>,
    @Suppress("unused") private val kind: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onChange()
    }
}

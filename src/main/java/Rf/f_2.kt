package Rf

/**
 * SharedUtilsKt.VideoPlayer's default onClosed (bit 0x200 of its defaults): does nothing. [a] is
 * the one instance.
 */
class f_2 private constructor() : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val a = f_2()
    }
}

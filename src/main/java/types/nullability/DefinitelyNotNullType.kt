package types.nullability

import bk.A_2
import bk.I_2
import bk.b0_2
import bk.c_2
import bk.d0_2
import bk.d_2
import bk.l
import bk.o_2
import bk.r
import bk.w_2

/**
 * Wraps delegate as a not-null form and reports k() true and s() false.
 */
class DefinitelyNotNullType(val delegate: A_2) : o_2(), l {

    override fun B0(delegate: A_2): o_2 {
        return DefinitelyNotNullType(delegate)
    }

    override fun C(newAttributes: I_2): d0_2 {
        return DefinitelyNotNullType(delegate.J_3(newAttributes))
    }

    /**
     * Asking for a nullable result drops the wrapper and returns the delegate's nullable form.
     * Asking for non-null keeps this.
     */
    override fun E_4(nullable: Boolean): A_2 {
        return if (nullable) delegate.E_4(true) else this
    }

    override fun J_3(newAttributes: I_2): A_2 {
        return DefinitelyNotNullType(delegate.J_3(newAttributes))
    }

    override fun P(): A_2 {
        return delegate
    }

    override fun e(replacement: w_2): d0_2 {
        val type = replacement.u()
        // Replacements that pass neither check are returned unwrapped.
        if (!b0_2.f(type) && !b0_2.e(type)) return type

        return if (type is A_2) {
            makeDefinitelyNotNull(type)
        } else if (type is r) {
            c_2.A(
                d_2.h(
                    makeDefinitelyNotNull(type.b),
                    makeDefinitelyNotNull(type.c)
                ),
                c_2.e(type)
            )
        } else {
            // Only A_2 and r replacements are supported. Anything else fails here.
            error("Incorrect type: $type")
        }
    }

    override fun k(): Boolean {
        return true
    }

    override fun s(): Boolean {
        return false
    }

    companion object {

        @JvmStatic
        fun makeDefinitelyNotNull(type: A_2): A_2 {
            val notNullable = type.E_4(false)
            // The wrapper is added only when b0_2.f(type) holds. Otherwise the plain non-nullable
            // form is enough.
            return if (!b0_2.f(type)) notNullable else DefinitelyNotNullType(notNullable)
        }
    }
}

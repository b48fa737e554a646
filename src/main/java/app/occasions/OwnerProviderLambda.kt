package app.occasions

import kotlin.jvm.internal.Lambda

/** Supplies the fragment as view model store owner. */
class OwnerProviderLambda(val owner: OccasionsFragment, val branch: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (branch) {
            // Both branches return the same fragment.
            0 -> return owner
            else -> return owner
        }
    }
}

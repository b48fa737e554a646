/*
 * A function object that sets b to false on each f_2 it receives.
 */
package app.integration

import Gk.f_2

object JsonSettings : (f_2) -> Unit {
    override fun invoke(data: f_2) {
        data.b = false
    }
}

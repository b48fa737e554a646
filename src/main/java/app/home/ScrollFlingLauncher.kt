/*
 * Serves two separate jobs, picked by constructor. Built with a view model and section type,
 * invoke routes a page's flow to a BlogPostsUpdater. Built with a scroll state, fling hands that
 * state and a value read from its n field to a_2.a.
 */
package app.home

import O.u_2
import O.v_2
import O.x0_2
import androidx.compose.foundation.gestures.a_2
import p0.b0_2
import app.flow.j_2
import app.flow.m0_2

internal class ScrollFlingLauncher private constructor(
    private val owner: HomeViewModel?,
    private val sectionType: SectionType?,
    private val scrollState: v_2?
) {
    constructor(owner: HomeViewModel, sectionType: SectionType) : this(owner, sectionType, null)

    constructor(scrollState: v_2) : this(null, null, scrollState)

    suspend operator fun invoke(pageName: String, index: Int, flow: j_2<*>) {
        m0_2.j(
            flow,
            BlogPostsUpdater(
                owner = owner!!,
                sectionType = sectionType!!,
                pageName = pageName
            )::invoke
        )
    }

    suspend fun fling(state: u_2, params: x0_2, value: Any?) {
        // Throws NullPointerException unless the scroll state constructor was used.
        val target = scrollState!!
        val velocity = (target.n as b0_2).g()
        a_2.a(target, velocity, state, params, value)
    }
}

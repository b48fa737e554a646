/**
 * Stands in for Compose animation's EnterTransition and ExitTransition under their R8 names H.K_2
 * and H.M_2 (the real classes; K_2.a / M_2.a are their None), and under H.L_2 for the enter
 * transition's implementation, which the library keeps private: its [b] is the transition's data
 * (the library's internal EnterTransition.data), whose [d] is the scale part and that part's [b]
 * its transform origin, packed. H.N_2 stands for the exit transition's implementation the same
 * way: its [c] is the transition's data (ExitTransition.data), whose [e] is the hold flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package H

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Scale
import androidx.compose.animation.TransitionData

typealias K_2 = EnterTransition

typealias M_2 = ExitTransition

typealias L_2 = EnterTransition

typealias N_2 = ExitTransition

/** EnterTransition.None */
val EnterTransition.Companion.a: EnterTransition
    get() = EnterTransition.None

/** ExitTransition.None */
val ExitTransition.Companion.a: ExitTransition
    get() = ExitTransition.None

/** EnterTransition.data */
internal val EnterTransition.b: TransitionData
    get() = data

/** TransitionData.scale */
internal val TransitionData.d: Scale?
    get() = scale

/** Scale.transformOrigin, packed */
internal val Scale.b: Long
    get() = transformOrigin.packedValue

/** ExitTransition.data */
internal val ExitTransition.c: TransitionData
    get() = data

/** TransitionData.hold */
internal val TransitionData.e: Boolean
    get() = hold

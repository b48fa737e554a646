package app.ui.effects

import androidx.compose.ui.graphics.GraphicsLayerScope
import J0.p
import T5.m_2
import p0.T0_2
import x1.O
import x1.b_2
import x1.e_2
import x1.h_2

/**
 * Kinds 0 to 3 cast the scope to GraphicsLayerScope and the state value to Number. A value of another type throws
 * ClassCastException on the call, not at construction.
 */
class GraphicsLayerUpdater(
    val state: T0_2,
    val kind: Int
) : Function1<Any?, Any?> {

    // kind picks which of the lambda bodies sharing this class runs
    override fun invoke(graphicsLayerScope: Any?): Any? {
        when (this.kind) {
            0 -> {
                (graphicsLayerScope as GraphicsLayerScope).p((state.getValue() as Number).toFloat())
                return Unit
            }
            1 -> {
                (graphicsLayerScope as GraphicsLayerScope).p((state.getValue() as Number).toFloat())
                return Unit
            }
            2 -> {
                (graphicsLayerScope as GraphicsLayerScope).p((state.getValue() as Number).toFloat())
                return Unit
            }
            3 -> {
                (graphicsLayerScope as GraphicsLayerScope).p((state.getValue() as Number).toFloat())
                return Unit
            }
            else -> {
                // Any kind outside 0 to 3 lands here and expects a b_2 scope and an e_2 state
                // value.
                val int: Long = m_2.c((graphicsLayerScope as b_2).O((state.getValue() as e_2).a), 0)
                return h_2(int)
            }
        }
    }
}

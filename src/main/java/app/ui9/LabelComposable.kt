package app.ui9

import app.ui7.Interpolator2
import com.dorravex.model.theme.base.LabelTheme

class LabelComposable(
    val modifier: C0.q_2,
    val index: Int,
    val label: String,
    val textColor: Long,
    val fillColor: Long,
    val onClick: (Any) -> Unit,
    val theme: LabelTheme,
    val content: Wi.l,
    val changed: Int
) : (p0.m_2, Int) -> Unit {
    // Redraws the label with the composer it is handed and the flags of the original call
    override fun invoke(composer: p0.m_2, changedFlags: Int) {
        Interpolator2.Label(
            modifier,
            index,
            label,
            textColor,
            fillColor,
            onClick,
            theme,
            content,
            composer,
            p0.d_2.e0(changed or 1)
        )
    }
}

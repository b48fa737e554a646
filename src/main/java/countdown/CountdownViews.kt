package countdown

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.util.parseColorOrDefault
import com.dorravex.model.vlayout.VCountdown

/**
 * The countdown module's units (days, hours, minutes, seconds): each one its remaining value above
 * its label, in the timer and label font sizes and colours of the module's [VCountdown].
 */
object CountdownViews {

    /** One unit of the countdown: [value] in the timer style above [label] in the label style. */
    @Composable
    fun CountdownDigit(modifier: Modifier, label: String, value: Long, countdown: VCountdown) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = value.toString(),
                color = Color(parseColorOrDefault(android.graphics.Color.BLACK, countdown.timerFontColor?.color)),
                fontSize = (countdown.timerFontSize ?: 24).sp,
            )
            Text(
                text = label,
                color = Color(parseColorOrDefault(android.graphics.Color.BLACK, countdown.labelFontColor?.color)),
                fontSize = (countdown.labelFontSize ?: 12).sp,
            )
        }
    }

    /** [CountdownDigit] in the composer form the compiled restart lambda calls. */
    fun renderCountdownDigit(modifier: Modifier, label: String, value: Long, countdown: VCountdown, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { CountdownDigit(modifier, label, value, countdown) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

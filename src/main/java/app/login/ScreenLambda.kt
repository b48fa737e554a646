/*
 * Packs eleven small callbacks into one function type, chosen by an integer. Two build an
 * EmbeddedView from a Context, one logs a Throwable through Timber and one turns on
 * ignoreUnknownKeys for a JSON builder. One draws a black circle, and the remaining six only cast
 * their argument. The companion holds one shared instance per behaviour, so callers reuse these
 * objects instead of allocating new ones.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.TextFieldValue
import app.view.EmbeddedView
import com.dorravex.model.config.Customer
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

class ScreenLambda(
    val value: Int
) : (Any?) -> Any {

    /**
     * The cast-only branches still throw ClassCastException when the argument has the wrong type,
     * so they are not fully inert.
     */
    override fun invoke(obj: Any?): Any {
        when (value) {
            0 -> {
                return EmbeddedView(obj as Context, null)
            }

            1 -> {
                obj as KeyboardActionScope
            }

            2 -> {
                obj as TextFieldValue
            }

            3 -> {
                obj as KeyboardActionScope
            }

            4 -> {
                obj as TextFieldValue
            }

            5 -> {
                Timber.e(obj as Throwable)
            }

            6 -> {
                obj as Customer
            }

            7 -> {
                obj as Customer
            }

            8 -> {
                (obj as JsonBuilder).ignoreUnknownKeys = true
            }

            9 -> {
                return EmbeddedView(obj as Context, null)
            }

            else -> {
                (obj as DrawScope).drawCircle(Color.Black)
            }
        }
        // Every value other than 0 and 9 ends here and returns Unit.
        return Unit
    }

    companion object {
        @JvmField
        val CREATE_VIEW = ScreenLambda(0)

        @JvmField
        val KEYBOARD_ACTION_NO_OP = ScreenLambda(1)

        @JvmField
        val VALUE_CHANGE_NO_OP = ScreenLambda(2)

        @JvmField
        val SECOND_KEYBOARD_ACTION_NO_OP = ScreenLambda(3)

        @JvmField
        val SECOND_VALUE_CHANGE_NO_OP = ScreenLambda(4)

        @JvmField
        val LOG_ERROR = ScreenLambda(5)

        @JvmField
        val CUSTOMER_NO_OP = ScreenLambda(6)

        @JvmField
        val SECOND_CUSTOMER_NO_OP = ScreenLambda(7)

        @JvmField
        val CONFIGURE_JSON = ScreenLambda(8)

        @JvmField
        val SECOND_CREATE_VIEW = ScreenLambda(9)

        @JvmField
        val DRAW_CANVAS = ScreenLambda(10)
    }
}

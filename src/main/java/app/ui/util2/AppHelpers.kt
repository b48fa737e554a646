package app.ui.util2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import app.config2.ImageUrlCollector
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.BorderStyle
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/** Modifier and value helpers of the module and product cell screens. */
object AppHelpers {
    /**
     * [modifier] with a background of the colour that [colorString] names, or of [defaultColor]
     * when it names none.
     */
    fun withOptionalBackground(modifier: Modifier, colorString: String?, defaultColor: Color): Modifier =
        modifier.background(Color(parseColorOrDefault(defaultColor.toArgb(), colorString)))

    /**
     * [modifier] with a background of the colour that [colorString] names, in [shape]; a string
     * that names no colour gives a transparent background.
     */
    fun background(modifier: Modifier, colorString: String?, shape: Shape): Modifier =
        modifier.background(Color(parseColorOrDefault(0, colorString)), shape)

    /** [background] in a rectangle with [border]'s corner radius (square without a border). */
    fun backgroundWithBorder(modifier: Modifier, colorString: String?, border: BorderStyle?): Modifier =
        background(modifier, colorString, RoundedCornerShape((border?.cornerRadius ?: 0).dp))

    /** [modifier] drawn at [alpha] opacity. */
    fun applyAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /**
     * The width to height ratio that [value] gives, as "16:9", "16/9" or a plain number; null when
     * it gives none or a side is not positive.
     */
    fun parseAspectRatio(value: String): Float? {
        val parts = value.trim().split(':', '/')
        return when (parts.size) {
            1 -> parts[0].trim().toFloatOrNull()?.takeIf { it > 0f }
            2 -> {
                val width = parts[0].trim().toFloatOrNull() ?: return null
                val height = parts[1].trim().toFloatOrNull() ?: return null
                if (width > 0f && height > 0f) width / height else null
            }
            else -> null
        }
    }

    /**
     * Starts loading every image that [json]'s entries name (see ImageUrlCollector) and adds the
     * loads' handles to [imageSink]; returns once all of them are done.
     */
    suspend fun loadProductsFromJson(imageSink: MutableList<Any>, context: Context, json: JSONObject) =
        coroutineScope { ImageUrlCollector(json, imageSink, context).collect(this) }
}

/*
 * Maps an index to a composable Modifier block that passes one number, taken from the module
 * config, to `c_2.e`. Depending on the index, that number is the height with a default of 300 or
 * 100, or the height read with `!!`. It can also be the height or 0, or the screen width in dp
 * times heightMultiplier, which defaults to 1.0.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import com.dorravex.model.config.ModuleConfig

/** Height modifier blocks for a module passed to `conditional`, picked by [index]. */
internal fun ModuleHeightModifier(config: ModuleConfig, index: Int): @Composable Modifier.() -> Modifier = when (index) {
    0 -> { { c_2.e(this, (config.height ?: 300).toFloat()) } }
    1 -> { { c_2.e(this, (config.height ?: 300).toFloat()) } }
    2 -> { { c_2.e(this, (config.height ?: 300).toFloat()) } }
    // Unlike indices 0–2, this throws NullPointerException when height is null.
    3 -> { { c_2.e(this, config.height!!.toFloat()) } }
    4 -> { { c_2.e(this, config.height!!.toFloat()) } }
    5 -> { { c_2.e(this, config.height!!.toFloat()) } }
    // A null height gives 0 here instead of throwing.
    6 -> { { c_2.e(this, config.height?.toFloat() ?: 0f) } }
    7 -> {
        {
            val dp = config.height?.let { Dp(it.toFloat()) }
            // Wrapping in Dp and reading value yields the same number as height; a null height
            // throws here.
            c_2.e(this, dp!!.value)
        }
    }
    // Height relative to the screen width
    8 -> { { c_2.e(this, ((config.heightMultiplier ?: 1.0) * LocalConfiguration.current.screenWidthDp).toFloat()) } }
    9 -> { { c_2.e(this, (config.height ?: 300).toFloat()) } }
    10 -> { { c_2.e(this, config.height!!.toFloat()) } }
    11 -> { { c_2.e(this, config.height!!.toFloat()) } }
    12 -> { { c_2.e(this, config.height!!.toFloat()) } }
    13 -> { { c_2.e(this, config.height!!.toFloat()) } }
    // The default is 100 here, not 300 as in indices 0–2 and 9.
    14 -> { { c_2.e(this, (config.height ?: 100).toFloat()) } }
    15 -> { { c_2.e(this, config.height!!.toFloat()) } }
    16 -> { { c_2.e(this, config.height!!.toFloat()) } }
    // Example: a multiplier of 0.5 on a 400 dp wide screen gives 200.
    17 -> { { c_2.e(this, ((config.heightMultiplier ?: 1.0) * LocalConfiguration.current.screenWidthDp).toFloat()) } }
    18 -> { { c_2.e(this, config.height!!.toFloat()) } }
    else -> { { c_2.e(this, ((config.heightMultiplier ?: 1.0) * LocalConfiguration.current.screenWidthDp).toFloat()) } }
}

/*
 * Collects small shared helpers in one stateless object: hash mixers of the form (hash + seed) *
 * multiplier, factories for holder, adapter, view, layout and state-holder objects, string joins
 * and log lines, HashMap puts, a repository reset and a name lookup for alignment codes. The
 * layout and state-holder factories pass each new object to the composer's updateRememberedValue
 * before returning it. The object has no fields, so the helpers can be called in any order.
 */
package app.ui2

import android.graphics.Color
import D1.Adapter
import D1.View2
import D1.h_2 as ComposeScope
import android.util.Log
import androidx.compose.ui.unit.Density
import app.check.Checks
import p0.p_2 as ComposerImpl
import app.core5.LoyaltyRepository
import app.layout.Layout2
import app.ui.compose.UiHelpers
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.VLayoutItemAttributes
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import p0.w_2 as ComposableStateHolder

/**
 * The small helpers that the composables and modules share: remembered constraint-layout parts,
 * hashing, string building, map puts and log lines.
 */
object ModuleHelpers {
// ===== Hashing / composition =====

fun hashCombine(hashCode: Int, seed: Int, multiplier: Int): Int {
    // For an Int, hashCode() is the value itself. For example, hashCode 3, seed 5 and multiplier
    // 31 give (3 + 5) * 31 = 248. Overflow wraps silently.
    return (hashCode.hashCode() + seed) * multiplier
}

/**
 * Same formula as hashCombine, using the string's hash.
 */
fun hashCombineString(seed: Int, multiplier: Int, str: String): Int {
    return (str.hashCode() + seed) * multiplier
}

fun hashCombineMap(map: Map<*, *>, seed: Int, multiplier: Int): Int {
    return (map.hashCode() + seed) * multiplier
}

fun createHolder(): ComposeScope {
    return ComposeScope()
}

fun createAdapter(h: ComposeScope): Adapter {
    return Adapter(h)
}

fun createView(b: Density): View2 {
    return View2(b)
}

fun createLayout(p: ComposerImpl): Layout2 {
    val l1 = Layout2()
    p.updateRememberedValue(l1)
    return l1
}

/**
 * startRestartGroup runs before newAttributes is read, so a missing value throws after the group
 * has started. For example, tail "config.newAttributes" yields the message "config.newAttributes
 * must not be null".
 */
fun startGroupAndCast(p: ComposerImpl, group: Int, config: ModuleConfig, tail: String): VLayoutItemAttributes {
    p.startRestartGroup(group)
    // The caller passes the expression text used in the null-check message.
    return config.newAttributes ?: throw NullPointerException("$tail must not be null")
}

fun classCastException(value: Any): ClassCastException {
    return ClassCastException()
}

/**
 * Both values go to changed, exp first and then count, before the remembered value is read. The
 * result may be null.
 */
fun cacheValue(p: ComposerImpl, exp: Boolean, count: Int): Any? {
    p.changed(exp)
    p.changed(count)
    return p.rememberedValue()
}

fun createStateHolder(scope: CoroutineScope, p: ComposerImpl): ComposableStateHolder {
    val w = ComposableStateHolder(scope)
    p.updateRememberedValue(w)
    return w
}

/**
 * Each value is verified in argument order, first to fifth.
 */
fun checkValues(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    Checks.verify(first)
    Checks.verify(second)
    Checks.verify(third)
    Checks.verify(fourth)
    Checks.verify(fifth)
}

// ===== Logging / string helpers =====

fun joinStrings(s: String, s1: String, s2: String, s3: String, s4: String): String {
    return StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
}

fun appendTheme(builder: StringBuilder, theme: LabelTheme, suffix: String): String {
    builder.append(theme)
    builder.append(suffix)
    return builder.toString()
}

fun stringBuilderOf(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder {
    return StringBuilder(s).append(s1).append(s2).append(s3).append(s4)
}

fun logWithNumber(number: Int, prefix: String, tag: String) {
    Log.v(tag, StringBuilder(prefix).append(number).toString())
}

fun errorAdapter(prefix: String, suffix: String, tag: String) {
    UiHelpers.logError(tag, StringBuilder(prefix).append(suffix).toString())
}

fun errorLayout(prefix: String, suffix: String, tag: String) {
    Log.i(tag, StringBuilder(prefix).append(suffix).toString())
}

fun colorFormatted(value: Long, suffix: String, builder: StringBuilder) {
    // toULong keeps the Long's bit pattern, so a negative value still maps to a colour. The
    // Color's string form is appended, followed by the suffix.
    builder.append(androidx.compose.ui.graphics.Color(value.toULong()))
    builder.append(suffix)
}

fun appendAll(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    builder.append(s3)
}

// ===== Map helpers =====

fun putColor(r: Int, g: Int, b: Int, map: HashMap<String, Any?>, key: String) {
    // Color.rgb packs the components into one opaque Int colour.
    map.put(key, Color.rgb(r, g, b))
}

fun putTwoInts(value: Int, map: HashMap<String, Any?>, key: String, value1: Int, key1: String) {
    map.put(key, value)
    map.put(key1, value1)
}

/**
 * A null value is stored under key as a null entry. If key1 equals key, value1 overwrites it.
 */
fun putTwoValues(map: HashMap<String, Any?>, key: String, value: Int?, value1: Int, key1: String) {
    map.put(key, value)
    map.put(key1, value1)
}

// ===== Reset/select in a repository =====

fun loyaltyCacheAndSelect(loyalty: LoyaltyRepository, id: Long) {
    // The cache is cleared before the new id is selected.
    loyalty.cache().clear()
    loyalty.setSelected(id)
}

/**
 * Codes 1 to 9 map to names, and any other code throws NullPointerException.
 */
fun alignmentName(alignment: Int): String = when (alignment) {
    6 -> "BASELINE"
    1 -> "NONE"
    5 -> "BOTTOM"
    2 -> "LEFT"
    8 -> "CENTER_X"
    9 -> "CENTER_Y"
    4 -> "RIGHT"
    3 -> "TOP"
    7 -> "CENTER"
    else -> throw NullPointerException()
}
}

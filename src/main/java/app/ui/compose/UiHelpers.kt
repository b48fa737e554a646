package app.ui.compose

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import app.ui9.AppFontProvider
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VCountdown
import countdown.CountdownViews
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextCase
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import app.ui.style.ShortTextLimiter
import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Compose helpers shared by the screens: the themed label and text field drawn from a
 * [LabelTheme] (the callers written against the composer reach them through the overloads that
 * take it), and the small platform helpers of the views, logs, preferences and push
 * notification code.
 */
object UiHelpers {

    /**
     * A text drawn from [labelTheme]: its text style, padding, background and border. With
     * [onValueChange] or [onTextChanged] the text is editable; with [onClick] it is clickable.
     * With [applyPadding] false the theme's padding is left to the caller's modifier.
     * A hidden theme draws nothing. A line count of 0 leaves the theme's own count in force.
     */
    @Composable
    fun StyledTextField(
        modifier: Modifier? = null,
        textModifier: Modifier? = null,
        minLines: Int = 0,
        maxLines: Int = 0,
        text: String,
        labelTheme: LabelTheme?,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onTextChanged: ((String) -> Unit)? = null,
        isError: Boolean = false,
        maxLength: Int = 0,
        textAlign: TextAlign? = null,
        softWrap: Boolean = true,
        onValueChange: ((String) -> Unit)? = null,
        applyPadding: Boolean = true,
    ) {
        if (labelTheme?.isHidden == true) return
        var outer = modifier ?: Modifier
        if (labelTheme != null) {
            val border = labelTheme.borderStyle
            val shape = RoundedCornerShape(border.cornerRadius.dp)
            outer = outer.background(Color(parseColorOrDefault(0, labelTheme.backgroundColor)), shape)
            if (border.width > 0) {
                outer = outer.border(border.width.dp, Color(parseColorOrDefault(0, border.color)), shape)
            }
            val padding = labelTheme.padding
            if (applyPadding) outer = outer.padding(padding.left.dp, padding.top.dp, padding.right.dp, padding.bottom.dp)
        }
        if (onClick != null) outer = outer.clickable(onClick = onClick)
        val style = textStyle(labelTheme, textAlign, isError)
        val shown = casedText(text, labelTheme)
        val lines = if (maxLines > 0) maxLines else labelTheme?.maxLine ?: Int.MAX_VALUE
        val edit = onValueChange ?: onTextChanged
        val inner = textModifier ?: Modifier
        val body: @Composable () -> Unit = {
            if (edit != null) {
                BasicTextField(
                    value = text,
                    onValueChange = { if (maxLength <= 0 || it.length <= maxLength) edit(it) },
                    modifier = inner,
                    textStyle = style,
                    singleLine = !softWrap,
                    maxLines = if (softWrap) lines else 1,
                    minLines = minLines.coerceAtLeast(1),
                )
            } else {
                Text(
                    text = shown,
                    modifier = inner,
                    style = style,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = softWrap,
                    maxLines = if (softWrap) lines else 1,
                    minLines = minLines.coerceAtLeast(1),
                )
            }
        }
        if (leadingIcon == null && trailingIcon == null) {
            androidx.compose.foundation.layout.Box(outer) { body() }
        } else {
            Row(outer, verticalAlignment = Alignment.CenterVertically) {
                leadingIcon?.invoke()
                body()
                trailingIcon?.invoke()
            }
        }
    }

    /**
     * [StyledTextField] for the callers written against the composer (fifteen arguments); its own
     * JVM name, as the composable compiles to the same signature.
     */
    @JvmName("StyledTextFieldWithComposer")
    fun StyledTextField(
        modifier: Modifier?,
        textModifier: Modifier?,
        minLines: Int,
        maxLines: Int,
        text: String,
        labelTheme: LabelTheme?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        onClick: (() -> Unit)?,
        onTextChanged: ((String) -> Unit)?,
        isError: Boolean,
        maxLength: Int,
        textAlign: TextAlign?,
        softWrap: Boolean,
        onValueChange: ((String) -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // Bit 13 of default marks softWrap as left out, so the default of true holds.
        val wrap = if (default and 0x2000 != 0) true else softWrap
        invokeWith(composer) {
            StyledTextField(
                modifier, textModifier, minLines, maxLines, text, labelTheme, leadingIcon, trailingIcon,
                onClick, onTextChanged, isError, maxLength, textAlign, wrap, onValueChange,
            )
        }
    }

    /** The thirteen-argument form of [StyledTextField] written against the composer: no error flag and no value callback. */
    fun StyledTextField(
        modifier: Modifier?,
        textModifier: Modifier?,
        minLines: Int,
        maxLines: Int,
        text: String,
        labelTheme: LabelTheme?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        onClick: (() -> Unit)?,
        onTextChanged: ((String) -> Unit)?,
        maxLength: Int,
        textAlign: TextAlign?,
        softWrap: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // Bit 12 of default marks softWrap as left out.
        val wrap = if (default and 0x1000 != 0) true else softWrap
        invokeWith(composer) {
            StyledTextField(
                modifier, textModifier, minLines, maxLines, text, labelTheme, leadingIcon, trailingIcon,
                onClick, onTextChanged, false, maxLength, textAlign, wrap, null,
            )
        }
    }

    /**
     * A styled [text] drawn in [theme]'s style: a [fontSize] (sp) or [color] (ARGB) other than 0
     * takes the theme's place. With [enabled], [onClick] makes it clickable and [onTextChanged]
     * editable; [leadingIcon] stands before it.
     */
    @Composable
    fun StyledText(
        modifier: Modifier = Modifier,
        fontSize: Int = 0,
        color: Int = 0,
        text: AnnotatedString,
        theme: LabelTheme?,
        leadingIcon: (@Composable () -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onTextChanged: ((String) -> Unit)? = null,
        enabled: Boolean = true,
    ) {
        if (theme?.isHidden == true) return
        var style = textStyle(theme, null, false)
        if (fontSize != 0) style = style.copy(fontSize = fontSize.sp)
        if (color != 0) style = style.copy(color = Color(color))
        var outer = modifier
        if (enabled && onClick != null) outer = outer.clickable(onClick = onClick)
        val edit = if (enabled) onTextChanged else null
        val body: @Composable () -> Unit = {
            if (edit != null) {
                BasicTextField(value = text.text, onValueChange = edit, textStyle = style)
            } else {
                Text(text = text, style = style, overflow = TextOverflow.Ellipsis, maxLines = theme?.maxLine ?: Int.MAX_VALUE)
            }
        }
        if (leadingIcon == null) {
            androidx.compose.foundation.layout.Box(outer) { body() }
        } else {
            Row(outer, verticalAlignment = Alignment.CenterVertically) {
                leadingIcon()
                body()
            }
        }
    }

    /**
     * [StyledText] for the callers written against the composer; bits 1, 2, 5, 6, 7 and 8 of
     * [default] mark fontSize, color, leadingIcon, onClick, onTextChanged and enabled as left out.
     */
    @JvmName("StyledTextWithComposer")
    fun StyledText(
        modifier: Modifier?,
        fontSize: Int,
        color: Int,
        text: AnnotatedString,
        theme: LabelTheme?,
        leadingIcon: (@Composable () -> Unit)?,
        onClick: (() -> Unit)?,
        onTextChanged: ((String) -> Unit)?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        invokeWith(composer) {
            StyledText(
                modifier ?: Modifier,
                if (default and 0x2 != 0) 0 else fontSize,
                if (default and 0x4 != 0) 0 else color,
                text,
                theme,
                if (default and 0x20 != 0) null else leadingIcon,
                if (default and 0x40 != 0) null else onClick,
                if (default and 0x80 != 0) null else onTextChanged,
                if (default and 0x100 != 0) true else enabled,
            )
        }
    }

    /**
     * [text] drawn in [labelTheme]'s style, on one line when [singleLine], running [onClick] when
     * tapped. While [isLoading] a progress indicator takes the text's place (a button at work).
     * With [onLabelClick], the substrings that the theme's hyperlink style marks are underlined
     * and a tap on one hands its link's URL to [onLabelClick].
     */
    @Composable
    fun ThemedLabel(
        modifier: Modifier = Modifier,
        text: String,
        labelTheme: LabelTheme?,
        singleLine: Boolean = false,
        onClick: (() -> Unit)? = null,
        isLoading: Boolean = false,
        onLabelClick: ((String) -> Unit)? = null,
    ) {
        if (isLoading) {
            androidx.compose.foundation.layout.Box(modifier, contentAlignment = Alignment.Center) {
                androidx.compose.material.CircularProgressIndicator(Modifier.size(24.dp))
            }
            return
        }
        val links = labelTheme?.hyperlinkStyle?.links
        if (onLabelClick != null && !links.isNullOrEmpty()) {
            val annotated = androidx.compose.ui.text.buildAnnotatedString {
                append(casedText(text, labelTheme))
                links.forEach { style ->
                    val link = style.link ?: return@forEach
                    val url = link.payloadAndroid ?: link.payload ?: link.fallbackWebUrl ?: return@forEach
                    val start = style.parentSubstringStartingIndex.coerceIn(0, length)
                    val end = (start + style.parentSubstringLength).coerceIn(start, length)
                    addStyle(androidx.compose.ui.text.SpanStyle(textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline), start, end)
                    addStringAnnotation("URL", url, start, end)
                }
            }
            @Suppress("DEPRECATION")
            androidx.compose.foundation.text.ClickableText(annotated, modifier, textStyle(labelTheme, null, false)) { offset ->
                annotated.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { onLabelClick(it.item) }
            }
            return
        }
        StyledTextField(modifier = modifier, text = text, labelTheme = labelTheme, maxLines = if (singleLine) 1 else 0, onClick = onClick)
    }

    /** A read-only [StyledTextField]. */
    @Composable
    fun LabelText(
        text: String,
        labelTheme: LabelTheme?,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
        maxLines: Int = 0,
        minLines: Int = 0,
        softWrap: Boolean = true,
    ) {
        StyledTextField(
            modifier = modifier,
            minLines = minLines,
            maxLines = maxLines,
            text = text,
            labelTheme = labelTheme,
            onClick = onClick,
            softWrap = softWrap,
        )
    }

    /**
     * [LabelText] for the callers written against the composer: [maxLines] before [minLines], as Text
     * takes them (the search bar's title, TopBarLambda kind 1, at most 2 lines and at least 1).
     */
    fun LabelText(
        modifier: Modifier?,
        textModifier: Modifier?,
        maxLines: Int,
        minLines: Int,
        text: String,
        labelTheme: LabelTheme?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        onClick: (() -> Unit)?,
        onTextChanged: ((String) -> Unit)?,
        maxLength: Int,
        textAlign: TextAlign?,
        softWrap: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = StyledTextField(
        modifier, textModifier, minLines, maxLines, text, labelTheme, leadingIcon, trailingIcon, onClick,
        onTextChanged, maxLength, textAlign, softWrap, composer, changed, changed1, default,
    )

    /**
     * [modifier] as a product card: as wide as its parent for the short text limiter or a
     * horizontal card, as wide as its content otherwise, framed by [cellTheme].
     */
    @JvmStatic
    fun applyProductCardTheme(
        modifier: Modifier,
        cellTheme: ProductCellTheme?,
        cardOptions: ScreenComponents,
        orientation: ProductCardOrientation,
    ): Modifier {
        val fillsWidth = cardOptions is ShortTextLimiter || orientation == ProductCardOrientation.HORIZONTAL
        val sized = if (fillsWidth) modifier.fillMaxWidth() else modifier.wrapContentWidth()
        return sized.applyProductCellTheme(cellTheme)
    }

    /**
     * Whether [iconId] names a drawable that a notification can show: on API 26 an adaptive icon
     * crashes the system UI, so it is refused there.
     */
    @JvmStatic
    fun isNotificationIconSupported(res: Resources, iconId: Int): Boolean {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) return true
        return try {
            val drawable = res.getDrawable(iconId, null)
            drawable !is android.graphics.drawable.AdaptiveIconDrawable
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    /** [PackageManager.getApplicationInfo] in the form of each API level. */
    @JvmStatic
    fun getApplicationInfoCompat(pm: PackageManager, packageName: String, flags: Int): ApplicationInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pm.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION")
            pm.getApplicationInfo(packageName, flags)
        }

    /** Copies the push message's data onto [intent] as string extras, for the opened screen to read. */
    @JvmStatic
    fun putKlaviyoExtras(intent: Intent, message: RemoteMessage) {
        for ((key, value) in message.data) {
            intent.putExtra(key, value)
        }
    }

    /** Retrofit's converter of bodies of [contentType] through [json]. */
    @JvmStatic
    fun createSerializationConverter(json: Json, contentType: MediaType): Converter.Factory =
        json.asConverterFactory(contentType)

    /** Two ints in one long, [first] in the high half: the packed form of an IntOffset. */
    @JvmStatic
    fun packInts(first: Int, second: Int): Long =
        (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

    /**
     * The view with [id] below [view] (not [view] itself), searching each child's subtree in
     * order; null when none has it.
     */
    @JvmStatic
    fun findViewByIdRecursive(id: Int, view: View): View? {
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            val found = view.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }

    /** Writes [value] under [key] and commits at once. */
    @JvmStatic
    fun putStringPrefCommit(prefs: SharedPreferences, key: String, value: String?) {
        prefs.edit().putString(key, value).commit()
    }

    @JvmStatic
    @JvmOverloads
    fun logWarning(tag: String, message: String, error: Throwable? = null) {
        Log.w(tag, message, error)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun logException(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }

    /** Runs [content] in the composition of [composer], as the compiled form of a composable call. */
    @Suppress("UNCHECKED_CAST")
    internal fun invokeWith(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun casedText(text: String, theme: LabelTheme?): String {
        val style = theme?.textStyle ?: return text
        return when {
            style.capitalise || style.textCase == TextCase.UpperCase -> text.uppercase()
            style.textCase == TextCase.LowerCase -> text.lowercase()
            style.textCase == TextCase.Title ->
                text.split(' ').joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
            else -> text
        }
    }

    /** The Compose text style of [theme]'s text style and alignment (red when [isError]). */
    internal fun textStyle(theme: LabelTheme?, textAlign: TextAlign?, isError: Boolean): TextStyle {
        val style = theme?.textStyle ?: return TextStyle(textAlign = textAlign ?: TextAlign.Unspecified)
        val color = if (isError) Color.Red else Color(parseColorOrDefault(android.graphics.Color.BLACK, style.textColor))
        val weight = when (style.fontStyle.lowercase()) {
            "bold" -> FontWeight.Bold
            "semibold", "semi-bold" -> FontWeight.SemiBold
            "medium" -> FontWeight.Medium
            "light" -> FontWeight.Light
            else -> FontWeight.Normal
        }
        val decoration = when (style.textDecoration?.lowercase()) {
            "strikethrough", "line-through" -> TextDecoration.LineThrough
            "underline" -> TextDecoration.Underline
            else -> null
        }
        val align = textAlign ?: when (theme.textAlignment) {
            LabelAlignment.Start -> TextAlign.Start
            LabelAlignment.End -> TextAlign.End
            LabelAlignment.Center -> TextAlign.Center
        }
        return TextStyle(
            color = color.copy(alpha = color.alpha * (style.opacity ?: 1f)),
            fontSize = style.fontSize.sp,
            fontWeight = weight,
            letterSpacing = (style.textKerning ?: 0f).sp,
            textDecoration = decoration,
            textAlign = align,
        )
    }

    /**
     * A tab title as the tab bar shows it: [title] in [color], at [fontSize] sp when the theme
     * gives one, in the typeface named [fontType] when the fonts have it.
     */
    fun styledText(title: String, fontSize: Float?, color: Int, fontType: String?, typefaces: AppFontProvider): CharSequence {
        val text = SpannableString(title)
        val end = text.length
        text.setSpan(ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (fontSize != null) {
            text.setSpan(AbsoluteSizeSpan(fontSize.toInt(), true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val typeface = fontType?.let { typefaces.getTypefaceByName(it) }
        if (typeface != null) {
            text.setSpan(TypefaceSpan(typeface), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    /**
     * The countdown module: the time left until [countdown]'s end (the value of [productState]'s
     * metafield under its metafieldKey, else its timestamp: a local date and time in ISO form, in
     * its endTimeZoneId, UTC by default) in days, hours, minutes and seconds, each a
     * CountdownViews digit of equal width, on its background; it counts down each second and
     * stops at zero. An end that does not parse shows zero.
     */
    @Composable
    fun renderCountdown(modifier: Modifier, countdown: VCountdown, productState: ProductState?) {
        val end = remember(countdown, productState) {
            val text = countdown.metafieldKey?.let { productState?.getValueByMetaFieldKey(it) } ?: countdown.timestamp
            runCatching { LocalDateTime.parse(text).atZone(ZoneId.of(countdown.endTimeZoneId ?: "UTC")).toEpochSecond() }.getOrDefault(0L)
        }
        var now by remember { mutableLongStateOf(System.currentTimeMillis() / 1000) }
        // Each second's wait is the main thread's, as a handler's delayed message.
        LaunchedEffect(end) {
            withContext(Dispatchers.Main) {
                while (now < end) {
                    delay(1000)
                    now = System.currentTimeMillis() / 1000
                }
            }
        }
        val parts = V5.c_2.v(end - now)
        Row(modifier.fillMaxWidth().background(Color(parseColorOrDefault(android.graphics.Color.TRANSPARENT, countdown.backgroundColor?.color)))) {
            CountdownViews.CountdownDigit(Modifier.weight(1f), stringResource(R.string.countdown_days), parts.a, countdown)
            CountdownViews.CountdownDigit(Modifier.weight(1f), stringResource(R.string.countdown_hours), parts.b, countdown)
            CountdownViews.CountdownDigit(Modifier.weight(1f), stringResource(R.string.countdown_minutes), parts.c, countdown)
            CountdownViews.CountdownDigit(Modifier.weight(1f), stringResource(R.string.countdown_seconds), parts.d, countdown)
        }
    }
}

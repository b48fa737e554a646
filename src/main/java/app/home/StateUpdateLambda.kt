/*
 * One class acts as many small callbacks: the caseIndex fixed at construction picks which branch
 * of invoke runs on every call. Each branch casts the payload to the type it expects. Most
 * branches then write a value derived from the payload into the shared MutableState. A few instead
 * read the state's current value as a login state, a playing flag or a callback. A payload or
 * state of the wrong type for the chosen index throws ClassCastException. Every branch returns
 * Unit except case 8.
 */
package app.home

import L0.b
import L0.r
import Z0.a0
import Z0.o
import android.content.res.Configuration
import android.media.MediaPlayer
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.login.EmailLoginState
import app.deferred.a
import app.deferred.m0
import app.product3.AspectVideoView
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import androidx.compose.ui.text.TextLayoutResult
import k1.d
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The state must hold whatever type the chosen branch reads from it, such as an EmailLoginState, a
 * Boolean, a function or a LabelTheme, so each index has to be paired with a matching state.
 */
class StateUpdateLambda(
    val state: MutableState<Any?>,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // This is a non-null cast, so a null payload throws instead of being stored,
                // unlike the nullable casts in cases 1, 2 and 6.
                state.value = payload as Boolean
                return Unit
            }
            1 -> {
                state.value = payload as com.dorravex.model.theme.homepage.HomepageThemeNavLogo?
                return Unit
            }
            2 -> {
                state.value = payload as com.dorravex.model.theme.homepage.HomepageSwitcherTheme?
                return Unit
            }
            3 -> {
                state.value = payload as Boolean
                return Unit
            }
            4 -> {
                val view = payload as WebView
                // This branch reads the state and does not write it; the WebView only loads when
                // both initData and its uri are non-null, otherwise the call does nothing.
                val initData = (state.value as EmailLoginState).initData
                val uri = initData?.uri
                if (uri != null) {
                    view.loadUrl(uri)
                }
                return Unit
            }
            5 -> {
                state.value = payload as String
                return Unit
            }
            6 -> {
                state.value = payload as ProductState?
                return Unit
            }
            7 -> {
                // Cases 7, 10 and 23 run identical steps: op.o() is passed through U1.f_2.Q and
                // then I0.f_2, and the result is stored.
                val op = payload as Z0.r
                val layoutMetrics = op.o()
                val longVal = U1.f_2.Q(layoutMetrics)
                val safeOffset = I0.f_2(longVal)
                state.value = safeOffset
                return Unit
            }
            8 -> {
                val progress = (payload as Number).toFloat()
                // Here the state holds a Float callback; an Int payload of 3 becomes 3.0f, and the
                // callback's result is returned cast to Float?, so a non-Float, non-null result
                // throws.
                val lambda = state.value as Function1<Float, Any?>
                val result = lambda.invoke(progress)
                return result as Float?
            }
            9 -> {
                val box = payload as x1.j_2
                // A new x1.j_2 is built from the payload's a field and stored, rather than the
                // payload object itself.
                state.value = x1.j_2(box.a)
                return Unit
            }
            10 -> {
                val op = payload as Z0.r
                val layoutMetrics = op.o()
                val longVal = U1.f_2.Q(layoutMetrics)
                val safeOffset = I0.f_2(longVal)
                state.value = safeOffset
                return Unit
            }
            11 -> {
                state.value = payload as String
                return Unit
            }
            12 -> {
                val player = payload as MediaPlayer
                // MediaPlayer.duration is in milliseconds and is -1 when no duration is available;
                // it is widened to Long before storing, and case 14 does the same.
                val durMs = player.duration.toLong()
                state.value = durMs
                return Unit
            }
            13 -> {
                val view = payload as AspectVideoView
                // The flag is only read, never toggled here: playing and pausable pauses the view,
                // playing but not pausable does nothing, and not playing starts it.
                val isPlaying = state.value as Boolean
                if (view.canPause() && isPlaying) {
                    view.pause()
                } else if (!isPlaying) {
                    view.start()
                }
                return Unit
            }
            14 -> {
                val player = payload as MediaPlayer
                val durMs = player.duration.toLong()
                state.value = durMs
                return Unit
            }
            15 -> {
                state.value = payload as String
                return Unit
            }
            16 -> {
                val f = payload as d0.f_2
                // Stores f.b when f.c is true and f.a otherwise.
                state.value = if (f.c) f.b else f.a
                return Unit
            }
            17 -> {
                val list = payload as List<*>?
                state.value = list
                return Unit
            }
            18 -> {
                val rawOffset = payload as I0.c_2
                val safePos = I0.c_2(rawOffset.a)
                // The state holds a callback that receives a freshly built I0.c_2 made from the
                // payload's a field.
                val callback = state.value as Function1<I0.c_2, Any?>
                callback.invoke(safePos)
                return Unit
            }
            19 -> {
                val op = payload as Z0.r
                // a0 is called with 0L, and its result is converted by I0.c_2.f before storing.
                val rawLong = op.a0(0L)
                val safeOffset = I0.c_2.f(rawLong)
                state.value = safeOffset
                return Unit
            }
            20 -> {
                val newConfig = payload as Configuration
                // The Configuration copy constructor gives the state its own instance, separate
                // from the one passed in.
                val safeConfig = Configuration(newConfig)
                state.value = safeConfig
                return Unit
            }
            21 -> {
                val layout = payload as TextLayoutResult
                if (layout.d()) {
                    // Shrink the label's font size by one step
                    val labelTheme = state.value as LabelTheme?
                    val textStyle = labelTheme?.textStyle
                    var theme: LabelTheme? = labelTheme
                    if (textStyle != null) {
                        val bigTheme = state.value as LabelTheme?
                        val currentSize = bigTheme?.textStyle?.fontSize
                        // With a current size of 16 the next size is 15, one step smaller; 14 is
                        // used only when the theme or its font size is null.
                        val nextSize = if (bigTheme != null && currentSize != null) currentSize - 1 else 14
                        val nextTextStyle = textStyle.copy(fontSize = nextSize)
                        if (nextTextStyle != null) {
                            val outerTheme = state.value as LabelTheme?
                            theme = if (outerTheme != null) {
                                outerTheme.copy(textStyle = nextTextStyle)
                            } else {
                                null
                            }
                        }
                    }
                    // The state is only replaced when layout.d() is true. If there is no
                    // LabelTheme or it has no text style, the state keeps its current value.
                    state.value = theme
                }
                return Unit
            }
            22 -> {
                // The first element of the pair is always true, and the payload string is the
                // second.
                state.value = Pair(true, payload as String)
                return Unit
            }
            23 -> {
                val op = payload as Z0.r
                val layoutMetrics = op.o()
                val longVal = U1.f_2.Q(layoutMetrics)
                val safeOffset = I0.f_2(longVal)
                state.value = safeOffset
                return Unit
            }
            24 -> {
                val box = payload as x1.e_2
                state.value = x1.e_2(box.a)
                return Unit
            }
            25 -> {
                val scopeBox = payload as ContentDrawScope
                val scope = scopeBox
                scope.a()
                // Line across the full width, inset from the bottom by half the stroke
                val params = state.value as M.w_2
                // The stroke width comes from params.a converted by scope.m0, and the line color
                // from params.b.
                val strokePx = scope.m0(params.a)
                val size = scope.a.b()
                // With I0.f_2.b(size) equal to 100 and strokePx equal to 4, centerY is 98.
                val centerY = I0.f_2.b(size) - strokePx / 2
                val color = params.b
                val start = W5.i_2.g(0.0f, centerY)
                val endX = I0.f_2.d(scope.a.b())
                val end = W5.i_2.g(endX, centerY)
                DrawScope.r(scope, color, start, end, strokePx, 0.0f, 496)
                return Unit
            }
            26 -> {
                val event = payload as FocusState
                // Gaining focus sets the flag, but losing focus never clears it.
                if (event.isFocused) {
                    state.value = true
                }
                return Unit
            }
            27 -> {
                val event = payload as FocusState
                if (event.isFocused) {
                    val code = state.value as String?
                    if (code == "DISCOUNT CODE") {
                        state.value = ""
                    }
                }
                return Unit
            }
            28 -> {
                state.value = payload as String
                return Unit
            }
            else -> {
                // Like case 24, this stores a new x1.e_2 built from the payload's a field.
                state.value = x1.e_2((payload as x1.e_2).a)
                return Unit
            }
        }
    }
}

/*
 * Draws a booking form with Jetpack Compose as one scrolling column: a meeting-type image with
 * selectable choices, a header, then a padded form with store, day, time-of-day and duration
 * option rows, a divider, a special-requests text field, and a request button or a loading
 * indicator. Every selection lives in a p0.Y_2 constructor value. Taps write that value, and each
 * rendering compares it with every option to pick the selected or unselected theme entry. The
 * whole tree comes from the single invoke(composer, changed) call, which opens nested layout
 * blocks with one repeated call sequence and closes them in reverse order.
 */
package app.ui9

import actions.BookAction
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import callbacks.FocusTextAction
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.booking.Choice
import app.ui.compose.UiHelpers.StyledTextField
import ui.compose.helpers.ComposeUiHelper
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything one rendering reads: the theme, the fragment whose vennConfig supplies the
 * stores and the first meeting type, and the p0.Y_2 values for choice, store, date, time and
 * duration. With a null theme, the image, choices, header, section labels and book button are all
 * skipped. The store, date, time and duration rows, the divider and the request field still
 * appear, and each option is drawn with a null theme entry. As a Lambda of arity 2, it is invoked
 * with the composer and the change bits.
 */
class BookingScreenContent(
    val theme: BookingTheme?,
    val viewModel: BookingFragment,
    val selectedChoice: p0.Y_2<Choice?>,
    val specialRequests: ReadyState?,
    val bringIntoViewRequester: androidx.compose.foundation.relocation.BringIntoViewRequester,
    val selectedStoreId: p0.Y_2<String?>,
    val selectedDate: p0.Y_2<CalendarState>,
    val scheduler: CoroutineScope,
    val dateRangeHolder: f0.z1,
    val selectedTimeOfDay: p0.Y_2<String?>,
    val selectedDuration: p0.Y_2<String>,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Takes the composer and a Number of change bits, both typed Any? to fit Function2. Arguments
     * of other types fail the casts below with ClassCastException.
     */
    override fun invoke(
        composerArg: Any?,
        changed: Any?,
    ) {
        val composer = composerArg as p0.m_2
        // Skips the body only when the change bits under mask 0xb equal 2 and B() also returns
        // true. Example: changed = 2 gives 2 and 0xb = 2, so B() decides. changed = 3 gives 3, so
        // the body always runs.
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
            return
        }
        // This base modifier starts every child modifier below, so each child chains its own sizes
        // and padding onto the same value.
        val modifier = C0.n_2.a
        val scrollModifier = U1.f_2.R(modifier, U1.f_2.F(0, composer, 0, 1), false, 14)
        val startAlignment = C0.b_2.m
        val rootPolicy = R.B_2.a(R.o_2.c, startAlignment, composer, 0)
        val composerImpl = composer as p0.p_2

        // Root scrolling column
        val rootKey = composerImpl.P
        // Every layout block in this method repeats this order: read P as the key, call m(), build
        // the node modifier, call Y(), then call l(b1.j_2.b) when O is true or h0() otherwise,
        // then make the three Z calls and the conditional P0.C_2.u. When changing a block, keep
        // that order and match each Y() with a later p(true).
        val rootLocals = composerImpl.m()
        val rootModifier = C0.a_2.d(scrollModifier, composerImpl)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(b1.j_2.b)
        } else {
            composerImpl.h0()
        }
        p0.d_2.Z(rootPolicy, b1.j_2.g, composerImpl)
        p0.d_2.Z(rootLocals, b1.j_2.f, composerImpl)
        // P0.C_2.u runs when O is true or when K() no longer returns the key read before the
        // block; otherwise it is skipped.
        if (composerImpl.O || composerImpl.K() != rootKey) {
            P0.C_2.u(rootKey, composerImpl, rootKey, b1.j_2.i)
        }
        p0.d_2.Z(rootModifier, b1.j_2.d, composerImpl)

        val bookingTheme = theme
        val meetingTypes = bookingTheme?.meetingTypes
        // Each U(int) call site carries its own integer and is matched by a later p(false) on
        // every path, including both arms of the image branch. Keep these pairs balanced when
        // adding or moving branches.
        composerImpl.U(-1398539530)
        val centerHorizontally = C0.b_2.n
        val topAlignment = C0.b_2.j
        val fragment = viewModel
        val choiceState = selectedChoice
        if (meetingTypes != null) {
            val currentChoice = choiceState.value
            // The first choice comes from the fragment's vennConfig theme, not from the theme
            // parameter, so the two lists can differ. If that list is empty or absent, firstChoice
            // is null, and an unset selection then compares equal to it. So the first-choice image
            // shows until a choice is set.
            val firstChoice = fragment.vennConfig.theme.bookingTheme?.meetingTypes?.choices?.firstOrNull()
            val fit = Z0.i_2.a
            // The two arms differ only in the drawable. Both images are sized from the screen
            // width in dp, read through LocalConfiguration, together with 240f, and use the same
            // fit value.
            if (currentChoice == firstChoice) {
                composerImpl.U(2053202972)
                Ta.a_2.c(
                    io.sentry.config.a_2.I(com.dorravex.android.R.drawable.booking_meeting_type_first_image, composerImpl, 6),
                    null,
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.q(
                            modifier,
                            (composerImpl.k(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
                        ),
                        240f
                    ),
                    null,
                    fit,
                    0.0f,
                    null,
                    composerImpl,
                    24632,
                    104
                )
                composerImpl.p(false)
            } else {
                composerImpl.U(2053954102)
                Ta.a_2.c(
                    io.sentry.config.a_2.I(com.dorravex.android.R.drawable.booking_meeting_type_image, composerImpl, 6),
                    null,
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.q(
                            modifier,
                            (composerImpl.k(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
                        ),
                        240f
                    ),
                    null,
                    fit,
                    0.0f,
                    null,
                    composerImpl,
                    24632,
                    104
                )
                composerImpl.p(false)
            }

            // Meeting type choices row
            val spacing = 8f
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val choicesRowModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.HorizontalAlignElement(centerHorizontally), 0.0f, spacing, 1,
            )
            // The choices row spaces its children with 32f and applies the spacing value of 8f
            // through its modifier. The same 8f later sizes the dot under the selected choice.
            val choicesRowPolicy = R.y0.b(R.o_2.g(32f), topAlignment, composerImpl, 6)
            val choicesRowKey = composerImpl.P
            val choicesRowLocals = composerImpl.m()
            val choicesRowNodeModifier = C0.a_2.d(choicesRowModifier, composerImpl)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(b1.j_2.b)
            } else {
                composerImpl.h0()
            }
            p0.d_2.Z(choicesRowPolicy, b1.j_2.g, composerImpl)
            p0.d_2.Z(choicesRowLocals, b1.j_2.f, composerImpl)
            if (composerImpl.O || composerImpl.K() != choicesRowKey) {
                P0.C_2.u(choicesRowKey, composerImpl, choicesRowKey, b1.j_2.i)
            }
            p0.d_2.Z(choicesRowNodeModifier, b1.j_2.d, composerImpl)
            composerImpl.U(-1280417631)
            // Builds one column per entry in the theme's meetingTypes.choices, in list order. An
            // empty list leaves the row with no children.
            for (choice in meetingTypes.choices) {
                val choicePolicy = R.B_2.a(R.o_2.c, centerHorizontally, composerImpl, 48)
                val choiceKey = composerImpl.P
                val choiceLocals = composerImpl.m()
                val choiceModifier = C0.a_2.d(modifier, composerImpl)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(b1.j_2.b)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(choicePolicy, b1.j_2.g, composerImpl)
                p0.d_2.Z(choiceLocals, b1.j_2.f, composerImpl)
                if (composerImpl.O || composerImpl.K() != choiceKey) {
                    P0.C_2.u(choiceKey, composerImpl, choiceKey, b1.j_2.i)
                }
                p0.d_2.Z(choiceModifier, b1.j_2.d, composerImpl)
                val choiceText = choice.labelText
                // The choice equal to choiceState.value gets meetingTypes.selectedText and every
                // other choice gets meetingTypes.text. This is recomputed on each rendering.
                val selectionText =
                    if (choice == choiceState.value) meetingTypes.selectedText else meetingTypes.text
                // Tapping a choice writes that choice into choiceState. On the next rendering this
                // changes the image, the highlighted label, the dot and the header text together.
                StyledTextField(
                    W5.i_2.L(modifier, { choiceState.value = choice }),
                    null,
                    0,
                    0,
                    choiceText,
                    selectionText,
                    null,
                    null,
                    null,
                    null,
                    false,
                    0,
                    null,
                    false,
                    null,
                    composerImpl,
                    262144,
                    6,
                    31694
                )
                composerImpl.U(-1995486837)
                // Dot under the selected meeting type
                if (choiceState.value == choice) {
                    R.u_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.m(modifier, spacing),
                            J0.v_2.b,
                            Z.i_2.a
                        ),
                        composerImpl,
                        0
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        composerImpl.p(false)

        val headerText = bookingTheme?.headerText
        composerImpl.U(-1398399174)
        if (headerText != null) {
            // The header text comes from the selected choice's descriptionText and falls back to
            // an empty string when nothing is selected. headerText goes in the theme position,
            // where other calls pass their theme entry.
            val descriptionText = choiceState.value?.descriptionText ?: ""
            StyledTextField(
                null,
                null,
                0,
                0,
                descriptionText,
                headerText,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composerImpl,
                262144,
                0,
                32719
            )
        }
        composerImpl.p(false)

        // Form column
        val edgePadding = 8f
        // The form column passes edgePadding (8f) as the first padding value. The divider and the
        // book button later pass the same 8f in the third position.
        val formModifier = androidx.compose.foundation.layout.a_2.n(modifier, edgePadding, 0.0f, 0.0f, 0.0f, 14)
        val formPolicy = R.B_2.a(R.o_2.c, startAlignment, composerImpl, 0)
        val formKey = composerImpl.P
        val formLocals = composerImpl.m()
        val formNodeModifier = C0.a_2.d(formModifier, composerImpl)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(b1.j_2.b)
        } else {
            composerImpl.h0()
        }
        p0.d_2.Z(formPolicy, b1.j_2.g, composerImpl)
        p0.d_2.Z(formLocals, b1.j_2.f, composerImpl)
        if (composerImpl.O || composerImpl.K() != formKey) {
            P0.C_2.u(formKey, composerImpl, formKey, b1.j_2.i)
        }
        p0.d_2.Z(formNodeModifier, b1.j_2.d, composerImpl)

        // All five section captions read the same bookingTheme.label entry, each checked for null
        // on its own. A null label hides only the caption, never the option row beneath it.
        val storeLabel = bookingTheme?.label
        composerImpl.U(204939647)
        if (storeLabel != null) {
            StyledTextField(
                null,
                null,
                0,
                0,
                "CHOOSE STORE",
                storeLabel,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composerImpl,
                286720,
                0,
                32719
            )
        }
        composerImpl.p(false)

        // Store picker row
        val storesModifier = U1.f_2.v(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            U1.f_2.F(0, composerImpl, 0, 1)
        )
        val optionSpacing = 4f
        val storesPolicy = R.y0.b(R.o_2.g(optionSpacing), topAlignment, composerImpl, 6)
        val storesKey = composerImpl.P
        val storesLocals = composerImpl.m()
        val storesNodeModifier = C0.a_2.d(storesModifier, composerImpl)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(b1.j_2.b)
        } else {
            composerImpl.h0()
        }
        p0.d_2.Z(storesPolicy, b1.j_2.g, composerImpl)
        p0.d_2.Z(storesLocals, b1.j_2.f, composerImpl)
        if (composerImpl.O || composerImpl.K() != storesKey) {
            P0.C_2.u(storesKey, composerImpl, storesKey, b1.j_2.i)
        }
        p0.d_2.Z(storesNodeModifier, b1.j_2.d, composerImpl)
        composerImpl.U(-1280300882)
        val storeState = selectedStoreId
        // Lists every store from the fragment's vennConfig.config.stores, in that order. The theme
        // plays no part in which stores appear.
        for (store in fragment.vennConfig.config.stores) {
            // A store is highlighted only when its id equals storeState.value. While that value is
            // null or matches no store, every store uses the unselected entry.
            val storeTheme =
                if (store.id == storeState.value) bookingTheme?.selected else bookingTheme?.unselected
            // Tapping writes the store's id, not the store object, into storeState. That id is the
            // value BookAction later receives.
            StyledTextField(
                W5.i_2.L(modifier, { storeState.value = store.id }),
                null,
                0,
                0,
                store.name,
                storeTheme,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composerImpl,
                262144,
                6,
                31694
            )
        }
        composerImpl.p(false)
        composerImpl.p(true)

        val dayLabel = bookingTheme?.label
        composerImpl.U(205000667)
        if (dayLabel != null) {
            StyledTextField(
                null,
                null,
                0,
                0,
                "WHAT DAY",
                dayLabel,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composerImpl,
                286720,
                0,
                32719
            )
        }
        composerImpl.p(false)

        // Date picker row
        val datesModifier = U1.f_2.v(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            U1.f_2.F(0, composerImpl, 0, 1)
        )
        val datesPolicy = R.y0.b(R.o_2.g(optionSpacing), topAlignment, composerImpl, 6)
        val datesKey = composerImpl.P
        val datesLocals = composerImpl.m()
        val datesNodeModifier = C0.a_2.d(datesModifier, composerImpl)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(b1.j_2.b)
        } else {
            composerImpl.h0()
        }
        p0.d_2.Z(datesPolicy, b1.j_2.g, composerImpl)
        p0.d_2.Z(datesLocals, b1.j_2.f, composerImpl)
        if (composerImpl.O || composerImpl.K() != datesKey) {
            P0.C_2.u(datesKey, composerImpl, datesKey, b1.j_2.i)
        }
        p0.d_2.Z(datesNodeModifier, b1.j_2.d, composerImpl)

        // The two quick options are one week ahead and the day after
        val firstDate = LocalDate.now().plusDays(7L)
        val secondDate = firstDate.plusDays(1L)
        // formatDate produces only the label. The selection comparisons below use the LocalDate
        // values.
        val firstDateText = fragment.formatDate(firstDate)
        val dateState = selectedDate
        val firstDateTheme =
            if (firstDate == dateState.value.selectedDate) bookingTheme?.selected else bookingTheme?.unselected
        StyledTextField(
            W5.i_2.L(modifier, SelectDateAction(fragment, firstDate)),
            null,
            0,
            0,
            firstDateText,
            firstDateTheme,
            null,
            null,
            null,
            null,
            false,
            0,
            null,
            false,
            null,
            composerImpl,
            262144,
            6,
            31694
        )
        val secondDateText = fragment.formatDate(secondDate)
        val secondDateTheme =
            if (secondDate == dateState.value.selectedDate) bookingTheme?.selected else bookingTheme?.unselected
        StyledTextField(
            W5.i_2.L(modifier, SelectDateAction(fragment, secondDate)),
            null,
            0,
            0,
            secondDateText,
            secondDateTheme,
            null,
            null,
            null,
            null,
            false,
            0,
            null,
            false,
            null,
            composerImpl,
            262144,
            6,
            31694
        )

        // isOtherDate is true only when selectedDate matches neither quick option. Example: with
        // selectedDate at D+3, the third button shows the formatted D+3 with the selected theme.
        // With D+7, it shows OTHER DATES unselected, and the first option is highlighted instead.
        val isOtherDate =
            firstDate != dateState.value.selectedDate && secondDate != dateState.value.selectedDate
        val customDateText =
            if (isOtherDate) fragment.formatDate(dateState.value.selectedDate) else "OTHER DATES"
        val customDateTheme = if (isOtherDate) bookingTheme?.selected else bookingTheme?.unselected
        // The third button's click is built from scheduler, dateRangeHolder and 1 via
        // SheetStateAction, rather than from the fragment and a date as with the two quick
        // options.
        StyledTextField(
            W5.i_2.L(modifier, SheetStateAction(scheduler, dateRangeHolder, 1)),
            null,
            0,
            0,
            customDateText,
            customDateTheme,
            null,
            null,
            null,
            null,
            false,
            0,
            null,
            false,
            null,
            composerImpl,
            262144,
            6,
            31694
        )
        // Closes the date row. Unlike the other option rows, it has no loop group, so no p(false)
        // comes just before it.
        composerImpl.p(true)

        val timeLabel = bookingTheme?.label
        composerImpl.U(205161598)
        if (timeLabel != null) {
            StyledTextField(
                null,
                null,
                0,
                0,
                "TIME OF DAY",
                timeLabel,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composerImpl,
                286720,
                0,
                32719
            )
        }
        composerImpl.p(false)

        // Time of day row
        val timesModifier = U1.f_2.v(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            U1.f_2.F(0, composerImpl, 0, 1)
        )
        val timesPolicy = R.y0.b(R.o_2.g(optionSpacing), topAlignment, composerImpl, 6)
        val timesKey = composerImpl.P
        val timesLocals = composerImpl.m()
        val timesNodeModifier = C0.a_2.d(timesModifier, composerImpl)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(b1.j_2.b)
        } else {
            composerImpl.h0()
        }
        p0.d_2.Z(timesPolicy, b1.j_2.g, composerImpl)
        p0.d_2.Z(timesLocals, b1.j_2.f, composerImpl)
        if (composerImpl.O || composerImpl.K() != timesKey) {
            P0.C_2.u(timesKey, composerImpl, timesKey, b1.j_2.i)
        }
        p0.d_2.Z(timesNodeModifier, b1.j_2.d, composerImpl)
        composerImpl.U(-1280078553)
        val timeState = selectedTimeOfDay
        // The options are fixed strings, and the same strings are stored in timeState. A stored
        // value outside these three highlights none of them.
        for (day in listOf("MORNING", "AFTERNOON", "EVENING")) {
            val dayTheme = if (day == timeState.value) bookingTheme?.selected else bookingTheme?.unselected
            composerImpl.U(-1284879853)
            // Remembered click handler, recreated when the option changes
            val dayChanged = composerImpl.f(day)
            var onDayClick = composerImpl.K()
            if (dayChanged || onDayClick === p0.l.a) {
                onDayClick = { timeState.value = day }
                composerImpl.e0(onDayClick)
            }
            @Suppress("UNCHECKED_CAST")
            val dayClick = onDayClick as () -> Unit
            // This p(false) closes the U opened just before f(day), before the field is drawn.
            composerImpl.p(false)
            StyledTextField(
                W5.i_2.L(modifier, dayClick),
                null,
                0,
                0,
                day,
                dayTheme,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composerImpl,
                262144,
                6,
                31694
            )
        }
        composerImpl.p(false)
        composerImpl.p(true)

        val durationLabel = bookingTheme?.label
        composerImpl.U(205222779)
        if (durationLabel != null) {
            StyledTextField(
                null,
                null,
                0,
                0,
                "DURATION",
                durationLabel,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composerImpl,
                286720,
                0,
                32719
            )
        }
        composerImpl.p(false)

        // Duration row
        val durationsModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        val durationsPolicy = R.y0.b(R.o_2.g(optionSpacing), topAlignment, composerImpl, 6)
        val durationsKey = composerImpl.P
        val durationsLocals = composerImpl.m()
        val durationsNodeModifier = C0.a_2.d(durationsModifier, composerImpl)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(b1.j_2.b)
        } else {
            composerImpl.h0()
        }
        p0.d_2.Z(durationsPolicy, b1.j_2.g, composerImpl)
        p0.d_2.Z(durationsLocals, b1.j_2.f, composerImpl)
        if (composerImpl.O || composerImpl.K() != durationsKey) {
            P0.C_2.u(durationsKey, composerImpl, durationsKey, b1.j_2.i)
        }
        p0.d_2.Z(durationsNodeModifier, b1.j_2.d, composerImpl)
        composerImpl.U(-1280023378)
        val durationState = selectedDuration
        // Each option stores the bare number string, while the label adds MIN. Tapping 60 MIN sets
        // durationState.value to 60, and the theme comparison above also uses the bare string.
        for (duration in listOf("30", "60")) {
            val durationText = duration + " MIN"
            val durationTheme =
                if (duration == durationState.value) bookingTheme?.selected else bookingTheme?.unselected
            composerImpl.U(-1284824430)
            val durationChanged = composerImpl.f(duration)
            var onDurationClick = composerImpl.K()
            if (durationChanged || onDurationClick === p0.l.a) {
                onDurationClick = { durationState.value = duration }
                composerImpl.e0(onDurationClick)
            }
            @Suppress("UNCHECKED_CAST")
            val durationClick = onDurationClick as () -> Unit
            composerImpl.p(false)
            StyledTextField(
                W5.i_2.L(modifier, durationClick),
                null,
                0,
                0,
                durationText,
                durationTheme,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composerImpl,
                262144,
                6,
                31694
            )
        }
        composerImpl.p(false)
        composerImpl.p(true)

        val sectionSpacing = 16f
        // sectionSpacing of 16f is used here, before the divider, and again after the book button
        // at the end of the form.
        R.f_2.b(androidx.compose.foundation.layout.c_2.m(modifier, sectionSpacing), composerImpl)
        val dividerModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, edgePadding, 0.0f, 11),
            1.0f
        )
        // primaryColor is built from J0.v_2.b and shared by the divider and the request text
        // whenever a note is present.
        val primaryColor = androidx.compose.ui.graphics.Color(J0.v_2.b.toULong())
        io.sentry.config.a_2.c(dividerModifier, primaryColor, 0.0f, 0.0f, composerImpl, 54, 12)

        val requestsLabel = bookingTheme?.label
        composerImpl.U(205294500)
        if (requestsLabel != null) {
            StyledTextField(
                null,
                null,
                0,
                0,
                "SPECIAL REQUESTS?",
                requestsLabel,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composerImpl,
                286720,
                0,
                32719
            )
        }
        composerImpl.p(false)

        val readyState = specialRequests
        // requestText is null both when readyState itself is null and when it holds no note.
        val requestText = readyState?.note
        composerImpl.U(205306696)
        // Without entered text the field shows the resource text as its value
        val textValue = requestText ?: q4.r.k0(composerImpl, com.dorravex.android.R.string.booking_special_request)
        composerImpl.p(false)
        // The colour switches to J0.v_2.c when requestText is null or empty, and to primaryColor
        // otherwise. An empty note keeps the empty string as the shown value, because only null
        // falls back to the resource text, but it still takes the J0.v_2.c colour.
        val textStyle = androidx.compose.ui.text.TextStyle(
            color = if (requestText == null || requestText.length == 0) androidx.compose.ui.graphics.Color(J0.v_2.c.toULong()) else primaryColor,
            fontSize = U8.c_2.U(13),
        )
        // Chains, in this order: c_2.e with 80f, the focus modifier built from FocusTextAction
        // with the current requestText and the fragment, then the relocation modifier bound to the
        // shared bringIntoViewRequester.
        val textFieldModifier = androidx.compose.foundation.relocation.a_2.a(
            androidx.compose.ui.focus.a_2.b(
                androidx.compose.foundation.layout.c_2.e(modifier, 80f),
                FocusTextAction(14, requestText, fragment)
            ),
            bringIntoViewRequester
        )
        // The second argument, SpecialRequestChange built with the fragment, is the only link from
        // this field back to state. This class keeps no copy of the typed text, so the shown value
        // comes from specialRequests.note on each rendering.
        a0.i_2.a(
            textValue,
            SpecialRequestChange(fragment, 1),
            textFieldModifier,
            false,
            false,
            textStyle,
            null,
            null,
            false,
            0,
            0,
            null,
            null,
            null,
            null,
            null,
            composerImpl,
            0,
            0,
            65496
        )

        val bookButton = bookingTheme?.bookButton
        composerImpl.U(205372221)
        // With a null bookButton, neither the button nor the loading indicator is drawn, whatever
        // readyState holds.
        if (bookButton != null) {
            // A null readyState counts as not loading and shows the button. While loading,
            // The loading indicator takes the button's place, so a second request cannot be started from here.
            if (readyState != null && readyState.loading) {
                composerImpl.U(-1021942366)
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val indicatorModifier = androidx.compose.foundation.layout.HorizontalAlignElement(centerHorizontally)
                ComposeUiHelper.LoadingIndicator(indicatorModifier, null, composerImpl, 0, 2)
                composerImpl.p(false)
            } else {
                composerImpl.U(-1021436694)
                // The click builds a BookAction from the fragment and the duration, store,
                // time-of-day and meeting-type values, plus the integer 6. It reads whatever those
                // values hold at tap time.
                StyledTextField(
                    W5.i_2.L(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, edgePadding, 0.0f, 11),
                        BookAction(fragment, durationState, storeState, timeState, choiceState, 6)
                    ),
                    null,
                    0,
                    0,
                    "REQUEST APPOINTMENT",
                    bookButton,
                    null,
                    null,
                    null,
                    null,
                    false,
                    0,
                    null,
                    false,
                    null,
                    composerImpl,
                    286720,
                    0,
                    32718
                )
                composerImpl.p(false)
            }
        }
        composerImpl.p(false)
        // After the closing spacer, the first p(true) closes the form column and the second closes
        // the root scrolling column opened at the top of the method.
        R.f_2.b(androidx.compose.foundation.layout.c_2.m(modifier, sectionSpacing), composerImpl)
        composerImpl.p(true)
        composerImpl.p(true)
    }
}

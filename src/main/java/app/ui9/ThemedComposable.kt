/*
 * Runs one of several Compose lambda bodies picked by caseIndex, each casting the captured model
 * to the theme or state type it needs. Cases 1 to 5 and 15 take a modifier and a composer, call
 * composer.U with a fixed key, derive a new modifier from the model, call composer.p(false) and
 * return that modifier. Cases 0, 6 to 8, 10 to 13 and the else branch take a composer and changed
 * flags, emit content and return Unit. Case 9 uppercases a substring and case 14 forwards its
 * arguments to app.input.B_2. A model or argument of the wrong type fails at its cast.
 */
package app.ui9

import basket.BasketSingletons
import app.border.BorderModifiers
import app.sdk.util.SdkHelpers
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.TagState
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.shop.ShopLinkTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import app.core2.o2_2
import app.ui.compose.UiHelpers
import newtopbar.NewTopBarAction
import newtopbar.NewTopBarScreen
import newtopbar.NewTopBarSingletons
import oldtopbar.OldTopBarAction
import oldtopbar.OldTopBarScreen
import app.ui7.Interpolator2
import r1.a
import app.basket3.AlignmentSwitchMaps
import topbar.TopBarAction
import topbar.TopBarScreen
import topbar.TopBarSingletons

class ThemedComposable(
  val model: Any?,
  val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

  // Each case is the body of a separate lambda; caseIndex selects which one runs.
  override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
    // Cases 3 and 4 compare slot values read with K() against empty; companion is the base
    // modifier in cases 8 and 10. Both are read on every call, whichever case runs.
    val empty = p0.l.a
    val companion = C0.n_2.a
    return when (caseIndex) {
      0 -> {
        val composer = second as p0.m_2
        // Example: changed = 18 masks to 16, so the body is skipped only if B() is true; changed =
        // 17 masks to 17 and always renders.
        val changed = (third as Number).toInt()
        // Skip when the composer reports nothing changed.
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
          composer.O()
        } else {
          // Renders the fixed text APPOINTMENTS; a null model or a missing navigation bar passes a
          // null title style.
          UiHelpers.StyledTextField(
            null, null, 0, 0, "APPOINTMENTS", (model as AppointmentTheme?)?.navigationBarTheme?.title,
            null, null, null, null, false, 0, null, false, null, composer, 286720, 0, 32719,
          )
        }
        Unit
      }

      1 -> {
        val modifier = first as C0.q_2
        val composer = second as p0.p_2
        composer.U(-1129202798)
        val alignment = (model as ShopLinkTheme?)?.title?.textAlignment
        // A missing alignment gives -1, which falls through to C0.b_2.m; a switch-map value of 1
        // picks C0.b_2.n and 2 picks C0.b_2.o.
        val index = if (alignment == null) {
          -1
        } else {
          AlignmentSwitchMaps.`$SwitchMap$com$dorravex$model$theme$base$LabelAlignment`[alignment.ordinal]
        }
        val horizontal = when (index) {
          1 -> C0.b_2.n
          2 -> C0.b_2.o
          else -> C0.b_2.m
        }
        val aligned = R.F_2.a.b(modifier, horizontal)
        composer.p(false)
        aligned
      }

      2 -> {
        val modifier = first as C0.q_2
        val composer = second as p0.p_2
        composer.U(903005800)
        val padded = Interpolator2.applyPadding(modifier, model as Padding?)
        composer.p(false)
        padded
      }

      3 -> {
        val modifier = first as C0.q_2
        val composer = second as p0.p_2
        composer.U(1980580247)
        val density = composer.k(c1.k0_2.f) as x1.b_2
        // The size state is created once with x1.j_2(0L) and stored with e0; later calls get it
        // back from K().
        var sizeState = composer.K()
        if (sizeState === empty) {
          sizeState = p0.d_2.S(x1.j_2(0L), p0.P_2.f)
          composer.e0(sizeState)
        }
        val size = sizeState as p0.Y_2<Any?>
        val manager = model as e0.I_2
        val managerChanged = composer.h(manager)
        var center = composer.K()
        // The center function is rebuilt only when h reports a new manager or the slot still holds
        // empty; otherwise the stored one is reused.
        if (managerChanged || center === empty) {
          center = app.deferred.J_2(16, manager, size)
          composer.e0(center)
        }
        val centerFunction = center as Function0<*>
        val densityChanged = composer.f(density)
        var onSize = composer.K()
        // The onSize function captures density and the size state, so it is rebuilt whenever f
        // reports a changed density.
        if (densityChanged || onSize === empty) {
          onSize = Qe.T_2(density, size, 3)
          composer.e0(onSize)
        }
        val onSizeFunction = onSize as Function1<*, *>
        val spec = e0.B_2.a
        val element = a0.y0(centerFunction, onSizeFunction)
        // Combines the incoming modifier with the element built from the center and onSize
        // functions.
        val composed = C0.a_2.b(modifier, c1.p_2.g, element)
        composer.p(false)
        composed
      }

      4 -> {
        val modifier = first as C0.q_2
        val composer = second as p0.p_2
        composer.U(-398757863)
        val position = model as o2_2
        val width = position.b
        val easing = I.B_2.a
        // Width and offset each go through I.h_2.a with a spec built from 250, 0 and the same
        // easing.
        val widthState = I.h_2.a(width, I.e_2.u(250, 0, easing, 2), null, composer, 0, 12)
        val offsetSpec = I.e_2.u(250, 0, easing, 2)
        val offsetState = I.h_2.a(position.a, offsetSpec, null, composer, 0, 12)
        val filled = androidx.compose.foundation.layout.c_2.t(
          androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
          C0.b_2.g,
          2,
        )
        val offsetChanged = composer.f(offsetState)
        var offset = composer.K()
        // The offset lambda captures offsetState, so it is rebuilt when that state object changes
        // rather than on every new offset value.
        if (offsetChanged || offset === empty) {
          offset = Ae.d_2(offsetState, 4)
          composer.e0(offset)
        }
        // The filled modifier is offset first, and then the width taken from widthState's current
        // value is applied.
        val placed = androidx.compose.foundation.layout.c_2.q(
          androidx.compose.foundation.layout.a_2.g(filled, offset as Function1<*, *>),
          (widthState.value as x1.e_2).a,
        )
        composer.p(false)
        placed
      }

      5 -> {
        val modifier = first as C0.q_2
        val composer = second as p0.p_2
        composer.U(-881677834)
        // The cast is to a non-null type, so a null model fails here; the color is null when the
        // prompt or its background is absent, and it is passed to parseColor together with
        // -16777216.
        val color = (model as AccountThemeHeader).loginSignupPrompt?.backgroundColor?.color
        val background = androidx.compose.foundation.a_2.b(
          modifier,
          J0.U_2.c(SdkHelpers.parseColor(-16777216, color)),
          J0.U_2.a_4,
        )
        composer.p(false)
        background
      }

      6 -> {
        val composer = second as p0.m_2
        val changed = (third as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
          composer.O()
        } else {
          // Draws the navigation icon with a TopBarAction on the captured screen; case 11 does the
          // same with NewTopBarAction.
          app.core2.Y0.a(
            TopBarAction(model as TopBarScreen, 0), null, false, null, TopBarSingletons.navigationIcon,
            composer, 24576, 14,
          )
        }
        Unit
      }

      7 -> {
        val composer = second as p0.m_2
        val changed = (third as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
          composer.O()
        } else {
          val orders = model as OrdersTheme
          val title = orders.navigationBar.title?.text
          val group = composer as p0.p_2
          group.U(1955046485)
          // A missing title text falls back to the string from q4.r.k0 for 2131953273, inside its
          // own U/p pair.
          val name = title ?: q4.r.k0(group, 2131953273)
          group.p(false)
          UiHelpers.StyledTextField(
            null, null, 2, 1, name, orders.navigationBar.title, null, null, null, null,
            false, 0, null, false, null, group, 265600, 0, 32707,
          )
        }
        Unit
      }

      8 -> {
        val composer = second as p0.m_2
        val changed = (third as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
          composer.O()
        } else {
          // The 24f-sized modifier is built from companion together with an OldTopBarAction on the
          // captured screen.
          f0.a1_2.a(
            io.sentry.config.a_2.I(2131231820, composer, 6),
            null,
            androidx.compose.foundation.a_2.e(
              androidx.compose.foundation.layout.c_2.m(companion, 24f),
              false,
              null,
              OldTopBarAction(model as OldTopBarScreen, 0),
              7,
            ),
            J0.v_2.b,
            composer,
            3128,
            0,
          )
        }
        Unit
      }

      9 -> {
        val part = (first as String).substring((second as Number).toInt(), (third as Number).toInt())
        val locales = model as r1.b_2
        // Uses the first locale of the model's list, or, when that list is empty, the first of
        // r1.c_2.a.j().a. Example: first = "hello", second = 1, third = 3 yields "el", which
        // becomes "EL".
        val locale = if (locales.a.isEmpty()) r1.c_2.a.j().a[0] as r1.a_2 else locales.a[0] as r1.a_2
        part.uppercase(locale.a)
      }

      10 -> {
        val composer = second as p0.m_2
        val changed = (third as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
          composer.O()
        } else {
          val fill = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
          val addresses = model as AddressesTheme
          // A missing navigation bar, title or text gives an empty name, and the text fills the
          // full width.
          val name = addresses.navigationBar?.title?.text ?: ""
          UiHelpers.StyledTextField(
            fill, null, 2, 1, name, addresses.navigationBar?.title, null, null, null, null,
            0, null, false, composer, 265606, 0, 8130,
          )
        }
        Unit
      }

      11 -> {
        val composer = second as p0.m_2
        val changed = (third as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
          composer.O()
        } else {
          app.core2.Y0.a(
            NewTopBarAction(model as NewTopBarScreen, 0), null, false, null, NewTopBarSingletons.navigationIcon,
            composer, 24576, 14,
          )
        }
        Unit
      }

      12 -> {
        val composer = second as p0.m_2
        val changed = (third as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
          composer.O()
        } else {
          // The model may be null, in which case the name is empty and the style null.
          val stores = model as StoreLocationsTheme?
          val name = stores?.navigationBar?.title?.text ?: ""
          UiHelpers.StyledTextField(
            null, null, 0, 0, name, stores?.navigationBar?.title, null, null, null, null,
            false, 0, null, false, null, composer, 262144, 0, 32719,
          )
        }
        Unit
      }

      13 -> {
        val composer = second as p0.m_2
        val changed = (third as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
          composer.O()
        } else {
          val buttons = (model as BasketInfoBarTheme).buttons
          // Shows the fixed label Pay Later With, styled from the buttons' pay-later theme and
          // followed by BasketSingletons.payLaterContent.
          UiHelpers.StyledTextField(
            null, null, 0, 0, "Pay Later With", buttons?.tabbyPay, BasketSingletons.payLaterContent,
            null, null, null, false, 0, null, false, null, composer, 1859584, 6, 31631,
          )
        }
        Unit
      }

      // Unlike the other composer cases, this one does no skip check and returns whatever B_2
      // produces.
      14 -> app.input.B_2(third, model as rk.i_2, first as zk.h_2, 24)

      15 -> {
        val modifier = first as C0.q_2
        val composer = second as p0.p_2
        composer.U(-289305935)
        // A null model or missing stack passes a null style to applyBorder.
        val style = (model as FiltersTheme?)?.activeFiltersStack?.borderStyle
        val bordered = BorderModifiers.applyBorder(modifier, style)
        composer.p(false)
        bordered
      }

      else -> {
        val composer = second as p0.m_2
        val changed = (third as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
          composer.O()
        } else {
          // Emits one text per overlay tag in list order, so an empty list emits nothing; a
          // caseIndex of 16 or above, or a negative one, lands in this branch.
          for (state: TagState in (model as ProductState).imageOverlayTags) {
            UiHelpers.StyledTextField(
              null, null, 0, 0, state.label, state.theme, null, null, null, null,
              false, 0, null, false, null, composer, 262144, 0, 32719,
            )
          }
        }
        Unit
      }
    }
  }
}

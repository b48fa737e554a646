/*
 * Packs the arguments of one of two composable calls into a single two-argument lambda, with kind
 * choosing what invoke replays. Kind 0 hands the stored values to isInAppEnabled. Kind 1 emits a
 * layout node from a0.w_2's result and then passes handle state to app.input.X_2. Both
 * constructors fill the same ten fields with different types, and invoke casts them back according
 * to kind, so a field's meaning depends on which constructor ran.
 */
package app.loyalty.ui

import app.options.isInAppEnabled
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import kotlin.jvm.internal.Lambda

class OptionChipLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 or 1 by the constructors. Invoke treats 0 as the chip call and anything else as the
     * layout path, and casts the shared fields back to that constructor's types.
     */
    val kind: Int
    val state: Any?
    val onSelect: Any?
    val selector: Any?
    val label: Any?
    val enabled: Boolean
    val selected: Boolean
    val displayType: Any?
    val variationState: Any?
    val flags: Int

    // Calls the option chip again with the stored arguments
    constructor(
        modifier: C0.q_2,
        selector: VOptionsSelector,
        label: String,
        enabled: Boolean,
        selected: Boolean,
        displayType: OptionDisplayType,
        state: ProductVariationState?,
        onSelect: (String) -> Unit,
        flags: Int,
    ) : super(2) {
        this.kind = 0
        this.state = modifier
        this.selector = selector
        this.label = label
        this.enabled = enabled
        this.selected = selected
        this.displayType = displayType
        this.variationState = state
        this.onSelect = onSelect
        this.flags = flags
    }

    // Layout content followed by the cursor handle
    constructor(
        manager: e0.I_2,
        fieldState: a0.c0_2,
        enabled: Boolean,
        selected: Boolean,
        callback: Function1<*, *>,
        inputValue: q1.y_2,
        inputRange: q1.r,
        unitScale: x1.b_2,
        flags: Int,
    ) : super(2) {
        this.kind = 1
        this.state = manager
        this.selector = fieldState
        this.enabled = enabled
        this.selected = selected
        this.label = callback
        this.displayType = inputValue
        this.variationState = inputRange
        this.onSelect = unitScale
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as p0.m_2
        val flags = p2 as Int
        when (kind) {
            0 -> {
                // The incoming flags in p2 are not used on this path. The stored flags with bit 0
                // forced on (for example 4 becomes 5) go through p0.d_2.e0, and the result is
                // isInAppEnabled's last argument.
                val changed = p0.d_2.e0(this.flags or 0b1)
                isInAppEnabled(
                    state as C0.q_2,
                    selector as VOptionsSelector,
                    label as String,
                    enabled,
                    selected,
                    displayType as OptionDisplayType,
                    variationState as ProductVariationState?,
                    onSelect as (String) -> Unit,
                    composer,
                    changed,
                )
                return Unit
            }

            else -> {
                // With flags 2, (2 and 0b11) is 0b10, so if composer.B() is true only composer.O()
                // runs and nothing is emitted. With flags 3 the result is 0b11 and the code always
                // continues.
                if ((flags and 0b11) == 0b10) {
                    composer as p0.p_2
                    if (composer.B()) {
                        composer.O()
                        return Unit
                    }
                }
                // For kind 1, selector, label, displayType, variationState and onSelect hold the
                // second constructor's field state, callback, input value, range and scale, and
                // are cast back here for a0.w_2.
                val fieldState = selector as a0.c0_2
                val measurePolicy = a0.w_2(
                    fieldState,
                    label as Function1<*, *>,
                    displayType as q1.y_2,
                    variationState as q1.r,
                    onSelect as x1.b_2,
                    this.flags,
                )
                // Emits a layout node with the measure policy, the locals and the modifier
                val composerImpl = composer as p0.p_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = C0.a_2.d(C0.n_2.a, composer)
                val factory = b1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                p0.d_2.Z(localMap, b1.j_2.f, composer)
                val setKeyHash = b1.j_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    P0.C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                p0.d_2.Z(modifier, b1.j_2.d, composer)
                composerImpl.p(true)

                // visible stays true only if a() is not P_2.None, c() is non-null, c().h() is true
                // and enabled is set. The !! throws if the second call to c() returns null.
                var visible = true
                val handleState = fieldState.a()
                val noHandle = app.input.P_2.None
                val isEnabled = this.enabled
                if (handleState != noHandle && fieldState.c() != null) {
                    val anchor = fieldState.c()!!
                    if (!anchor.h() || !isEnabled) {
                        visible = false
                    }
                } else {
                    visible = false
                }
                val manager = state as e0.I_2
                app.input.X_2.j(manager, visible, composer, 0)
                // X_2.i runs only when a() is P_2.Cursor, selected is false and enabled is true.
                // Both branches pair U with a distinct constant and p(false), so only the key and
                // the X_2.i call differ.
                if (fieldState.a() == app.input.P_2.Cursor && !this.selected && isEnabled) {
                    composerImpl.U(-2032274)
                    app.input.X_2.i(manager, composer, 0)
                    composerImpl.p(false)
                } else {
                    composerImpl.U(-1955394)
                    composerImpl.p(false)
                }
                return Unit
            }
        }
    }
}

/*
 * Replays one of six product composables with a stored config, product state and action callback.
 * The first constructor fixes kind 3 with a callback that takes no arguments. The second takes
 * kind and a one-argument callback, and invoke casts onAction back to whichever function type that
 * kind's module expects.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.modules.ProductDetailsModule
import app.modules.actions.ProductActionModule
import app.modules.options.ProductOptionsModule
import app.modules.variants.ProductVariantsModule
import app.ui.theme.ProductThemeModule
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ProductActionLambda : Function2<Composer?, Int, Unit> {

    // Selects which product module is re-invoked
    val kind: Int

    val config: ModuleConfig

    val productState: ProductState?

    val onAction: Function<*>

    val changedFlags: Int

    constructor(
        config: ModuleConfig,
        productState: ProductState?,
        onAction: Function0<Unit>,
        changedFlags: Int
    ) {
        // Kind 3 is the only branch that casts onAction to Function0, so this constructor and that
        // branch must stay in step.
        this.kind = 3
        this.config = config
        this.productState = productState
        this.onAction = onAction
        this.changedFlags = changedFlags
    }

    constructor(
        config: ModuleConfig,
        productState: ProductState?,
        onAction: Function1<Any?, Unit>,
        changedFlags: Int,
        kind: Int
    ) {
        // Meant for kinds other than 3. With kind 3, invoke would cast the stored Function1 to
        // Function0.
        this.kind = kind
        this.config = config
        this.productState = productState
        this.onAction = onAction
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        // Any kind outside 0 to 4, such as 5 or -1, falls through to ProductThemeModule. Every
        // branch sets bit 0 of the stored flags and ignores changed.
        when (kind) {
            0 -> ProductDetailsModule(
                config,
                productState,
                onAction as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            1 -> ProductOptionsModule(
                config,
                productState,
                onAction as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            2 -> ProductInfoModule(
                config,
                productState,
                onAction as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            3 -> ProductActionModule(
                config,
                productState,
                onAction as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            4 -> ProductVariantsModule(
                config,
                productState,
                onAction as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            else -> ProductThemeModule(
                config,
                productState,
                onAction as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}

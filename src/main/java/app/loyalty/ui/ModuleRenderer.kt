/*
 * Captures a module's configuration, settings, dismiss scope, analytics repository and five
 * callbacks. When invoked with a Composer, it hands them all to one of three module-content
 * composables. The kind value fixed at construction picks the target: 0 for ShapeModifiers, 1 for
 * CollectionComposables, and anything else for UiHelpers. Every target gets the same arguments in
 * the same order.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.analytics.AnalyticsRepository
import app.collection.CollectionComposables
import app.navigation.Dismissable
import app.shape.ShapeModifiers
import app.ui.compose.UiHelpers
import com.dorravex.model.config.ModuleConfig

class ModuleRenderer(
    private val config: ModuleConfig,
    private val settings: Map<String?, Any?>,
    private val scope: Dismissable,
    private val environment: AnalyticsRepository,
    private val onSelect: (Any?) -> Unit,
    private val onAdd: (Any?) -> Unit,
    private val onRemove: (Any?) -> Unit,
    private val action: (Any?, String?) -> Unit,
    private val onClear: (Any?) -> Unit,
    private val flags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Takes onClear before action, the reverse of the primary constructor, yet maps each to its
     * own field. It fixes kind at 2, so this form always renders through UiHelpers.ModuleContent.
     */
    constructor(
        config: ModuleConfig,
        settings: Map<String?, Any?>,
        scope: Dismissable,
        environment: AnalyticsRepository,
        onSelect: (Any?) -> Unit,
        onAdd: (Any?) -> Unit,
        onRemove: (Any?) -> Unit,
        onClear: (Any?) -> Unit,
        action: (Any?, String?) -> Unit,
        flags: Int
    ) : this(config, settings, scope, environment, onSelect, onAdd, onRemove, action, onClear, flags, 2)

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The incoming changed value is never read; the stored flags get their lowest bit set
        // first, so flags 4 become 5 before updateChangedFlags.
        val flagsCopy = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> {
                ShapeModifiers.ShapeModuleContent(
                    flagsCopy,
                    scope,
                    config,
                    settings,
                    onSelect,
                    onAdd,
                    onRemove,
                    onClear,
                    action,
                    composer,
                    environment
                )
            }
            1 -> {
                CollectionComposables.CollectionModuleContent(
                    flagsCopy,
                    scope,
                    config,
                    settings,
                    onSelect,
                    onAdd,
                    onRemove,
                    onClear,
                    action,
                    composer,
                    environment
                )
            }
            else -> {
                // Reached for kind 2 from the secondary constructor and for any other value
                // outside 0 and 1.
                UiHelpers.ModuleContent(
                    flagsCopy,
                    scope,
                    config,
                    settings,
                    onSelect,
                    onAdd,
                    onRemove,
                    onClear,
                    action,
                    composer,
                    environment
                )
            }
        }
    }
}

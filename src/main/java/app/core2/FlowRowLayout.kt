package app.core2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.deferred.ComposeUiNodeCompanion
import app.ui.compose.ComposerEmpty as UpdaterUtils
import helpers.ComposeLayoutHelper
import ui.ModifierResolver

/**
 * A row of items that wraps onto further lines when the width runs out, measured by
 * [FlowRowPolicy]: [mainAxisSpacing] dp between the items of a line, [crossAxisSpacing] dp between
 * lines. Written against the composer; [ContentLambda] runs it again when its scope recomposes.
 */
object FlowRowLayout {
    fun flowRow(
        mainAxisSpacing: Float,
        crossAxisSpacing: Float,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer.startRestartGroup(-1437307591)
        val policy = FlowRowPolicy(mainAxisSpacing, crossAxisSpacing)
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = ModifierResolver.materialize(Modifier, composerImpl)
        // The layout node that holds the items.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposeUiNodeCompanion.nodeFactory)
        } else {
            composerImpl.useNode()
        }
        UpdaterUtils.set(policy, nodeSetter(ComposeUiNodeCompanion.setMeasurePolicy), composerImpl)
        UpdaterUtils.set(locals, nodeSetter(ComposeUiNodeCompanion.setCompositionContext), composerImpl)
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeLayoutHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, ComposeUiNodeCompanion.setCompositeKeyHash)
        }
        UpdaterUtils.set(materialized, nodeSetter(ComposeUiNodeCompanion.setModifier), composerImpl)
        content.invoke(composerImpl, 0)
        composerImpl.endNode()
        composerImpl.endRestartGroup()?.updateScope { restarted, _ ->
            ContentLambda(mainAxisSpacing, crossAxisSpacing, content, changed).invoke(restarted, 0)
        }
    }

    /** The node setters come untyped from ComposeUiNode's companion. */
    @Suppress("UNCHECKED_CAST")
    private fun <V> nodeSetter(setter: Function2<*, *, *>): Any?.(V) -> Unit = setter as Any?.(V) -> Unit
}

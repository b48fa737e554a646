/*
 * Emits the loyalty screen's Compose content by driving the composer directly. invoke casts its
 * two arguments to a Composer and changed flags, then kind picks one of two render paths. The
 * summary path resets a ConstraintLayoutScope and creates five refs. It then constrains a progress
 * view, two text fields, an end image box and an annotated info label against one another, and
 * remembers each constraint block keyed on the refs it reads. The body path emits a column node
 * holding an optional handle box followed by the caller's content. Both paths open groups and
 * nodes that must close in reverse order before returning.
 */
package app.loyalty.ui

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope as Scope
import app.image2.ImageComposables
import app.shared.ui.AppHelpers
import app.ui.callbacks.Callback
import graphics.ThemeColors as Colors
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty
import p0.p_2 as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import app.ui.constraints.HelpersChangedCallback
import app.ui.constraints.RefConstraint
import app.fonts.FontProvider as FontResolver
import app.ui.insets.InsetsModifierFactory
import androidx.compose.ui.platform.NoInspectorInfo
import x0.a_2 as ComposableLambda
import layout.Arrangements
import layout.BoxPolicies as BoxLayouts
import layout.ColumnLayout as ColumnLayouts
import app.ui.layout.ColumnScopeInstance
import app.ui.layout.InsetsLocals
import androidx.compose.foundation.layout.WindowInsets
import ui.Alignments
import ui.ComposedModifiers
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.ui.motion.MotionState
import node.NodeSetters as NodeOps
import q4.r as Strings
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedBuilder
import androidx.compose.ui.text.SpanStyle
import app.ui.semantics.LayerBlock
import app.ui.semantics.SemanticsModifiers
import androidx.compose.material3.SheetState
import app.ui.sheetactions.SheetSemanticsBlock
import app.ui.compose.UiHelpers
import app.ui7.Interpolator2 as ThemeModifiers
import app.unit.TextUnits
import app.ui10.ComposeHelpers
import runtime.Updater
import app.ui9.AppFontProvider
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import java.util.Locale
import kotlin.jvm.internal.Ref

// kind 0 lays out the loyalty points summary inside a constraint scope;
// any other kind renders a column with an optional drag handle and its content.
class LoyaltyScreenContent(
    val content: Any?,
    val anchor: Any?,
    val body: Callback?,
    val summary: Any?,
    val data: Any?,
    val ref: Any?,
    val fontResolver: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The second argument carries the changed bit flags that the skip checks read; a value that is
     * not a Number fails the cast with ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val changed = (o1 as Number).toInt()
        when (kind) {
            0 -> renderSummary(composer, changed)
            else -> renderBody(composer, changed)
        }
        return Unit
    }

    /**
     * Returns early only when changed and 0xb equals 2 and the composer reports it may skip. For
     * example, changed 2 masks to 2 and can skip, while 3 or 10 mask to 3 or 10 and always
     * recompose.
     */
    private fun renderSummary(composer: Composer, changed: Int) {
        // Every remembered value below is compared by identity with this object; a match forces a
        // new value to be built and stored, just as a changed key does.
        val empty = p0.l.a
        val modifier = ModifierCompanion
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
            return
        }
        (content as MutableState<Unit>).value = Unit
        val scope = anchor as ConstraintLayoutScope
        // helpersHashCode is internal to constraintlayout-compose (its inline ConstraintLayout reads it).
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val previousHelpersHash = scope.helpersHashCode
        // Reset comes before every createRef call so that the refs are handed out from the start
        // again on each pass, which the fixed creation order below relies on.
        scope.reset()
        val composerImpl = composer as ComposerImpl
        // This outer group is closed by the second end(false) near the bottom, after the inner
        // group opened next; closing them in another order would unbalance the composer's groups.
        composerImpl.startReplaceGroup(681894641)
        // Refs are created in the same order on every pass. Reordering these calls would hand each
        // element a different ref.
        // The references object's outer scope is scope itself; its refs come from scope.createRef().
        val refsScope = scope.also { it.createRefs() }
        val progressRef = refsScope.createRef()
        val valueRef = refsScope.createRef()
        val valueInfoRef = refsScope.createRef()
        val infoRef = refsScope.createRef()
        val endImageRef = refsScope.createRef()
        composerImpl.startReplaceGroup(853284345)
        // Without a reward summary nothing is drawn, but both groups still close and the helpers
        // hash check still runs.
        val rewardSummary = summary as LoyaltyRewardSummary?
        if (rewardSummary != null) {
            val progressModifier = with(scope) { modifier.constrainAs(progressRef, LoyaltySummaryConstraints.progress) }
            // The width is read from the IntRef during composition; since an IntRef is a plain
            // field and not observable state, a later write to element shows up only when this
            // block composes again.
            val progressWidth = (ref as Ref.IntRef).element
            val summary1 = data as VLoyaltyPointsSummary
            AppHelpers.renderLoyaltyProgress(
                progressModifier, summary1, progressWidth,
                rewardSummary, composerImpl, 4160,
            )

            composerImpl.startReplaceGroup(853298530)
            // The value constraints are rebuilt only when progressRef differs from the last pass
            // or the slot matches the identity check; otherwise the stored instance goes to
            // constrainAs again.
            val progressChanged = composerImpl.changed(progressRef)
            var valueConstraints = composerImpl.rememberedValue()
            if (progressChanged || valueConstraints === empty) {
                valueConstraints = RefConstraint(progressRef, 15)
                composerImpl.updateRememberedValue(valueConstraints)
            }
            composerImpl.end(false)
            val valueModifier = with(scope) { modifier.constrainAs(valueRef, valueConstraints as (ConstraintScope) -> Unit) }
            // Shows pointsUntilNextReward as plain digits (7 becomes "7"), with the value label's
            // padding applied to the constrained modifier.
            UiHelpers.StyledTextField(
                ThemeModifiers.applyPadding(valueModifier, summary1.progressValueLabel?.padding),
                null, 0, 0, rewardSummary.pointsUntilNextReward.toString(),
                summary1.progressValueLabel, null, null, null, null, false, 0, null,
                false, null, composerImpl, 262144, 6, 31694,
            )

            composerImpl.startReplaceGroup(853316579)
            // Non-short-circuit or keeps both changed() calls running on every pass, so the
            // composer makes the same checks each time even when the first one already reports a
            // change.
            val valueInfoChanged = composerImpl.changed(progressRef) or composerImpl.changed(valueRef)
            var valueInfoConstraints = composerImpl.rememberedValue()
            if (valueInfoChanged || valueInfoConstraints === empty) {
                // Kind 0 links this label's start and end to the progress view and hands its top,
                // paired with the value text's top, to c_2.I.
                valueInfoConstraints = ConstraintBlock(progressRef, valueRef, 0)
                composerImpl.updateRememberedValue(valueInfoConstraints)
            }
            composerImpl.end(false)
            val valueInfoModifier = with(scope) { modifier.constrainAs(valueInfoRef, valueInfoConstraints as (ConstraintScope) -> Unit) }
            UiHelpers.StyledTextField(
                valueInfoModifier, null, 0, 0,
                summary1.progressValueInfoLabel?.text ?: "points until\nnext free coffee",
                summary1.progressValueInfoLabel, null, null, null, null, false, 0, null, false, null,
                composerImpl, 262144, 6, 31694,
            )

            val wrapModifier = androidx.compose.foundation.layout.c_2.t(modifier, null, 3)
            composerImpl.startReplaceGroup(853334203)
            // The image constraints depend only on valueRef, so only a change there or an identity
            // match with the check object rebuilds them.
            val valueChanged = composerImpl.changed(valueRef)
            var imageConstraints = composerImpl.rememberedValue()
            if (valueChanged || imageConstraints === empty) {
                imageConstraints = RefConstraint(valueRef, 16)
                composerImpl.updateRememberedValue(imageConstraints)
            }
            composerImpl.end(false)
            // The image modifier always gets a fixed Padding(0, 16) on top of its constraint,
            // whatever the summary holds.
            val imageModifier = ThemeModifiers.applyPadding(
                with(scope) { wrapModifier.constrainAs(endImageRef, imageConstraints as (ConstraintScope) -> Unit) },
                Padding(0, 16),
            )
            // This emits a box node inline: start, create or reuse, then set policy, locals, key
            // hash and modifier. The end(true) below must close it.
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(imageModifier, composerImpl)
            val factory = NodeOps.factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(boxPolicy, NodeOps.setMeasurePolicy, composerImpl)
            Updater.set(localMap, NodeOps.setLocalMap, composerImpl)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // The key hash is written when the node is new or the remembered hash differs, so a
            // reused node whose hash is unchanged skips the write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash<Any?>(keyHash, composerImpl, keyHash, setKeyHash as Any?.(Int) -> Unit)
            }
            Updater.set(materialized, NodeOps.setModifier, composerImpl)
            ImageComposables.RemoteImage(
                null, summary1.progressEndImage?.url ?: "", null, false, null, false, null, null,
                composerImpl, 0, 253,
            )
            // Closes the box node opened by startReusableNode, after the remote image has been
            // emitted into it.
            composerImpl.end(true)

            composerImpl.startReplaceGroup(853350247)
            val infoChanged = composerImpl.changed(valueInfoRef) or composerImpl.changed(progressRef)
            var infoConstraints = composerImpl.rememberedValue()
            if (infoChanged || infoConstraints === empty) {
                // Kind 1 links start and end to the progress view and hands the info label's top,
                // paired with the value info text's top, to c_2.I. The two refs swap roles
                // compared with the kind 0 block above.
                infoConstraints = ConstraintBlock(valueInfoRef, progressRef, 1)
                composerImpl.updateRememberedValue(infoConstraints)
            }
            composerImpl.end(false)
            val infoModifier = androidx.compose.foundation.layout.a_2.l(
                with(scope) { modifier.constrainAs(infoRef, infoConstraints as (ConstraintScope) -> Unit) },
                0.0f, 0.0f, 3,
            )
            val builder = AnnotatedBuilder()
            val infoLabel = summary1.progressInfoLabel
            val baseText = infoLabel?.text ?: "You have %@ free coffee%@ to use"
            val message = if (baseText != null) {
                var result = baseText
                val regex = Regex("%@")
                // Counts the placeholders: the first becomes the reward count, and a second one
                // becomes "s" only when the count is above 1. With the default text, 3 gives "You
                // have 3 free coffees to use", while 1 or 0 gives "free coffee". A third
                // placeholder is left as it is.
                val count = regex.findAll(result, 0).count()
                if (count > 0) {
                    result = result.replaceFirst(
                        "%@", rewardSummary.numberOfRewardsCollected.toString()
                    )
                    if (count > 1) {
                        val suffix = if (rewardSummary.numberOfRewardsCollected > 1) "s" else ""
                        result = result.replaceFirst("%@", suffix)
                    }
                }
                result
            } else {
                "You have %@ free coffee%@ to use"
            }
            // Upper-casing uses Locale.ROOT so that the result does not depend on the device
            // language.
            val formattedMessage = if (infoLabel?.textStyle?.capitalise == true) {
                message.uppercase(Locale.ROOT)
            } else {
                message
            }
            builder.append(formattedMessage)
            // The accent starts at the first occurrence of the count's digits in the message; in
            // "You have 3 free coffees to use" that is index 9. If the digits are absent, indexOf
            // gives -1 and the accent span is skipped.
            val accentStart = message.indexOf(rewardSummary.numberOfRewardsCollected.toString())
            // Color.parseColor throws IllegalArgumentException for a text color it cannot parse; a
            // label without a color uses the default color string.
            val color = Colors.fromArgb(Color.parseColor(infoLabel?.textStyle?.textColor ?: "#000000"))
            val fontSize = TextUnits.sp(10)
            val resolver = fontResolver as FontResolver
            val fontStyle = infoLabel?.textStyle?.fontStyle
            val fontFamily = if (fontStyle != null) (resolver as AppFontProvider).getFontFamily(fontStyle) else null
            // The base style covers the whole message at a fixed 10 sp, with a font family only
            // when the label names a font style.
            builder.addStyle(
                SpanStyle(color = color, fontSize = fontSize, fontFamily = fontFamily),
                0, message.length,
            )
            val accentLabel = summary1.progressInfoAccentLabel
            val accentColor = Colors.fromArgb(Color.parseColor(accentLabel?.textStyle?.textColor ?: "#000000"))
            // Accent text defaults to 20 sp, twice the base size, when its label gives no font
            // size; its span is added after the base span and overlaps it on the count's
            // characters.
            val accentFontSize = TextUnits.sp(accentLabel?.textStyle?.fontSize ?: 20)
            val accentFontStyle = accentLabel?.textStyle?.fontStyle
            val accentFontFamily = if (accentFontStyle != null) (resolver as AppFontProvider).getFontFamily(accentFontStyle) else null
            if (accentStart >= 0) {
                builder.addStyle(
                    SpanStyle(color = accentColor, fontSize = accentFontSize, fontFamily = accentFontFamily),
                    accentStart, rewardSummary.numberOfRewardsCollected.toString().length + accentStart,
                )
            }
            UiHelpers.annotatedLabel(
                infoModifier, 0, 0, builder.build(), summary1.progressInfoLabel,
                null, null, null, false, composerImpl, 100696064, 230,
            )
        }
        // These two ends close the inner group and then the outer replace group, both opened
        // before the refs were created.
        composerImpl.end(false)
        composerImpl.end(false)
        // Runs the helpers-changed callback as a side effect only when building the children
        // changed the scope's helpers hash since the read taken before reset.
        if ((@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") scope.helpersHashCode) != previousHelpersHash) {
            ComposerEmpty.sideEffect(body as HelpersChangedCallback, composerImpl)
        }
    }

    private fun renderBody(composer: Composer, changed: Int) {
        val empty = p0.l.a
        val modifier = ModifierCompanion
        // Here the mask is 3, so skipping is allowed only when the low two bits of changed are
        // exactly 2. For example, 6 masks to 2 and can skip, while 7 masks to 3 and cannot.
        if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
            return
        }
        val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        // The content lambda runs as a composable with flags 0 and must return WindowInsets, which
        // then feed InsetsModifierFactory.
        val insets = (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) as WindowInsets
        val consumedInsets = InsetsLocals.consumedInsets
        val insetsModifier = ComposedModifiers.composed(fillModifier, NoInspectorInfo, InsetsModifierFactory(insets, 23))
        val composerImpl = composer as ComposerImpl
        val motion = anchor as MotionState
        // changedInstance compares the motion state by identity, so a new MotionState object
        // rebuilds the LayerBlock even when it holds the same values.
        val motionChanged = composerImpl.changedInstance(motion)
        var layerBlock = composerImpl.rememberedValue()
        if (motionChanged || layerBlock === empty) {
            layerBlock = LayerBlock(motion, 7)
            composerImpl.updateRememberedValue(layerBlock)
        }
        val layerModifier = androidx.compose.ui.graphics.a_2.a(insetsModifier, layerBlock as Function1<Any?, Unit>)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.vertical, Alignments.start, composerImpl, 0)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(layerModifier, composerImpl)
        val factory = NodeOps.factory
        // Opens the column node; it stays open for the handle box and the caller's content and is
        // closed by the last end(true).
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        Updater.set(columnPolicy, setMeasurePolicy, composerImpl)
        val setLocalMap = NodeOps.setLocalMap
        Updater.set(localMap, setLocalMap, composerImpl)
        val setKeyHash = NodeOps.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash<Any?>(keyHash, composerImpl, keyHash, setKeyHash as Any?.(Int) -> Unit)
        }
        val setModifier = NodeOps.setModifier
        Updater.set(materialized, setModifier, composerImpl)
        val column = ColumnScopeInstance.instance
        // This replace group wraps the optional handle, so the composer sees the same group
        // whether or not body is null.
        composerImpl.startReplaceGroup(-1636564008)
        val handle = body as Function2<Any?, Any?, Any?>?
        if (handle != null) {
            val firstLabel = Strings.k0(composerImpl, 2131953035)
            val secondLabel = Strings.k0(composerImpl, 2131953036)
            val thirdLabel = Strings.k0(composerImpl, 2131953038)
            val handleModifier = column.align(modifier, Alignments.centerHorizontally)
            val sheetState = summary as SheetState
            // All six checks are chained with non-short-circuit or, so each one runs on every
            // pass. A change in the sheet state, dismiss callback, coroutine scope or any of the
            // three labels rebuilds the semantics block.
            val stateChanged = composerImpl.changed(sheetState) or composerImpl.changed(secondLabel)
            val onDismiss = data as Function0<*>
            val dismissChanged = stateChanged or composerImpl.changed(onDismiss) or composerImpl.changed(thirdLabel)
            val coroutineScope = ref as Scope
            val scopeChanged = dismissChanged or composerImpl.changedInstance(coroutineScope) or composerImpl.changed(firstLabel)
            var semanticsBlock = composerImpl.rememberedValue()
            if (scopeChanged || semanticsBlock === empty) {
                semanticsBlock = SheetSemanticsBlock(sheetState, secondLabel, thirdLabel, firstLabel, onDismiss, coroutineScope, 6)
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            val semanticsModifier = SemanticsModifiers.semantics(handleModifier, true, semanticsBlock as Function1<Any?, Unit>)
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
            val handleKeyHash = composerImpl.compoundKeyHash
            val handleLocalMap = composerImpl.currentCompositionLocalMap()
            val handleMaterialized = ComposedModifiers.materialize(semanticsModifier, composerImpl)
            // The handle box reuses the column's factory and setters and is closed by end(true)
            // once the handle lambda has run inside it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(boxPolicy, setMeasurePolicy, composerImpl)
            Updater.set(handleLocalMap, setLocalMap, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != handleKeyHash) {
                ComposeHelpers.updateCompositeKeyHash<Any?>(handleKeyHash, composerImpl, handleKeyHash, setKeyHash as Any?.(Int) -> Unit)
            }
            Updater.set(handleMaterialized, setModifier, composerImpl)
            handle.invoke(composerImpl, 0)
            composerImpl.end(true)
        }
        composerImpl.end(false)
        (fontResolver as ComposableLambda).invoke(column, composerImpl, 6)
        composerImpl.end(true)
    }
}

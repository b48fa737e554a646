/**
 * Stands in for Compose runtime's ComposerImpl under its R8 name p0.p. The hand-written
 * composables cast their composer to it and call its members by their short names; each one hands
 * on to the real androidx.compose.runtime.Composer that it wraps (through [ForwardingComposer]). [of] wraps a real composer (the
 * stand-ins that hand a hand-written lambda to the runtime wrap on the way in).
 */
package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class p_2 private constructor(composer: Composer) : ForwardingComposer(composer) {
    companion object {
        @JvmStatic
        fun of(composer: Composer): p_2 = composer as? p_2 ?: p_2(composer)
    }

    /** inserting */
    val O: Boolean get() = composer.inserting

    /** compoundKeyHash */
    val P: Int get() = composer.compoundKeyHash

    /** skipping */
    fun B(): Boolean = composer.skipping

    /** skipToGroupEnd */
    fun O() = composer.skipToGroupEnd()

    /** defaultsInvalid */
    fun z(): Boolean = composer.defaultsInvalid

    /** startReplaceGroup */
    fun U(key: Int) = composer.startReplaceGroup(key)

    /** startReplaceableGroup */
    fun V(key: Int) = composer.startReplaceableGroup(key)

    /** startRestartGroup */
    fun W(key: Int): p_2 = of(composer.startRestartGroup(key))

    /** endRestartGroup, with a scope whose block takes the hand-written lambda. */
    fun t(): p0_2? = composer.endRestartGroup()?.let { p0_2(it) }

    /** startMovableGroup */
    fun S(key: Int, dataKey: Any?) = composer.startMovableGroup(key, dataKey)

    /** startDefaults */
    fun Q() = composer.startDefaults()

    /** endDefaults */
    fun q() = composer.endDefaults()

    /** end(isNode): endNode for a node, else the group's end. */
    fun p(isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** startReusableNode */
    fun Y() = composer.startReusableNode()

    /** createNode */
    fun l(factory: Function0<*>) = composer.createNode(factory)

    /** useNode */
    fun h0() = composer.useNode()

    /** rememberedValue */
    fun K(): Any? = composer.rememberedValue()

    /** updateRememberedValue */
    fun e0(value: Any?) = composer.updateRememberedValue(value)

    /** currentCompositionLocalMap */
    fun m(): CompositionLocalMap = composer.currentCompositionLocalMap

    /** consume */
    fun k(local: CompositionLocal<*>): Any? = composer.consume(local)

    /** changed(Any?) */
    fun f(value: Any?): Boolean = composer.changed(value)

    /** changedInstance */
    fun h(value: Any?): Boolean = composer.changedInstance(value)

    /** changed(Boolean) */
    fun g(value: Boolean): Boolean = composer.changed(value)

    /** changed(Float) */
    fun c(value: Float): Boolean = composer.changed(value)

    /** changed(Int) */
    fun d(value: Int): Boolean = composer.changed(value)

    /** changed(Long) */
    fun e(value: Long): Boolean = composer.changed(value)

    // The same members under the long names that the files pointed at runtime.ComposerImpl use.

    /** end(isNode), as [p] */
    fun end(isNode: Boolean) = p(isNode)

    /** endGroup */
    fun endGroup() = composer.endReplaceGroup()

    /** skipping */
    fun isSkipping(): Boolean = composer.skipping

    /** skipping */
    fun skipping(): Boolean = composer.skipping

    /** defaultsInvalid */
    fun isDefaultsInvalid(): Boolean = composer.defaultsInvalid

    /** compoundKeyHash */
    val compositeKeyHash: Int get() = composer.compoundKeyHash

    /** currentCompositionLocalMap */
    fun currentCompositionLocalMap(): CompositionLocalMap = composer.currentCompositionLocalMap

    /** currentCompositionLocalMap */
    fun currentLocalMap(): CompositionLocalMap = composer.currentCompositionLocalMap

    /** changed(Int) */
    fun changedInt(value: Int): Boolean = composer.changed(value)

    /** changed(Float) */
    fun changedFloat(value: Float): Boolean = composer.changed(value)
}

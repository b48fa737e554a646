/**
 * Stands in for Compose runtime's ComposableLambdaImpl under its R8 name x0.a: a composable lambda
 * around a hand-written block. It hands on to a real ComposableLambdaImpl (made in Java: the compose
 * compiler rewrites composableLambdaInstance calls in Kotlin),
 * whose block wraps the composer that the runtime passes (the hand-written blocks cast it to
 * p0.p_2). It is a `@Composable () -> Unit`, so hosts hand it to ComposeView.setContent; content
 * with parameters goes to the runtime as its real lambda ([content]); the hand-written code calls
 * its invoke overloads with the composer explicitly.
 */
package x0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.TypeIntrinsics
import p0.p_2

@Suppress("UNCHECKED_CAST")
class a_2(key: Int, block: Any, tracked: Boolean) : @Composable () -> Unit {

    /**
     * A real composable lambda as the block (a composable written in Kotlin, whose class the
     * compose compiler gives no erased invoke that [Entry] could call) is used as it is.
     */
    @JvmField
    var lambda: ComposableLambda = block as? ComposableLambda ?: b_2.create(key, tracked, Entry(block))

    /** The block's arity, the composer and changed bits included (2: a block that takes no value). */
    var arity: Int = Entry(block).arity
        private set

    /** Replaces the block, invalidating the scopes that read the old one; a real composable lambda replaces the lambda. */
    fun update(block: Any) {
        arity = Entry(block).arity
        if (block is ComposableLambda) lambda = block else b_2.update(lambda, Entry(block))
    }

    /** As a composable lambda without parameters, for real Compose (setContent). */
    @Composable
    override fun invoke() {
        lambda.invoke(currentComposer, 0)
    }

    /**
     * Function2.invoke(composer, changed) as the runtime calls the lambda (the compose compiler
     * gives a class that implements a composable function type no erased bridge), handing the
     * changed bits on.
     */
    @JvmName("invoke")
    fun invokeErased(composer: Any?, changed: Any?): Any? = lambda.invoke(composer as Composer, changed as Int)

    // With the composer and changed bits passed explicitly, as the hand-written code calls them.

    @JvmName("invokeExplicit")
    fun invoke(composer: Composer, changed: Int): Any? = lambda.invoke(composer, changed)

    fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        lambda.invoke(p1, composer as Composer, changed as Int)

    fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        lambda.invoke(p1, p2, composer as Composer, changed as Int)

    fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?): Any? =
        lambda.invoke(p1, p2, p3, composer as Composer, changed as Int)

    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: Any?, changed: Any?): Any? =
        lambda.invoke(p1, p2, p3, p4, composer as Composer, changed as Int)

    companion object {
        /**
         * The real composable lambda behind [content] when it is an a_2, for content with parameters;
         * with parameters it tells its arity ([Parameters]), as the casts to a FunctionN check it.
         */
        @JvmStatic
        fun content(content: Any?): Any? =
            if (content is a_2) (if (content.arity > 2) Parameters(content.lambda, content.arity) else content.lambda) else content
    }

    /**
     * The runtime's composable lambda with its [arity] told (FunctionBase): a cast to a function
     * type of three or more arguments checks the arity first, and the runtime's lambda tells two.
     */
    private class Parameters(private val lambda: ComposableLambda, override val arity: Int) :
        FunctionBase<Any?>,
        (Any?, Any?, Any?) -> Any?,
        (Any?, Any?, Any?, Any?) -> Any?,
        (Any?, Any?, Any?, Any?, Any?) -> Any?,
        (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
            lambda.invoke(p1, composer as Composer, changed as Int)

        override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
            lambda.invoke(p1, p2, composer as Composer, changed as Int)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?): Any? =
            lambda.invoke(p1, p2, p3, composer as Composer, changed as Int)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: Any?, changed: Any?): Any? =
            lambda.invoke(p1, p2, p3, p4, composer as Composer, changed as Int)
    }

    /**
     * The hand-written block, called with the runtime's composer wrapped as p0.p_2. It tells the
     * block's arity (FunctionBase), as the runtime's casts to a FunctionN check it.
     */
    private class Entry(private val block: Any) :
        FunctionBase<Any?>,
        (Any?, Any?) -> Any?,
        (Any?, Any?, Any?) -> Any?,
        (Any?, Any?, Any?, Any?) -> Any?,
        (Any?, Any?, Any?, Any?, Any?) -> Any?,
        (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
        override val arity: Int =
            if (block is FunctionBase<*>) block.arity else (2..6).first { TypeIntrinsics.isFunctionOfArity(block, it) }

        override fun invoke(composer: Any?, changed: Any?): Any? =
            (block as (Any?, Any?) -> Any?)(p_2.of(composer as Composer), changed)

        override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
            (block as (Any?, Any?, Any?) -> Any?)(p1, p_2.of(composer as Composer), changed)

        override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
            (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p_2.of(composer as Composer), changed)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?): Any? =
            (block as (Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p_2.of(composer as Composer), changed)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: Any?, changed: Any?): Any? =
            (block as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4, p_2.of(composer as Composer), changed)
    }
}

/**
 * Hands on to kotlin-reflect's AbstractTypeChecker (kotlin.reflect.jvm.internal.impl.types) under its
 * R8 name bk.d: [k] isSubtypeForSameConstructor(state, capturedSubArguments, superType), the check of
 * one forking-point branch, with the state's own type system context.
 */
package bk

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker

object d_2 {
    /** AbstractTypeChecker.isSubtypeForSameConstructor(state, state.typeSystemContext, capturedSubArguments, superType) */
    @JvmStatic
    fun k(state: TypeCheckerState, capturedSubArguments: TypeArgumentListMarker, superType: SimpleTypeMarker): Boolean =
        AbstractTypeChecker.INSTANCE.isSubtypeForSameConstructor(state, state.typeSystemContext, capturedSubArguments, superType)
}

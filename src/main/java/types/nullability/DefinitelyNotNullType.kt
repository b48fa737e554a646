/*
 * Wraps a reflection SimpleType so that it counts as a type parameter that is never nullable.
 * makeDefinitelyNotNull is the entry point: it strips nullability and adds the wrapper only for
 * type parameters. Replacing the delegate or its attributes builds a new wrapper around the
 * result. Substitution applies the not-null rule again to whatever replaces the parameter.
 */
package types.nullability

import kotlin.reflect.jvm.internal.impl.types.CustomTypeParameter
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt

/**
 * Wraps delegate as a not-null form and reports isTypeParameter true and isMarkedNullable false.
 */
class DefinitelyNotNullType(private val original: SimpleType) : DelegatingSimpleType(), CustomTypeParameter {

    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType {
        return DefinitelyNotNullType(delegate)
    }

    /**
     * Requesting nullable drops the wrapper and returns the delegate made nullable; requesting
     * not-null keeps this same instance.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType {
        return if (newNullability) delegate.makeNullableAsSpecified(true) else this
    }

    /**
     * original is set once at construction; replaceDelegate and replaceAttributes return new
     * instances instead of changing it.
     */
    override fun getDelegate(): SimpleType {
        return original
    }

    override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType {
        return DefinitelyNotNullType(delegate.replaceAttributes(newAttributes))
    }

    /**
     * A replacement that is neither a type parameter nor nullable is returned as is. Otherwise it
     * is made not-null; a flexible type has both bounds treated this way and keeps the enhancement
     * of the original flexible type.
     */
    override fun substitutionResult(replacement: KotlinType): KotlinType {
        val type = replacement.unwrap()
        if (!TypeUtils.isTypeParameter(type) && !TypeUtils.isNullableType(type)) return type

        return if (type is SimpleType) {
            makeDefinitelyNotNull(type)
        } else if (type is FlexibleType) {
            TypeWithEnhancementKt.wrapEnhancement(
                KotlinTypeFactory.flexibleType(
                    makeDefinitelyNotNull(type.lowerBound),
                    makeDefinitelyNotNull(type.upperBound)
                ),
                TypeWithEnhancementKt.getEnhancement(type)
            )
        } else {
            // Only SimpleType and FlexibleType replacements are supported. Anything else fails here.
            error("Incorrect type: $type")
        }
    }

    override fun isTypeParameter(): Boolean {
        return true
    }

    override fun isMarkedNullable(): Boolean {
        return false
    }

    companion object {

        @JvmStatic
        fun makeDefinitelyNotNull(type: SimpleType): SimpleType {
            val notNullable = type.makeNullableAsSpecified(false)
            // The wrapper is added only when TypeUtils.isTypeParameter(type) holds. Otherwise the
            // plain non-nullable form is enough.
            return if (!TypeUtils.isTypeParameter(type)) notNullable else DefinitelyNotNullType(notNullable)
        }
    }
}

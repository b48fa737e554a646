/**
 * Stands in for kotlin-reflect's AbstractSignatureParts.TypeAndDefaultQualifiers (private to its
 * file there) under the name app.compose.lambdas.LambdaDispatcher kind 5 uses: a type of a signature
 * being enhanced, with the default nullability qualifiers it inherits and, for a type argument, the
 * type parameter it stands for. Holds them itself.
 */
package types.nullability

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker

class AnnotationFilter(
    val type: KotlinTypeMarker?,
    val qualifiers: JavaTypeQualifiersByElementType?,
    val typeParameter: TypeParameterMarker?,
)

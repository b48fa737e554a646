/**
 * Stands in for kotlin-reflect's SignatureParts (private to its file there) as
 * app.compose.lambdas.LambdaDispatcher kind 5 (flattening a type into its arguments) reads it;
 * holds the two settings itself: whether raw types' arguments are skipped ([skipRawTypes],
 * skipRawTypeArguments) and the Java resolver context ([lazyContext], containerContext, a
 * LazyJavaResolverContext whose components are the Java resolver settings).
 */
package types.nullability

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType

class TypeQualifierContext(
    val skipRawTypes: Boolean,
    val lazyContext: Any?,
    /** containerApplicabilityType: what the enhanced types belong to (callbacks.ActionLambda kind 5 reads it). */
    val applicability: AnnotationQualifierApplicabilityType? = null,
)

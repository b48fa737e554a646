/**
 * Stands in for kotlin-reflect's lambda (kotlin.reflect.jvm.internal.KDeclarationContainerImpl
 * .findFunctionDescriptor) that renders each candidate member in the "not resolved" error, under
 * the name reflection.MemberRendererLambda: the descriptor as DescriptorRenderer.DEBUG_TEXT draws
 * it, then " | " and its JVM signature.
 */
package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

class MemberRendererLambda : (Any?) -> CharSequence {
    override fun invoke(member: Any?): CharSequence =
        DescriptorRenderer.DEBUG_TEXT.render(member as DeclarationDescriptor) + " | " +
            SignatureMapper.mapSignature(member as FunctionDescriptor).asString()

    companion object {
        @JvmField
        val INSTANCE = MemberRendererLambda()
    }
}

/**
 * Hands on to kotlin-reflect's CallableDescriptor (kotlin.reflect.jvm.internal.impl.descriptors)
 * under the mangled name app.reflect.descriptors.FunctionDeclaration; [valueParameterList] is its
 * valueParameters.
 */
package app.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

typealias FunctionDeclaration = CallableDescriptor

/** getValueParameters() */
fun FunctionDeclaration.valueParameterList(): List<ValueParameterDescriptor> = valueParameters

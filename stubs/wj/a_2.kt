/**
 * Stands in for the override strategy that kotlin-reflect's DescriptorResolverUtils.resolveOverrides
 * builds (kotlin.reflect.jvm.internal.impl.load.java.components; R8 name wj.a), which it keeps as a
 * private anonymous class: each fake override gets its unknown visibility resolved (reporting to
 * [errorReporter] when it cannot be inferred) and is collected into [result]; conflicts are not
 * reported; in a static context only fake overrides record what they override.
 */
package wj

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

class a_2(
    private val errorReporter: ErrorReporter?,
    private val result: MutableSet<Any?>,
    private val isStaticContext: Boolean,
) : NonReportingOverrideStrategy() {

    override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
        OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride) { descriptor ->
            errorReporter?.reportCannotInferVisibility(descriptor)
            Unit
        }
        result.add(fakeOverride)
    }

    override fun conflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {
    }

    override fun setOverriddenDescriptors(member: CallableMemberDescriptor, overridden: Collection<CallableMemberDescriptor>) {
        if (isStaticContext && member.kind != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
            return
        }
        super.setOverriddenDescriptors(member, overridden)
    }
}

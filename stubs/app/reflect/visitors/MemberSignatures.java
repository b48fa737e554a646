package app.reflect.visitors;

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

/**
 * Hands on to kotlin-reflect's MemberSignature factories (its companion's fromMethodNameAndDesc,
 * fromFieldNameAndDesc and fromMethodSignatureAndParameterIndex), which Kotlin code here cannot reach
 * through the companion of a class without Kotlin metadata.
 */
final class MemberSignatures {
    private MemberSignatures() {
    }

    static MemberSignature method(String name, String desc) {
        return MemberSignature.Companion.fromMethodNameAndDesc(name, desc);
    }

    static MemberSignature field(String name, String desc) {
        return MemberSignature.Companion.fromFieldNameAndDesc(name, desc);
    }

    static MemberSignature parameter(MemberSignature method, int index) {
        return MemberSignature.Companion.fromMethodSignatureAndParameterIndex(method, index);
    }
}
